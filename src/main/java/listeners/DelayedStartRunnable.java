/*
 * Runnable that starts a spin of the activity's wheelView when run.
 */
package listeners;

import com.obdero.Activity.SpinWheelActivity;

public final class DelayedStartRunnable implements Runnable {
    private final SpinWheelActivity activity;

    public DelayedStartRunnable(SpinWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.wheelView.spin();
    }
}
