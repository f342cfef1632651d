/*
 * Checks the app list shown after the splash. It holds three rows from the config and shows the
 * second row's name, and that row's icon loads asynchronously. Tapping a row opens its store page,
 * and the next button leads to the language screen.
 */
package com.obdero.Ads.AdsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdero.Activity.LanguageActivity;
import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.locks.LockSupport;

import app.adsloader.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsAppListActivityTest {

    @Test
    public void listsTheConfigAppsWithIconsAndNextGoesOn() {
        Intent intent = AppTestSupport.startApp();
        AdsConfig.getConfig().interstitialFrequency = 0;
        AdsAppListActivity list = Robolectric.buildActivity(AdsAppListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Three child rows, one for each configured app.
        assertEquals(3, list.appsList.getChildCount());
        View row = list.appsList.getChildAt(1);
        assertEquals("Dice Counter", ((TextView) row.findViewById(R.id.tv_app_name)).getText().toString());
        ImageView icon = row.findViewById(R.id.iv_app_icon);
        // The icon arrives off the main thread, so the loop idles the looper and sleeps 10 ms per
        // pass until a drawable is set or five wall-clock seconds pass; the assertion below fails
        // on timeout.
        for (long end = System.currentTimeMillis() + 5000; icon.getDrawable() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
        assertNotNull(icon.getDrawable());
        row.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.dicecounter", app.getNextStartedActivity().getDataString());
        list.nextButton.performClick();
        assertEquals(LanguageActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
