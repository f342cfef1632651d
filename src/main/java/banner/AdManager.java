/*
 * Uses the banner that BannerAdLoader preloaded when one is ready, otherwise loads one straight
 * into the layout, and then starts the next preload.
 */
package banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import adloaders.FallbackAdLoader;
import app.adsloader.AdsConfig;

/**
 * Fills the screen's banner area (bannerLayout) when the config's bannerMode is on, else hides it.
 */
public final class AdManager {
    public static void loadBanner(Activity activity) {
        LinearLayout layout = activity.findViewById(R.id.bannerLayout);
        // Screens without a banner area are skipped.
        if (layout == null) return;
        Integer mode = AdsConfig.getConfig().bannerMode;
        // A missing or zero bannerMode hides the area.
        if (mode == null || mode == 0) {
            layout.setVisibility(View.GONE);
            return;
        }
        AdView loaded = BannerAdLoader.adView;
        if (loaded == null) {
            // With no preloaded banner, loads one directly into the layout and passes a callback
            // that hides the area.
            FallbackAdLoader.load(activity, layout, AdsConstantClass.bannerAdUnitId, AdsConstantClass.getAnchoredBannerSize(activity), () -> layout.setVisibility(View.GONE));
            return;
        }
        // The preloaded view is cleared before it is shown so that it goes to one screen only, and
        // a new preload starts for the next screen.
        BannerAdLoader.adView = null;
        FallbackAdLoader.show(layout, loaded);
        BannerAdLoader.load(activity);
    }
}
