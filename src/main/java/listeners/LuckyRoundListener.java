/*
 * Wheel stop listener that looks up the stopped index in SpinWheelActivity's static item list.
 */
package listeners;

import android.widget.Toast;

import com.obdero.Activity.SpinWheelActivity;
import com.obdero.View.wheel.SpinWheelView;

/** Shows the entry the wheel stopped on. */
public final class LuckyRoundListener implements SpinWheelView.LuckyItemSelectedListener {
    private final SpinWheelActivity activity;

    public LuckyRoundListener(SpinWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void luckyItemSelected(int index) {
        // index is read from the static wheelItems list that SaveClickListener fills before
        // opening this screen.
        Toast.makeText(activity, SpinWheelActivity.wheelItems.get(index).text, Toast.LENGTH_LONG).show();
    }
}
