/*
 * Shows a spin wheel for the question passed in the launching intent. The wheel's entries come
 * from the static wheelItems list, which must be filled before this screen starts. When that list
 * has entries, the wheel gets them, is set to 5 rounds, gets a LuckyRoundListener, and starts
 * spinning one second later through DelayedStartRunnable. Back presses are handed to
 * AdHelper.onBackRequested.
 */
package com.obdero.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.View.wheel.SpinWheelView;

import java.util.ArrayList;
import java.util.List;

import admanager.AdManager;
import listeners.DelayedStartRunnable;
import listeners.LuckyRoundListener;
import listeners.ReplayClickListener;
import model.ChecklistItem;
import app.adsloader.AdHelper;

public class SpinWheelActivity extends BaseActivity {
    public SpinWheelView wheelView;
    public TextView replayButton;

    // Static list to pass wheel items
    public static List<ChecklistItem> wheelItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin_wheel);

        AdManager.init(this);
        replayButton = findViewById(R.id.btnReplay);
        wheelView = findViewById(R.id.luckyWheel);

        String question = getIntent().getStringExtra("question");
        TextView tvQuestion = findViewById(R.id.tvQuestion);
        tvQuestion.setText(question);

        if (!wheelItems.isEmpty()) {
            wheelView.setData(wheelItems);
            wheelView.setRound(5);
            wheelView.setLuckyRoundItemSelectedListener(new LuckyRoundListener(this));
            // A no-argument Handler binds to the current thread's looper, which is the main thread
            // here because onCreate runs on it, so the delayed start runs on the UI thread 1000 ms
            // later.
            new Handler().postDelayed(new DelayedStartRunnable(this), 1000L);
        }

        replayButton.setOnClickListener(new ReplayClickListener(this));

        // The back icon goes through the dispatcher, so it reaches the same callback as a system
        // back press.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // Registered as enabled, so it takes every back press and the activity does not finish on
        // its own; what happens next is left to AdHelper.onBackRequested.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdHelper.onBackRequested(SpinWheelActivity.this);
            }
        };
        getOnBackPressedDispatcher().addCallback(callback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the pie's animation stops a running spin from continuing after the activity
        // is gone.
        if (wheelView != null) {
            // Clean up any animations
            wheelView.pieView.animate().cancel();
        }
    }
}
