/*
 * Confirms that the got-it button on a first run stores the isGuideShow flag, starts the main
 * screen and finishes the guide.
 */
package com.obdero.Activity;

import static com.obdero.Activity.Screens.*;
import static org.junit.Assert.*;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Before
    public void setUp() {
        begin();
    }

    @Test
    public void gotItOnFirstRunOpensTheMainScreen() {
        GuideActivity activity = open(GuideActivity.class);
        click(activity, R.id.btnGotIt);
        // Mode 0 is Context.MODE_PRIVATE, and the false default makes the assertion fail if the
        // flag was never written.
        assertTrue(activity.getSharedPreferences("My Prefrence", 0).getBoolean("isGuideShow", false));
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(activity.isFinishing());
    }
}
