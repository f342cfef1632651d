/*
 * Robolectric tests of AdConfigHelper's rotating counters and its ad key sequence, each starting
 * from AppTestSupport.init.
 */
package adconfig;

import static org.junit.Assert.*;

import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adsloader.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class AdConfigHelperTest {
    @Test
    public void appOpenAndFallbackCountersComeRoundEveryNthCall() {
        AppTestSupport.init();
        AdsConfig.getConfig().appOpenFrequency = 3;
        AdsConfig.getConfig().fallbackEnabled = 2;
        // With appOpenFrequency 3 the open count cycles 1, 2, 0, 1: each call steps the count and
        // wraps to 0 on the third.
        int[] open = {AdConfigHelper.getOpenCount(), AdConfigHelper.getOpenCount(), AdConfigHelper.getOpenCount(), AdConfigHelper.getOpenCount()};
        // With fallbackEnabled 2 the counter alternates 1, 0, 1.
        int[] fallback = {AdConfigHelper.getCounter(), AdConfigHelper.getCounter(), AdConfigHelper.getCounter()};
        assertArrayEquals(new int[]{1, 2, 0, 1}, open);
        assertArrayEquals(new int[]{1, 0, 1}, fallback);
    }

    @Test
    public void appOpenKeysAreDrawnRoundTheSequence() {
        AppTestSupport.init();
        // Spaces around commas are dropped, and after the last key the sequence starts again at
        // the first.
        AdsConfig.getConfig().adKey = "g, gs,f";
        String[] keys = {AdConfigHelper.nextAdKey(), AdConfigHelper.nextAdKey(), AdConfigHelper.nextAdKey(), AdConfigHelper.nextAdKey()};
        assertArrayEquals(new String[]{"g", "gs", "f", "g"}, keys);
        assertEquals("0", AdConfigHelper.lookupAdId("f"));
    }
}
