/*
 * Drives the entry editor in Robolectric: reaching it from the main menu, filling a question and
 * entries, checking what a save needs, adding and removing rows, and dragging a row with raw touch
 * events. The helpers share one pattern: idle the main looper so posted work and layout finish,
 * then read the started intent or a view holder. Rows are RecyclerView children, so row scrolls to
 * a position before looking it up. The add test expects three entries after one click, so a fresh
 * editor shows two rows.
 */
package com.obdero.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EditRollerActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.startApp();
    }

    /**
     * Runs five seconds of virtual time on the main looper so delayed navigation fires, then pops
     * the next intent recorded on this activity's shadow; the result is null when no screen was
     * started.
     */
    private static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds a fresh editor through the full create, start and resume cycle from a bare intent,
     * without passing through the main menu.
     */
    private static EditRollerActivity editor() {
        return Robolectric.buildActivity(EditRollerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditRollerActivity.class)).setup().get();
    }

    /**
     * Scrolling and idling first gets the holder at this position bound and laid out;
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, and the
     * chained itemView access would then throw.
     */
    private static View row(EditRollerActivity editor, int position, int id) {
        editor.wheelView.scrollToPosition(position);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return editor.wheelView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void questionAndThreeEntriesSavedOpenTheWheel() {
        // The editor is started from the intent the menu click produced rather than one built
        // here, so any extras the main screen adds reach the editor.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.cl_SpinWheel).performClick();
        Intent intent = next(main);
        assertEquals(EditRollerActivity.class.getName(), intent.getComponent().getClassName());
        EditRollerActivity editor = Robolectric.buildActivity(EditRollerActivity.class, intent).setup().get();

        editor.questionField.setText("Who pays?");
        // After one add there are three rows, one for each of the three names filled by position 0
        // to 2.
        editor.addItemLayout.performClick();
        String[] names = {"Ann", "Bob", "Cy"};
        for (int i = 0; i < names.length; i++) {
            ((EditText) row(editor, i, R.id.edtItem)).setText(names[i]);
        }
        // The saved entries are read back from the static SpinWheelActivity.wheelItems list, while
        // the question travels as the "question" extra.
        editor.saveView.performClick();

        Intent wheel = next(editor);
        assertEquals(SpinWheelActivity.class.getName(), wheel.getComponent().getClassName());
        assertEquals("Who pays?", wheel.getStringExtra("question"));
        assertEquals(3, SpinWheelActivity.wheelItems.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], SpinWheelActivity.wheelItems.get(i).text);
        }
    }

    @Test
    public void saveNeedsAQuestionAndEveryEntryFilled() {
        // A fresh editor with an empty question gets the question toast, so the question is
        // checked before the entries.
        EditRollerActivity editor = editor();
        editor.saveView.performClick();
        assertEquals("Please enter a question", ShadowToast.getTextOfLatestToast());

        editor.questionField.setText("Who pays?");
        ((EditText) row(editor, 0, R.id.edtItem)).setText("Ann");
        editor.saveView.performClick();
        assertEquals("Please fill in the items", ShadowToast.getTextOfLatestToast());
        assertNull(next(editor));
    }

    @Test
    public void addAppendsAColouredEntryAndRemoveDropsItsRow() {
        EditRollerActivity editor = editor();
        editor.addItemLayout.performClick();
        assertEquals(3, editor.items.size());
        // The added entry gets an uppercase six-digit hex colour after a hash, such as #1A2B3C.
        assertTrue(editor.items.get(2).color.matches("#[0-9A-F]{6}"));

        // Removing row 0 leaves two entries, and the one now at index 0 reads #FFFFFF.
        row(editor, 0, R.id.tvRemove).performClick();
        assertEquals(2, editor.items.size());
        assertEquals("#FFFFFF", editor.items.get(0).color);
    }

    @Test
    public void dragHandleMovesARowDown() {
        // A taller screen keeps both rows and the drop position laid out during the drag.
        RuntimeEnvironment.setQualifiers("+h800dp");
        EditRollerActivity editor = editor();
        ((EditText) row(editor, 0, R.id.edtItem)).setText("Ann");
        View handle = row(editor, 0, R.id.tvDrag);
        // The row's root is the handle's direct parent, so its top and height give the row's
        // vertical centre in list coordinates.
        View item = (View) handle.getParent();
        // The touch point is the handle's horizontal centre and the row's vertical centre; a row
        // with top 0 and height 100 gives y = 50.
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(editor, t, MotionEvent.ACTION_DOWN, x, y);
        // the first move hands the gesture to the ItemTouchHelper, the second one moves the row
        touch(editor, t, MotionEvent.ACTION_MOVE, x, y + item.getHeight());
        // A move of one and a half row heights puts the pointer past the next row's middle, which
        // makes the rows swap.
        touch(editor, t, MotionEvent.ACTION_MOVE, x, y + item.getHeight() * 1.5f);
        touch(editor, t, MotionEvent.ACTION_UP, x, y + item.getHeight() * 1.5f);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Index 0 now holds a white entry and Ann sits at index 1; a translation back at zero
        // shows the drag animation has settled.
        assertEquals("#FFFFFF", editor.items.get(0).color);
        assertEquals("Ann", editor.items.get(1).text);
        assertEquals(0f, item.getTranslationY(), 0f);
    }

    /**
     * Each event in the gesture carries the ACTION_DOWN time so all of them form one gesture, and
     * each is recycled after dispatch.
     */
    private static void touch(EditRollerActivity editor, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        editor.wheelView.dispatchTouchEvent(event);
        event.recycle();
    }
}
