/*
 * Reads one flag from private shared preferences and opens either the guide or the main screen
 * through AdHelper, passing true as its last argument.
 */
package listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obdero.Activity.FeatureActivity;
import com.obdero.Activity.GuideActivity;
import com.obdero.Activity.MainActivity;

import app.adsloader.AdHelper;

// Start leaves the intro: to the guide until GuideActivity saves "isGuideShow", then to the main screen.
public final class StartClickListener implements View.OnClickListener {
    private final FeatureActivity activity;

    public StartClickListener(FeatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A missing key reads as false, so on a first run the guide opens.
        boolean guideShown = activity.getSharedPreferences("My Prefrence", Context.MODE_PRIVATE).getBoolean("isGuideShow", false);
        AdHelper.openActivity(activity, new Intent(activity, guideShown ? MainActivity.class : GuideActivity.class), true);
    }
}
