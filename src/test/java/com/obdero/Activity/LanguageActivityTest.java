/*
 * Covers the language screen. Choosing a row and pressing done stores the language code and then
 * routes to the intro or the main screen according to the config's introMode. Done without a
 * choice only shows a toast, and screens opened later use the stored language or English. Each
 * test starts from Screens.begin, which starts the app and clears the started-activity queue, so
 * next sees only this test's screens.
 */
package com.obdero.Activity;

import static com.obdero.Activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.adsloader.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Before
    public void setUp() {
        begin();
    }

    /**
     * Idles first so the list is laid out and the holder at this row exists; the click selects the
     * row and done applies it.
     */
    private void pick(LanguageActivity activity, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.languageList.findViewHolderForAdapterPosition(row).itemView.performClick();
        click(activity, R.id.tv_done);
    }

    @Test
    public void pickedLanguageIsSavedAndLeadsToTheIntro() {
        AdsConfig.getConfig().introMode = 0;
        LanguageActivity activity = open(LanguageActivity.class);
        // Row 1 stores the code hi, checked below.
        pick(activity, 1);
        assertEquals("hi", activity.getSharedPreferences("My Prefrence", 0).getString("langCode", ""));
        assertEquals(FeatureActivity.class.getName(), next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneWithoutAPickOnlyAsks() {
        LanguageActivity activity = open(LanguageActivity.class);
        click(activity, R.id.tv_done);
        assertEquals("Please select Language", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void introModeOneShowsTheIntroOnlyOnFirstRun() {
        // With introMode 1 the intro appears only the first time; after the main screen has been
        // opened, the same pick goes to the main screen.
        AdsConfig.getConfig().introMode = 1;
        pick(open(LanguageActivity.class), 2);
        assertEquals(FeatureActivity.class.getName(), next());
        open(MainActivity.class);
        pick(open(LanguageActivity.class), 2);
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void savedLanguageOrEnglishIsAppliedToScreens() {
        // The device locale is German, yet with no stored code the guide shows English; once fr is
        // stored, the next guide uses French resources.
        RuntimeEnvironment.setQualifiers("de");
        assertEquals("en", open(GuideActivity.class).getResources().getConfiguration().getLocales().get(0).getLanguage());
        RuntimeEnvironment.getApplication().getSharedPreferences("My Prefrence", 0).edit().putString("langCode", "fr").commit();
        GuideActivity guide = open(GuideActivity.class);
        assertEquals("fr", guide.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Comment jouer", guide.getString(R.string.scr_how_to_play));
    }
}
