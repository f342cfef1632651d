/*
 * Starts an anchored banner load and publishes the view in adView only once it has loaded, for
 * AdManager.loadBanner to take.
 */
package banner;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obdero.Ads.AdsOther.AdsConstantClass;

/**
 * Loads a banner ahead; AdManager.loadBanner puts it in the next screen's banner area.
 */
public final class BannerAdLoader {
    public static AdView adView;

    public static void load(Activity activity) {
        // Uses the default banner unit.
        load(activity, AdsConstantClass.bannerAdUnitId);
    }

    public static void load(Activity activity, String unitId) {
        // Built on the application context, so the view kept in adView does not reference the
        // activity.
        AdView view = new AdView(activity.getApplicationContext());
        view.setAdSize(AdsConstantClass.getAnchoredBannerSize(activity));
        view.setAdUnitId(unitId);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { adView = view; }
        });
        view.loadAd(new AdRequest.Builder().build());
    }
}
