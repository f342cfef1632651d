/*
 * Robolectric test that, with frequency 2, a held interstitial is not shown on the first screen
 * change but is shown on the second, and the next screen starts only after it.
 */
package app.adsloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdero.Activity.ChooserActivity;
import com.obdero.Activity.MainActivity;
import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import adconfig.AdConfigHelper;
import app.ads.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Test
    public void dueLoadedInterstitialIsShownBeforeTheNextScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.startApp()).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clears activities started during start-up so that only those the clicks start are seen.
        app.clearNextStartedActivities();
        AdsConstantClass.mobileAdsInitialized = true;
        InterstitialAdManager.admobInterstitial = null;
        InterstitialAdManager.admobLoading = false;
        InterstitialAdManager.adOrder = "g";
        // Loads an interstitial directly so the test holds a known ad before any click.
        InterstitialAdManager.loadCurrentAd(main);
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd held = InterstitialAdManager.admobInterstitial;
        assertNotNull(held);
        // Frequency 2 with the counter at 0 means the first click skips the ad and the second
        // shows it.
        AdsConfig.getConfig().interstitialFrequency = 2;
        AdConfigHelper.interstitialCounter = 0;

        main.findViewById(R.id.cl_Chooser).performClick();
        assertEquals(ChooserActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertSame(held, InterstitialAdManager.admobInterstitial);

        // No activity starts on the second click; the chooser opens only once queued tasks run,
        // after which a different interstitial is held.
        main.findViewById(R.id.cl_Chooser).performClick();
        assertNull(app.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ChooserActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNotSame(held, InterstitialAdManager.admobInterstitial);
    }
}
