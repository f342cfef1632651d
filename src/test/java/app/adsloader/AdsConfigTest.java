/*
 * Robolectric tests of AdsConfig's flag reading: integer and string settings from a flags JSON,
 * and the parsing of fail lists into pairs.
 */
package app.adsloader;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigTest {

    @Before
    public void setUp() {
        AppTestSupport.init();
        // An activity is set as current before each test; it is built but not set up.
        AdsConfig.currentActivity = Robolectric.buildActivity(Activity.class).get();
    }

    @Test
    public void missingKeysGiveTheDefaultAndValuelessKeysZeroOrEmpty() throws Exception {
        // Each flag is an object whose "value" holds the setting: n has 5, e has no value and s
        // has "x"; missing names give the default 7 or "0", while e gives 0 or the empty string.
        AdsConfig.flags = new JSONObject("{\"n\":{\"value\":5},\"e\":{},\"s\":{\"value\":\"x\"}}");
        assertEquals(5, (int) AdsConfig.getIntSetting("n", 7));
        assertEquals(7, (int) AdsConfig.getIntSetting("missing", 7));
        assertEquals(0, (int) AdsConfig.getIntSetting("e", 7));
        assertEquals("x", AdsConfig.getStringSetting("s"));
        assertEquals("0", AdsConfig.getStringSetting("missing"));
        assertEquals("", AdsConfig.getStringSetting("e"));
    }

    @Test
    public void failListsKeepOnlyPairs() throws Exception {
        AdLists.interstitialFail.clear();
        AdLists.bannerFail.clear();
        // Only a:b items count: "x" and "y:" are dropped, "a:u:z" gives second u, and the banner
        // value "0" gives an empty list.
        AdsConfig.flags = new JSONObject("{\"is_interstitial_fail\":{\"value\":\"g:f,x,y:,a:u:z\"},\"is_banner_fail\":{\"value\":\"0\"}}");
        AdsConfig.parseConfig(new JSONObject("{}"));
        assertEquals(2, AdLists.interstitialFail.size());
        assertEquals("g", AdLists.interstitialFail.get(0).first);
        assertEquals("f", AdLists.interstitialFail.get(0).second);
        assertEquals("u", AdLists.interstitialFail.get(1).second);
        assertEquals(0, AdLists.bannerFail.size());
    }
}
