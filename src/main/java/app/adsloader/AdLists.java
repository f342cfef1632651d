/*
 * Keeps each parsed fail list in a static final list, so its contents change but the list itself
 * is never replaced. ConfigCodec reads interstitialFail and interstitialFailRecheck to pick the
 * next or previous interstitial network.
 */
package app.adsloader;

import app.adsmodel.AdEntry;

import java.util.ArrayList;

/**
 * The config's *_fail lists, filled by AdsConfig.parseConfig.
 */
public final class AdLists {
    public static final ArrayList<AdEntry> interstitialFail = new ArrayList<>();
    public static final ArrayList<AdEntry> interstitialFailRecheck = new ArrayList<>();
    public static final ArrayList<AdEntry> nativeFail = new ArrayList<>();
    public static final ArrayList<AdEntry> appOpenFail = new ArrayList<>();
    public static final ArrayList<AdEntry> bannerFail = new ArrayList<>();
    public static final ArrayList<AdEntry> rewardedFail = new ArrayList<>();
}
