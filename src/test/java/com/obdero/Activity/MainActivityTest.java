/*
 * Exercises the main menu and its back handling. Each menu entry starts its screen without
 * finishing the menu, and the three chooser entries share ChooserActivity and differ only by the
 * TYPE extra. Back opens the exit screen while the trending list has entries and an exit sheet
 * once that list is empty; yes on the sheet closes it and finishes the main screen.
 */
package com.obdero.Activity;

import static com.obdero.Activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdero.Ads.AdsActivity.ExitActivity;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.adsloader.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        begin();
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity activity = open(MainActivity.class);
        int[] ids = {R.id.cl_Chooser, R.id.cl_Homograft, R.id.cl_Ranking};
        String[] types = {"CHOOSER", "HOMOGRFT", "RANKING"};
        for (int i = 0; i < 3; i++) {
            click(activity, ids[i]);
            // Read straight from the application shadow so the intent's extras can be checked, not
            // only its class name.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ChooserActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("TYPE"));
        }
        click(activity, R.id.cl_SpinWheel);
        assertEquals(EditRollerActivity.class.getName(), next());
        click(activity, R.id.iv_setting);
        assertEquals(SettingActivity.class.getName(), next());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backLeadsToTheExitScreenOrTheExitSheet() {
        MainActivity activity = open(MainActivity.class);
        // The first back press depends on the loaded config supplying a non-empty trending list.
        assertFalse(AdsConfig.getConfig().trendingApps.isEmpty());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ExitActivity.class.getName(), next());
        // The exit screen is built from the splash intent in Screens.start, as the other screens
        // are.
        ActivityController<ExitActivity> exitScreen = Robolectric.buildActivity(ExitActivity.class, start).setup();
        ExitActivity exit = exitScreen.get();
        RecyclerView apps = exit.findViewById(R.id.RV_TrendingApps);
        // Trending apps are laid out three per row, with one cell for each exitApps entry.
        assertEquals(3, ((GridLayoutManager) apps.getLayoutManager()).getSpanCount());
        assertEquals(AdsConfig.getConfig().exitApps.size(), apps.getAdapter().getItemCount());
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping the first cell opens the store page for that entry's appId.
        assertEquals("market://details?id=" + AdsConfig.getConfig().exitApps.get(0).appId, store.getDataString());
        click(exit, R.id.TV_Exit);
        assertTrue(exit.isFinishing());
        // as on a device, the finished screen is destroyed, and its icon loads end with it
        exitScreen.pause().stop().destroy();

        // Emptying the list switches back handling from the exit screen to the exit sheet.
        AdsConfig.getConfig().trendingApps.clear();
        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tvYes).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(activity.isFinishing());
    }
}
