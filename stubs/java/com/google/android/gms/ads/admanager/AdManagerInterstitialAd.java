// Stand-in for the Google Ad Manager interstitial.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerInterstitialAd extends FullScreenAd {
    /**
     * Fill here rests on the unit id alone.
     */
    public static void load(Context context, String unitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        answer(unitId, new AdManagerInterstitialAd(), callback::onAdLoaded, () -> callback.onAdFailedToLoad(new LoadAdError()));
    }
}
