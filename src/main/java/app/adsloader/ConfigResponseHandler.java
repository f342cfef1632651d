package app.adsloader;

import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.obdero.Ads.AdsActivity.SplashActivity;
import com.obdero.Ads.AdsOther.AdsConstantClass;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fresh response with Flags is cached in "AdsData" under "APIResponce" and parsed. An empty
 * body, a "[]\r\n" body or a response without Flags uses the cached copy instead.
 */
public final class ConfigResponseHandler extends AsyncHttpResponseHandler {

    /**
     * Network failure is ignored, and no cached fallback is tried on this path.
     */
    public final void onFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
    }

    public final void onSuccess(int i, Header[] headerArr, byte[] bArr) {
        try {
            String str = bArr == null ? "" : new String(bArr);
            // An empty body or one of exactly "[]\r\n" counts as empty and falls through to the cache.
            if (!str.isEmpty() && !str.equals("[]\r\n")) {
                JSONObject jSONObject2 = new JSONObject(str);
                try {
                    AdsConfig.flags = jSONObject2.optJSONObject("Flags");
                } catch (Exception e2) {
                    AdsConfig.flags = null;
                    AdsConfig.getActivity();
                    String string2 = AdsConstantClass.appId;
                }

                if (AdsConfig.getFlags() != null) {
                    SharedPreferences aPIResponce3 = AdsConfig.getActivity().getSharedPreferences("AdsData", 0);
                    // commit() writes synchronously, so the cache is stored before parsing begins.
                    aPIResponce3.edit().putString("APIResponce", str).commit();
                    AdsConfig.parseConfig(jSONObject2);
                    return;
                }
            }

            // Fall back to the last stored response
            SharedPreferences aPIResponce = AdsConfig.getActivity().getSharedPreferences("AdsData", 0);
            String aPIResponce2 = aPIResponce.getString("APIResponce", "0");
            // The default "0" means nothing is cached, and the splash skips straight to
            // navigateNext.
            if (aPIResponce2 == null || aPIResponce2.equals("[]\r\n") ||
                    aPIResponce2.equals("0")) {
                ((SplashActivity) AdsConfig.getActivity()).navigateNext();
                return;
            }
            JSONObject jSONObject = new JSONObject(aPIResponce2);
            try {
                AdsConfig.flags = jSONObject.optJSONObject("Flags");
            } catch (Exception e) {
                AdsConfig.flags = null;
                AdsConfig.getActivity();
                String string = AdsConstantClass.appId;
            }
            if (AdsConfig.flags != null) {
                AdsConfig.parseConfig(jSONObject);
                return;
            }
            ((SplashActivity) AdsConfig.getActivity()).checkVersionUpdate();
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
    }
}
