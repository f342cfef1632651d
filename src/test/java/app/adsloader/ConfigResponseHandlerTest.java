/*
 * Robolectric tests of ConfigResponseHandler on an offline splash screen: unusable bodies fall
 * back to the config cached under "APIResponce", and with nothing cached the next screen opens at
 * once.
 */
package app.adsloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.obdero.Activity.LanguageActivity;
import com.obdero.Ads.AdsActivity.SplashActivity;
import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adsmodel.AdsSettings;

@RunWith(RobolectricTestRunner.class)
public class ConfigResponseHandlerTest {

    @Before
    public void offlineSplash() {
        AppTestSupport.init();
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AdsConfig.currentActivity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void emptyListOrFlaglessBodiesUseTheCachedConfig() {
        AdsConfig.currentActivity.getSharedPreferences("AdsData", 0).edit()
                .putString("APIResponce", "{\"Flags\":{\"ads_sequence\":{\"value\":\"f\"}}}").commit();
        // Null, empty, an empty JSON array with CRLF, and an object without flags each count as no
        // usable response.
        for (String body : new String[]{null, "", "[]\r\n", "{}"}) {
            // A fresh AdsSettings for each body, so a key left by the previous pass can't make the
            // check pass.
            AdsConfig.config = new AdsSettings();
            new ConfigResponseHandler().onSuccess(200, null, body == null ? null : body.getBytes());
            assertEquals("f", AdsConfig.getConfig().adKey);
        }
    }

    @Test
    public void nothingCachedGoesStraightToTheNextScreen() {
        // Without a cached response, the handler starts the language screen once queued tasks have
        // run.
        new ConfigResponseHandler().onSuccess(200, null, "[]\r\n".getBytes());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
