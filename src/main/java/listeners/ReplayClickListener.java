/*
 * Click handler that spins the activity's wheelView again each time its view is clicked.
 */
package listeners;

import android.view.View;

import com.obdero.Activity.SpinWheelActivity;

public final class ReplayClickListener implements View.OnClickListener {
    private final SpinWheelActivity activity;

    public ReplayClickListener(SpinWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.wheelView.spin();
    }
}
