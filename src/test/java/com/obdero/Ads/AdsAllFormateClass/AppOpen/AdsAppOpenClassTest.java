/*
 * Checks the app-open ad cycle. After the start, a MainActivity holds a loaded ad. Leaving the app
 * and returning shows that ad with a progress dialog. Once it closes, the flags clear and a
 * different ad is held in its place. The test edits fields of the splash and of
 * ProcessLifecycleOwner so the process sees a single fresh foreground screen.
 */
package com.obdero.Ads.AdsAllFormateClass.AppOpen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdero.Activity.MainActivity;
import com.obdero.Ads.AdsActivity.SplashActivity;
import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.adsloader.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsAppOpenClassTest {
    @Test
    public void heldAdIsShownOnReturnToTheAppAndReloadedAfterItCloses() {
        Intent start = AppTestSupport.startApp();
        // Set after the start but before MainActivity is built, so the main screen sees this key.
        AdsConfig.getConfig().adKey = "g,gs";
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // Android stops and destroys the finished splash (and this process ran no earlier tests' screens).
        ReflectionHelpers.setField(SplashActivity.instance, "mDestroyed", true);
        // Zeroed counters make the main screen's start and resume count as the process coming to
        // the foreground.
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "startedCounter", 0);
        ReflectionHelpers.setField(ProcessLifecycleOwner.get(), "resumedCounter", 0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
        looper.idle();
        AppOpenAd held = AdsAppOpenClass.appOpenAd;
        assertNotNull(held);

        main.pause().stop();
        // ProcessLifecycleOwner reports the move to background only after a delay, so one second
        // of virtual time passes before the return.
        looper.idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        assertTrue(AdsAppOpenClass.showingAd);
        assertTrue(AdsAppOpenClass.progressDialog.isShowing());
        // Idling lets the ad finish and its dismissal run, after which the flags are reset and a
        // new ad is held.
        looper.idle();
        assertFalse(AdsAppOpenClass.showingAd);
        assertFalse(AdsAppOpenClass.progressDialog.isShowing());
        assertNotNull(AdsAppOpenClass.appOpenAd);
        assertNotSame(held, AdsAppOpenClass.appOpenAd);
    }
}
