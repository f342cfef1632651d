package com.sanskar.spinwheel.randompicker.fingerchooser;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.obdero.Ads.AdsActivity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.ads.AdState;
import app.adsloader.AdsConfig;
import app.chooser.support.AppFlags;
import configserver.ConfigServer;

/**
 * Starts the app's surroundings as Android and the device would: the config server stand-in, the
 * setting the native stand-in reads, native-lib loaded by SplashActivity's class, the startup provider.
 */
public final class AppTestSupport {

    public static void init() {
        ConfigServer.start();
        try {
            Class.forName(SplashActivity.class.getName(), true, AppTestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Each process runs the startup provider for its own app; this JVM ran it for earlier tests' apps.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        AdsConfig.config = new app.adsmodel.AdsSettings();
        AdsConfig.flags = null;
        AdsConfig.currentActivity = null;
        AppFlags.openedFromSettings = false;
        AdState.reset();
    }

    /** Launches the manifest's launcher activity and returns the intent of the screen it hands over to. */
    public static Intent startApp() {
        init();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("the splash started no screen");
    }
}
