/*
 * Checks the intro pager: moving to the third page marks the third dot active and the first
 * inactive and shows that page's title, while the start button opens the guide and finishes the
 * intro. Screens.begin starts the app before each test.
 */
package com.obdero.Activity;

import static com.obdero.Activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureActivityTest {
    @Before
    public void setUp() {
        begin();
    }

    @Test
    public void dotsAndTitlesFollowThePageAndStartGoesOn() {
        FeatureActivity activity = open(FeatureActivity.class);
        // Index 2 is the third page, matching dot3 and index 2 of the title array.
        activity.viewPager.setCurrentItem(2);
        assertEquals(R.drawable.scr_dot_active, shadowOf(activity.dot3.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.scr_dot_inactive, shadowOf(activity.dot1.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getResources().getStringArray(R.array.feature_title1)[2], activity.title1.getText().toString());
        click(activity, R.id.tv_start);
        assertEquals(GuideActivity.class.getName(), next());
        assertTrue(activity.isFinishing());
    }
}
