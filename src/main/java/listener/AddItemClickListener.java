/*
 * Click handler that appends a new entry to the list wheelView.getList returns, then tells the
 * wheel's adapter an item was inserted at the new last position.
 */
package listener;

import android.view.View;

import com.obdero.Activity.EditRollerActivity;

import java.util.ArrayList;
import java.util.Random;

import model.ChecklistItem;

/** Adds an empty entry with a random "#RRGGBB" colour at the end of the list. */
public final class AddItemClickListener implements View.OnClickListener {
    private final EditRollerActivity activity;

    public AddItemClickListener(EditRollerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<ChecklistItem> items = activity.wheelView.getList();
        ChecklistItem item = new ChecklistItem();
        // nextInt(0x1000000) gives 0 to 16777215, every 24-bit value, so %06X always yields six
        // hex digits; for example, 255 becomes 0000FF.
        item.color = String.format("#%06X", new Random().nextInt(0x1000000));
        items.add(item);
        activity.wheelView.adapter.notifyItemInserted(items.size() - 1);
    }
}
