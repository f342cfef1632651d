package adconfig;

import java.util.List;

import app.adsloader.AdsConfig;
import app.adsmodel.AdEntry;
import com.obdero.Ads.AdsOther.AdsConstantClass;

/**
 * Ad networks and unit ids from the config: the network codes of ads_sequence (adKey), the
 * "network:next network" pairs of the *_fail lists and the unit ids. "0" means none.
 */
public final class AdConfigHelper {
    public static int bannerCounter = 0;
    public static int interstitialCounter = 0;
    public static int openCounter = 0;
    public static int counter = 0;
    public static int keyIndex = -1;

    public static String[] sequence() {
        String adKey = AdsConfig.getConfig() == null ? null : AdsConfig.getConfig().adKey;
        return adKey == null || adKey.trim().isEmpty() || adKey.equals("0") ? new String[0] : adKey.replace(" ", "").split(",");
    }

    /** The first network of the sequence, where the interstitial waterfall starts. */
    public static String getAdOrder() {
        String[] seq = sequence();
        return seq.length == 0 ? "0" : seq[0];
    }

    /** The network of the splash ad. */
    public static String getLoaderId() {
        return getAdOrder();
    }

    /** The next network of the sequence on every call, round and round. */
    public static String nextAdKey() {
        String[] seq = sequence();
        if (seq.length == 0) return "0";
        keyIndex = (keyIndex + 1) % seq.length;
        return seq[keyIndex];
    }

    /** The network a *_fail list gives after code ("g:f" sends g to f), or "0". */
    public static String find(List<AdEntry> list, String code) {
        for (AdEntry entry : list) {
            if (entry.first.equals(code)) return entry.second;
        }
        return "0";
    }

    public static String getAdManagerUnitId(String order) {
        return AdsConstantClass.interstitialAdUnitId;
    }

    /** App-open unit of a network: the test unit for "g", the config's for "gs"; others have none. */
    public static String lookupAdId(String code) {
        if (code.equals("g")) return "ca-app-pub-3940256099942544/9257395921";
        return code.contains("gs") ? AdsConstantClass.appOpenAdUnitId : "0";
    }

    /** Splash ad unit of a network: Unity's rewarded placement, else the app-open unit. */
    public static String lookupId(String code) {
        return code.equals("u") ? "Rewarded_Android" : lookupAdId(code);
    }

    public static String getBannerId() {
        return AdsConstantClass.bannerAdUnitId;
    }

    public static String getOpenId() {
        return AdsConstantClass.appOpenAdUnitId;
    }

    public static String getInterstitialId() {
        return AdsConstantClass.interstitialAdUnitId;
    }

    public static String getAdId() {
        return AdsConstantClass.nativeAdUnitId;
    }

    /** 0 on every appOpenFrequency-th call. */
    public static int getOpenCount() {
        openCounter = next(openCounter, AdsConfig.getConfig().appOpenFrequency);
        return openCounter;
    }

    /** 0 on every fallbackEnabled-th call. */
    public static int getCounter() {
        counter = next(counter, AdsConfig.getConfig().fallbackEnabled);
        return counter;
    }

    static int next(int count, Integer every) {
        return every == null || ++count >= every ? 0 : count;
    }
}
