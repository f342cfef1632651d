package appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdero.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;

/**
 * Keeps the loaded app-open ad for the next return to the app.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AdsAppOpenClass.appOpenAd = ad;
        AdsAppOpenClass.loadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdsAppOpenClass.loadingAd = false;
    }
}
