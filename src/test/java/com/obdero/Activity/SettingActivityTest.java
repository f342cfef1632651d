/*
 * Tests the settings screen. Its entries open the guide, setting AppFlags.openedFromSettings, and
 * the language list. With trendingEvery at 2, the trending-app dialog is absent on the first visit
 * and appears on the second, showing the name of one configured trending app.
 */
package com.obdero.Activity;

import static com.obdero.Activity.Screens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.TextView;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Ads.AdsOther.AdsConstantClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.adsloader.AdsConfig;
import app.chooser.support.AppFlags;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Before
    public void setUp() {
        begin();
        // The visit counter is static, so it is zeroed to make every test count visits from the
        // start.
        AdsConstantClass.trendingCounter = 0;
    }

    @Test
    public void entriesOpenTheGuideAndTheLanguages() {
        SettingActivity activity = open(SettingActivity.class);
        click(activity, R.id.ll_htp);
        assertEquals(GuideActivity.class.getName(), next());
        assertTrue(AppFlags.openedFromSettings);
        click(activity, R.id.ll_lang);
        assertEquals(LanguageActivity.class.getName(), next());
    }

    @Test
    public void trendingAppDialogComesEveryNthVisit() {
        AdsConfig.getConfig().trendingEvery = 2;
        // Counted before the first open so the test can show that the first visit adds no dialog.
        int shown = ShadowDialog.getShownDialogs().size();
        open(SettingActivity.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        open(SettingActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String name = ((TextView) dialog.findViewById(R.id.app_name)).getText().toString();
        assertTrue(AdsConfig.getConfig().trendingApps.stream().anyMatch(app -> app.title.equals(name)));
    }
}
