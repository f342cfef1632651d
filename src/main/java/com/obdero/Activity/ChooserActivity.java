/*
 * Sets up the finger-chooser screen. It reads the mode from the TYPE extra, sets the chooser
 * view's starting count, links it to the MotionLayout, and lets the less and more buttons change
 * the count while the label shows it. Back presses go to AdHelper. ResultState, published in a
 * static field on each create, lets other code ask for a rating prompt once a result is shown.
 */
package com.obdero.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.obdero.View.ChooserView;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import app.adsloader.AdHelper;
import app.chooser.support.ChooserMode;

public class ChooserActivity extends BaseActivity {
    /**
     * Replaced in each onCreate, so it refers to the most recent activity instance.
     */
    public static ResultState resultState;
    public static boolean resultShown = false;
    public static boolean selectionFinished = false;

    // Told by ChooserSpinTask when a result is on screen.
    public class ResultState {
        public void update(boolean shown) {
            if (shown) {
                AdsConstantClass.showRatePromptIfDue(ChooserActivity.this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooser);
        resultState = new ResultState();
        ChooserView view = findViewById(R.id.chooserView);
        MotionLayout motionLayout = findViewById(R.id.motionLayout);
        TextView countText = findViewById(R.id.tv_count);
        // CHOOSER picks count fingers, HOMOGRFT splits them into count teams, RANKING orders all.
        String type = getIntent().getStringExtra("TYPE");
        // Any other TYPE, including a missing extra or CHOOSER, gives SINGLE.
        view.setMode("HOMOGRFT".equals(type) ? ChooserMode.TEAM : "RANKING".equals(type) ? ChooserMode.ROUND_ROBIN : ChooserMode.SINGLE);
        // Team mode needs at least 2 teams and the other modes at least 1 finger; min is also the
        // floor for the less button.
        int min = view.getMode() == ChooserMode.TEAM ? 2 : 1;
        view.setCount(min);
        view.setMotionLayout(motionLayout);
        // The transition starts at the mode's own id and ends at R.id.end.
        motionLayout.setTransition(view.getMode().getId(), R.id.end);
        ((TextView) findViewById(R.id.tv_label)).setText(view.getMode() == ChooserMode.TEAM ? R.string.chooser_teams : R.string.chooser_fingers);
        countText.setText(String.valueOf(min));
        findViewById(R.id.btn_less).setOnClickListener(v -> {
            // Never goes below min: in team mode a count of 3 goes to 2, and at 2 it stays 2.
            view.setCount(Math.max(min, view.getCount() - 1));
            countText.setText(String.valueOf(view.getCount()));
        });
        findViewById(R.id.btn_more).setOnClickListener(v -> {
            // The more button has no upper bound.
            view.setCount(view.getCount() + 1);
            countText.setText(String.valueOf(view.getCount()));
        });
        // Registered as enabled, so every back press goes to AdHelper rather than to the default
        // back handling.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdHelper.onBackPressed(ChooserActivity.this);
            }
        });
    }
}
