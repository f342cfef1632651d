/*
 * Tests the splash flow: fetching and caching the config, the gate dialogs for a proxy, a missing
 * network and developer options, the required and in-app update paths, and the routing in
 * navigateNext. splashAfterConfig runs the whole start, zeroes two config values and returns the
 * static SplashActivity.instance, so later calls act on that splash directly. gate builds a new
 * splash each time and returns the newest dialog, so one test can change device state and check
 * each gate in turn. next idles the main looper before reading the started-activity queue, so
 * posted navigation shows up.
 */
package com.obdero.Ads.AdsActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.obdero.Activity.FeatureActivity;
import com.obdero.Activity.LanguageActivity;
import com.obdero.Activity.MainActivity;
import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.locks.LockSupport;

import app.adsloader.AdsConfig;
import app.adsloader.AppState;
import app.listeners.UpdateSuccessListener;
import app.update.manager.UpdateInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Only init runs here; tests that need a finished start call startApp themselves.
        AppTestSupport.init();
    }

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String nextScreen() {
        // Throws when no screen was started, because next then returns null.
        return next().getComponent().getClassName();
    }

    private static SplashActivity splashAfterConfig() {
        AppTestSupport.startApp();
        AdsConfig.getConfig().interstitialFrequency = 0;
        AdsConfig.getConfig().adLoaderFlag = 0;
        return SplashActivity.instance;
    }

    private Dialog gate() {
        // Built without an intent; the newest dialog reflects the device state set just before the
        // call.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sampleConfigIsFetchedCachedAndOpensTheAppList() {
        assertEquals(AdsAppListActivity.class.getName(), AppTestSupport.startApp().getComponent().getClassName());
        // The cached raw config body is stored under APIResponce in AdsData; the default "0" keeps
        // the check from passing when nothing was cached.
        assertTrue(app.getSharedPreferences("AdsData", 0).getString("APIResponce", "0").contains("Trending_Apps"));
        assertEquals("g,f,a,u", AdsConfig.getConfig().adKey);
        assertEquals(Integer.valueOf(2), AdsConfig.getConfig().appAdFrequency);
    }

    @Test
    public void gateChecksProxyThenNetworkThenDeveloperOptionsAndTheFirstTwoCloseTheApp() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Developer options and a proxy are both turned on; the proxy dialog comes first, and its
        // confirm finishes the splash.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        shadowOf(cm).setProxyForNetwork(null, ProxyInfo.buildDirectProxy("10.0.0.1", 8080));
        gate().findViewById(R.id.li_confirm).performClick();
        assertTrue(SplashActivity.instance.isFinishing());
        // With no active network the network dialog shows, and its button also finishes the
        // splash.
        shadowOf(cm).setActiveNetworkInfo(null);
        gate().findViewById(R.id.TV_GotIt).performClick();
        assertTrue(SplashActivity.instance.isFinishing());
        // Restoring a connected Wi-Fi network and removing the proxy leaves only developer
        // options, whose dialog has a verify button and starts no screen.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        shadowOf(cm).setProxyForNetwork(null, null);
        assertNotNull(gate().findViewById(R.id.TV_Verify));
        assertNull(next());
    }

    @Test
    public void developerOptionsVerifyGoesOnOnceTheyAreOff() {
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Dialog dialog = gate();
        // Disable opens the system developer settings screen.
        dialog.findViewById(R.id.TV_Disable).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, next().getAction());
        // Once the setting reads 0, verify dismisses the dialog and the start continues; the loop
        // below waits up to ten seconds for the config load to set AdsConfig.flags.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        dialog.findViewById(R.id.TV_Verify).performClick();
        assertFalse(dialog.isShowing());
        for (long end = System.currentTimeMillis() + 10000; AdsConfig.flags == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
        assertEquals("g,f,a,u", AdsConfig.getConfig().adKey);
    }

    @Test
    public void requiredUpdateOffersTheStorePageOrGoesOnWhenCancelled() {
        SplashActivity splash = splashAfterConfig();
        // The cases below treat the installed version as 1.0: minVersion 1.1 or 1.0.1 needs an
        // update, while 1.0 goes straight on.
        AdsConfig.getConfig().updateType = 2;
        AdsConfig.getConfig().minVersion = "1.1";
        splash.checkVersionUpdate();
        assertEquals("Update Required", ShadowToast.getTextOfLatestToast());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, update.findViewById(R.id.TV_Cancel).getVisibility());
        update.findViewById(R.id.TV_Update).performClick();
        // Update opens a confirm sheet, and yes starts the store page for this package.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), next().getDataString());
        // Cancel is visible in this dialog; it skips the update and moves on to the app list.
        update.findViewById(R.id.TV_Cancel).performClick();
        assertEquals(AdsAppListActivity.class.getName(), nextScreen());
        AdsConfig.getConfig().minVersion = "1.0";
        splash.checkVersionUpdate();
        assertEquals(AdsAppListActivity.class.getName(), nextScreen());
        ShadowToast.reset();
        AdsConfig.getConfig().minVersion = "1.0.1";
        splash.checkVersionUpdate();
        assertEquals("Update Required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inAppUpdateFailsWithoutTheStoreServiceAndGoesOn() {
        SplashActivity splash = splashAfterConfig();
        AdsConfig.getConfig().updateType = 1;
        splash.checkVersionUpdate();
        assertEquals(AdsAppListActivity.class.getName(), nextScreen());
        // The in-app update request fails in Robolectric with the error message checked here, and
        // the splash still goes on to the app list.
        assertEquals("Install Error(-9)", AppState.appUpdateManager.requestUpdateInfo().getException().getMessage());
    }

    @Test
    public void availableUpdateLaunchesTheFlowAndACancelShowsTheRetryDialog() {
        SplashActivity splash = splashAfterConfig();
        AdsConfig.getConfig().updateType = 1;
        splash.checkVersionUpdate();
        // Takes the app-list start that follows the failed request off the queue.
        next();
        UpdateInfo info = new UpdateInfo();
        info.updateAvailable = true;
        info.flexibleIntent = PendingIntent.getActivity(splash, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        // The listener gets a hand-made result with an update available and a pending intent,
        // which starts the update flow for a result.
        new UpdateSuccessListener(8).onSuccess(info);
        Intent flow = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("update", flow.getAction());
        // A cancelled update flow brings up the retry dialog, with its cancel button hidden.
        shadowOf(splash).receiveResult(flow, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, retry.findViewById(R.id.TV_Cancel).getVisibility());
    }

    @Test
    public void navigateNextRoutesByAppListLanguageAndStartMode() {
        SplashActivity splash = splashAfterConfig();
        // appListFlag 1 wins over everything. With it at 0, no stored language leads to language
        // selection. With a language, startMode 0 shows the intro even when not first, startMode 1
        // shows it only on the first run, and a null startMode goes to the main screen.
        routes(splash, AdsAppListActivity.class, 1, null, null, false);
        routes(splash, LanguageActivity.class, 0, null, 0, false);
        routes(splash, FeatureActivity.class, 0, "en", 0, true);
        routes(splash, FeatureActivity.class, 0, "en", 1, false);
        routes(splash, MainActivity.class, 0, "en", 1, true);
        routes(splash, MainActivity.class, 0, "en", null, false);
    }

    private void routes(SplashActivity splash, Class<?> to, int appList, String lang, Integer startMode, boolean notFirst) {
        AdsConfig.getConfig().appListFlag = appList;
        AdsConfig.getConfig().startMode = startMode;
        // putString with null removes the key, so the cases with no language see no stored code.
        splash.getSharedPreferences("My Prefrence", 0).edit().putString("langCode", lang).commit();
        splash.getSharedPreferences("AdsData", 0).edit().putBoolean("isNotFirst", notFirst).commit();
        splash.navigateNext();
        assertEquals(to.getName(), nextScreen());
    }
}
