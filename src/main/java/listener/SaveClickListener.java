/*
 * Validates the editor's question and entries, then marks the roller config saved and starts the
 * spin screen, handing over the entries through SpinWheelActivity's static list and the question
 * as an intent extra.
 */
package listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdero.Activity.EditRollerActivity;
import com.obdero.Activity.SpinWheelActivity;

import java.util.ArrayList;

import app.adsloader.AdHelper;
import model.ChecklistItem;
import model.RollerConfig;

/** Needs a question and at least one entry, none of them blank; then opens the wheel with them. */
public final class SaveClickListener implements View.OnClickListener {
    private final EditRollerActivity activity;
    private final RollerConfig rollerConfig;

    public SaveClickListener(EditRollerActivity activity, RollerConfig rollerConfig) {
        this.activity = activity;
        this.rollerConfig = rollerConfig;
    }

    @Override
    public void onClick(View view) {
        String question = activity.questionField.getText().toString().trim();
        ArrayList<ChecklistItem> items = activity.wheelView.getList();
        if (question.isEmpty()) {
            Toast.makeText(activity, "Please enter a question", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty list counts as blank, so zero entries fail just like an entry of only spaces;
        // the question is checked first, so its toast wins when both are missing.
        boolean blank = items.isEmpty();
        for (ChecklistItem item : items) {
            blank |= item.text.trim().isEmpty();
        }
        if (blank) {
            Toast.makeText(activity, "Please fill in the items", Toast.LENGTH_SHORT).show();
            return;
        }
        rollerConfig.saved = true;
        // A new list, so entries added or removed later in the editor don't change the list the
        // spin screen reads.
        SpinWheelActivity.wheelItems = new ArrayList<>(items);
        Intent intent = new Intent(activity, SpinWheelActivity.class);
        intent.putExtra("question", question);
        AdHelper.openActivity(activity, intent, false);
    }
}
