/*
 * Builds a fresh AdView for each attempt and chains attempts through a failure Runnable.
 * loadBanner's failure runs loadFallbackBanner, and that one's failure hides the container.
 * NativeAdManager also uses show to place native ad views.
 */
package adloaders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.obdero.Ads.AdsOther.AdsConstantClass;

/**
 * Banners in an ad container where no native ad is shown: the config's unit adId first, then the
 * app's banner unit; a container where neither fills is hidden.
 */
public final class FallbackAdLoader {
    public static Activity activity;
    public static int count;
    /**
     * true picks the anchored banner size and false the inline size. The value is read on each
     * attempt, so the fallback uses it as it stands at that moment.
     */
    public static boolean useAdaptive;
    public static String adId = "0";
    public static String mode = "0";

    public static void loadBanner(Activity activity, ViewGroup container) {
        load(activity, container, adId, size(activity), () -> loadFallbackBanner(activity, container));
    }

    public static void loadFallbackBanner(Activity activity, ViewGroup container) {
        load(activity, container, AdsConstantClass.bannerAdUnitId, size(activity), () -> container.setVisibility(View.GONE));
    }

    static AdSize size(Activity activity) {
        return useAdaptive ? AdsConstantClass.getAnchoredBannerSize(activity) : AdsConstantClass.getInlineBannerSize(activity);
    }

    /**
     * size and unitId are set before loadAd. failed runs only on a load failure, so a loaded
     * banner ends the chain.
     */
    public static void load(Activity activity, ViewGroup container, String unitId, AdSize size, Runnable failed) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { show(container, adView); }

            @Override
            public void onAdFailedToLoad(LoadAdError error) { failed.run(); }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void show(ViewGroup container, View ad) {
        // Clears whatever the container held, such as an earlier banner or native view, so only
        // the new ad remains. It is then made visible in case an earlier failure hid it.
        container.removeAllViews();
        container.addView(ad);
        container.setVisibility(View.VISIBLE);
    }
}
