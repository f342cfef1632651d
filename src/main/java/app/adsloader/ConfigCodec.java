package app.adsloader;

import java.util.Arrays;
import java.util.List;

import adconfig.AdConfigHelper;

/**
 * Moves the interstitial waterfall between networks: on to the network the interstitial fail list
 * names, back to the one its recheck list names; without a pair, to the next or previous network
 * of ads_sequence, wrapping at the ends.
 */
public final class ConfigCodec {
    public static String advanceOrder(String order) {
        String next = AdConfigHelper.find(AdLists.interstitialFail, order);
        return next.equals("0") ? step(order, 1) : next;
    }

    public static String rewindOrder(String order) {
        String back = AdConfigHelper.find(AdLists.interstitialFailRecheck, order);
        return back.equals("0") ? step(order, -1) : back;
    }

    static String step(String order, int by) {
        List<String> seq = Arrays.asList(AdConfigHelper.sequence());
        if (seq.isEmpty()) return "0";
        return seq.get(Math.floorMod(seq.indexOf(order) + by, seq.size()));
    }
}
