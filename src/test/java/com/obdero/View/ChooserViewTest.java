/*
 * Drives ChooserActivity under Robolectric with synthetic multi-finger MotionEvents and checks
 * what its ChooserView holds afterwards in each mode, plus the rate prompt that follows a result.
 * Each test first calls start(), which boots the app through AppTestSupport, resets the static
 * rating counter and returns the view. touch() and fingersDown() build events the way Android
 * reports them, and advance() moves the paused main looper forward so the view's delayed work
 * runs. The assertions read the view and also static state on ChooserActivity, AppFlags and
 * AdsConfig, which lives on across tests in one JVM.
 */
package com.obdero.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;

import com.obdero.Activity.ChooserActivity;
import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adsloader.AdsConfig;
import app.chooser.support.AppFlags;
import touches.SpecialTouch;
import touches.Touch;

@RunWith(RobolectricTestRunner.class)
public class ChooserViewTest {
    /**
     * Set by start(); the rating test reads its shared preferences and started intents.
     */
    private ChooserActivity activity;

    private ChooserView start(String type) {
        // The TYPE extra selects the mode under test: "CHOOSER", "HOMOGRFT" or "RANKING".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooserActivity.class).putExtra("TYPE", type);
        AppTestSupport.startApp();
        // The counter is static, so earlier tests' results would otherwise shift when the
        // every-Nth prompt appears.
        AdsConstantClass.ratingCounter = 0;
        activity = Robolectric.buildActivity(ChooserActivity.class, intent).setup().get();
        return activity.findViewById(R.id.chooserView);
    }

    // One event with fingers 0..n-1 down; action applies to finger index.
    private static void touch(ChooserView view, int action, int index, int n) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Fingers sit 150 px apart on one row (x = 100, 250, 400, …), so no two share a
            // position.
            coords[i].x = 100 + 150 * i;
            coords[i].y = 400;
        }
        long t = SystemClock.uptimeMillis();
        // The pointer index goes in the action's upper bits: ACTION_POINTER_UP (6) for index 2
        // gives 6 | 2 << 8 = 0x206.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                n, props, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    private static void fingersDown(ChooserView view, int n) {
        // Android's sequence: one ACTION_DOWN, then one POINTER_DOWN per added finger, each event
        // listing every finger already down.
        touch(view, MotionEvent.ACTION_DOWN, 0, 1);
        for (int i = 1; i < n; i++) {
            touch(view, MotionEvent.ACTION_POINTER_DOWN, i, i + 1);
        }
    }

    private static void advance(int ms) {
        // Runs every main-looper task due within ms of simulated time; without it, posted delays
        // in the view never fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void chooserKeepsOneFingerAndTakesItsColour() {
        ChooserView view = start("CHOOSER");
        fingersDown(view, 4);
        advance(3100);
        assertEquals(1, view.getTouchPoints().size());
        Touch chosen = view.getTouchPoints().values().iterator().next();
        assertTrue(chosen.getChosen());
        // Four fingers went down, so the three not chosen are expected in getList().
        assertEquals(3, view.getTouchPoints().getList().size());
        assertEquals(chosen.getColor(), ((ColorDrawable) view.getBackground()).getColor());
        assertTrue(ChooserActivity.resultShown);
    }

    @Test
    public void teamsSplitFiveFingersThreeAndTwo() {
        ChooserView view = start("HOMOGRFT");
        fingersDown(view, 5);
        advance(3100);
        Map<Integer, Integer> sizes = new HashMap<>();
        for (Touch t : view.getTouchPoints().values()) {
            // Counts fingers per colour; sorting the counts makes the check independent of which
            // colour got which team.
            sizes.merge(t.getColor(), 1, Integer::sum);
        }
        List<Integer> counts = new ArrayList<>(sizes.values());
        Collections.sort(counts);
        assertEquals(List.of(2, 3), counts);
    }

    @Test
    public void rankingNumbersEveryFingerOnce() {
        ChooserView view = start("RANKING");
        fingersDown(view, 4);
        // 3000 + 4 * 800 = 6200 ms: a 3000 ms base plus 800 ms for each of the four fingers.
        advance(3000 + 4 * 800);
        List<Integer> ranks = new ArrayList<>();
        for (Touch t : view.getTouchPoints().values()) {
            ranks.add(((SpecialTouch) t).getRank());
        }
        Collections.sort(ranks);
        assertEquals(List.of(1, 2, 3, 4), ranks);
        assertTrue(ChooserActivity.selectionFinished);
    }

    @Test
    public void liftedFingerCancelsPendingPick() {
        ChooserView view = start("CHOOSER");
        fingersDown(view, 3);
        advance(2000);
        // Lifting the third finger at 2000 ms, before the 3100 ms the other tests wait for a
        // result.
        touch(view, MotionEvent.ACTION_POINTER_UP, 2, 3);
        advance(5000);
        assertEquals(2, view.getTouchPoints().size());
        for (Touch t : view.getTouchPoints().values()) {
            assertFalse(t.getChosen());
        }
        assertFalse(AppFlags.selectionPending.getValue());
    }

    @Test
    public void cancelledGestureDropsEveryFinger() {
        ChooserView view = start("CHOOSER");
        fingersDown(view, 3);
        // With index 0 the pointer bits are zero, so this is a plain ACTION_CANCEL.
        touch(view, MotionEvent.ACTION_CANCEL, 0, 3);
        assertTrue(view.getTouchPoints().isEmpty());
    }

    @Test
    public void ratePromptComesEveryNthResult() {
        start("CHOOSER");
        AdsConfig.getConfig().ratingEvery = 2;
        // Baseline of dialogs already shown at startup, so only prompts caused by the updates
        // below are counted.
        int shown = ShadowDialog.getShownDialogs().size();
        ChooserActivity.resultState.update(true);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        ChooserActivity.resultState.update(true);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void rateStoresIsRatedAndOpensStore() {
        start("CHOOSER");
        AdsConfig.getConfig().ratingEvery = 1;
        ChooserActivity.resultState.update(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate_now).performClick();
        assertTrue(activity.getSharedPreferences("AdsData", 0).getBoolean("isRated", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        int shown = ShadowDialog.getShownDialogs().size();
        ChooserActivity.resultState.update(true);
        // After rating, even ratingEvery = 1 brings no further prompt.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
