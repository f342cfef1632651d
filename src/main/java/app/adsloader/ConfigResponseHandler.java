/*
 * Handles the config HTTP response: a non-empty body whose "Flags" is a JSON object is cached
 * under "APIResponce" in the "AdsData" preferences and passed to AdsConfig.parseConfig. Otherwise
 * the cached body is tried; with nothing cached the splash goes to navigateNext, and a cached body
 * without Flags goes to checkVersionUpdate. onFailure does nothing, so a failed request neither
 * reads the cache nor moves the splash on.
 */
package app.adsloader;

import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.obdero.Ads.AdsActivity.SplashActivity;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseHandler extends AsyncHttpResponseHandler {

    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // The bytes are decoded with the platform default charset.
            String body = responseBody == null ? "" : new String(responseBody);
            // An empty body or one of exactly "[]\r\n" counts as empty and falls through to the cache.
            if (!body.isEmpty() && !body.equals("[]\r\n")) {
                // A non-empty body that is not valid JSON throws here and ends in the catch below,
                // skipping the cache fallback.
                JSONObject response = new JSONObject(body);
                try {
                    // optJSONObject gives null when Flags is missing or not an object, which sends
                    // control to the cache fallback.
                    AdsConfig.flags = response.optJSONObject("Flags");
                } catch (Exception e) {
                    AdsConfig.flags = null;
                    AdsConfig.getActivity();
                }

                if (AdsConfig.getFlags() != null) {
                    SharedPreferences prefs = AdsConfig.getActivity().getSharedPreferences("AdsData", Context.MODE_PRIVATE);
                    // commit writes synchronously, so the body is stored before parseConfig runs.
                    prefs.edit().putString("APIResponce", body).commit();
                    AdsConfig.parseConfig(response);
                    return;
                }
            }

            // Fall back to the last stored response
            SharedPreferences prefs = AdsConfig.getActivity().getSharedPreferences("AdsData", Context.MODE_PRIVATE);
            String cachedBody = prefs.getString("APIResponce", "0");
            // "0" is the default given when nothing has been stored yet.
            if (cachedBody == null || cachedBody.equals("[]\r\n") ||
                    cachedBody.equals("0")) {
                ((SplashActivity) AdsConfig.getActivity()).navigateNext();
                return;
            }
            JSONObject cachedResponse = new JSONObject(cachedBody);
            try {
                AdsConfig.flags = cachedResponse.optJSONObject("Flags");
            } catch (Exception e) {
                AdsConfig.flags = null;
                AdsConfig.getActivity();
            }
            if (AdsConfig.flags != null) {
                AdsConfig.parseConfig(cachedResponse);
                return;
            }
            ((SplashActivity) AdsConfig.getActivity()).checkVersionUpdate();
        } catch (JSONException e) {
            // Parse errors are only printed; no navigation call follows, so the splash is not
            // moved on from here.
            e.printStackTrace();
        }
    }
}
