// Stand-in for the Google Mobile Ads (AdMob) interstitial.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // The request goes unused here, unlike in the real SDK.
        answer(unitId, new InterstitialAd(), callback::onAdLoaded, () -> callback.onAdFailedToLoad(new LoadAdError()));
    }
}
