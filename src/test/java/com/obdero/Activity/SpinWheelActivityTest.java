/*
 * Runs the wheel screen on four fixed entries and checks that the toast after a spin names the
 * entry under the pointer. setUp fills the static SpinWheelActivity.wheelItems before building the
 * activity, and the intent carries only the question. The wheel spins once it starts, so each test
 * idles the looper long enough for the animation to end before reading the rotation.
 */
package com.obdero.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.TextView;

import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import model.ChecklistItem;

@RunWith(RobolectricTestRunner.class)
public class SpinWheelActivityTest {
    private SpinWheelActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.startApp();
        // A new list replaces whatever earlier tests left in the static field.
        SpinWheelActivity.wheelItems = new ArrayList<>();
        String[] names = {"Ann", "Bob", "Cy", "Dee"};
        for (int i = 0; i < names.length; i++) {
            ChecklistItem item = new ChecklistItem();
            item.text = names[i];
            // Colours alternate: even indexes get #DE0C0C and odd ones white.
            item.color = i % 2 == 0 ? "#DE0C0C" : "#FFFFFF";
            SpinWheelActivity.wheelItems.add(item);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinWheelActivity.class);
        activity = Robolectric.buildActivity(SpinWheelActivity.class, intent.putExtra("question", "Who pays?"))
                .setup().get();
    }

    /** The entry whose slice covers the pointer at the top (270 degrees) for the wheel's rotation. */
    private String entryUnderPointer() {
        float rotation = activity.wheelView.pieView.getRotation();
        // With four entries each slice spans 90 degrees. The pointer's angle on the wheel is 270
        // minus the rotation, wrapped into 0 to 360 by the double modulo and then divided by 90.
        // For a rotation of 2400, (270 - 2400) % 360 = -330, plus 360 gives 30, so the index is 0
        // (Ann).
        int index = (int) ((((270 - rotation) % 360 + 360) % 360) / 90);
        return SpinWheelActivity.wheelItems.get(index).text;
    }

    @Test
    public void spinAndReplayShowTheEntryUnderThePointer() {
        assertEquals("Who pays?", ((TextView) activity.findViewById(R.id.tvQuestion)).getText().toString());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNotEquals(0f, activity.wheelView.pieView.getRotation(), 0f);
        assertEquals(entryUnderPointer(), ShadowToast.getTextOfLatestToast());

        // Clearing toasts first means the replay assertion can only pass on a toast from the new
        // spin.
        ShadowToast.reset();
        activity.replayButton.performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(entryUnderPointer(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotateToStopsTheIndexsMiddleUnderThePointerAfterRoundPlusTurns() {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        activity.wheelView.pieView.rotateTo(2, 1, true);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // round 5 + 1 turn, then 270 minus two slices of 90 and half a slice
        assertEquals(360 * 6 + 270 - 2 * 90 - 45, activity.wheelView.pieView.getRotation(), 0.01f);
        assertEquals("Cy", ShadowToast.getTextOfLatestToast());
    }
}
