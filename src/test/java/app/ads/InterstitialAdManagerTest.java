/*
 * Robolectric tests of the interstitial chain: start-up loads the first network in the ad key, and
 * a network with no fill hands over to the next one and back, driven one looper task at a time.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.adsloader.AdLists;
import app.adsloader.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    @Test
    public void startingTheAppLoadsTheFirstNetworksInterstitial() {
        AppTestSupport.startApp();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("g", InterstitialAdManager.adOrder);
        assertNotNull(InterstitialAdManager.admobInterstitial);
    }

    @Test
    public void aNetworkWithoutFillPassesToTheNextThenBack() {
        AppTestSupport.init();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsConfig.getConfig().interstitialMode = 1;
        AdsConfig.getConfig().adKey = "gs,fs,a";
        AdLists.interstitialFail.clear();
        AdLists.interstitialFailRecheck.clear();
        // Unit IDs of "0" are expected to get no fill, so each network fails when its turn comes.
        AdsConstantClass.mobileAdsInitialized = true;
        AdsConstantClass.interstitialAdUnitId = "0";
        AdsConstantClass.facebookInterstitialId = "0";
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();

        // startChain begins at the first key, "gs"; each runOneTask then delivers one load or
        // failure step, so the order can be checked between tasks.
        InterstitialAdManager.startChain(activity);
        assertEquals("gs", InterstitialAdManager.adOrder);
        looper.runOneTask();
        assertEquals("fs", InterstitialAdManager.adOrder);
        assertEquals("2", InterstitialAdManager.phase);
        // Giving "gs" a real unit ID before the next task lets it fill once the chain returns, so
        // its ad is held and the "fs" slot stays empty.
        AdsConstantClass.interstitialAdUnitId = "/6499/example/interstitial";
        looper.runOneTask();
        assertEquals("gs", InterstitialAdManager.adOrder);
        assertEquals("0", InterstitialAdManager.phase);
        looper.idle();
        assertNotNull(InterstitialAdManager.adManagerInterstitial);
        assertNull(InterstitialAdManager.metaInterstitial);
    }
}
