/*
 * How-to guide screen, reached either from the first-run flow or from settings.
 * AppFlags.openedFromSettings decides what the Got it button does. When opened from settings, it
 * just goes back. Otherwise it records in preferences that the guide was shown and opens
 * MainActivity through AdHelper. The back arrow and the system back both end in
 * AdHelper.onBackPressed.
 */
package com.obdero.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import app.adsloader.AdHelper;
import banner.AdManager;
import app.chooser.support.AppFlags;

public class GuideActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        AdManager.loadBanner(this);
        findViewById(R.id.btnGotIt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened from settings: just go back instead of continuing the first-run flow.
                if (AppFlags.openedFromSettings) {
                    // Going through the dispatcher lets the callback registered below handle it,
                    // rather than finishing the screen directly.
                    GuideActivity.this.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
                // The "isGuideShow" flag goes into the same "My Prefrence" file that BaseActivity
                // reads the language from. apply() writes it to disk in the background.
                GuideActivity.this.getSharedPreferences("My Prefrence", MODE_PRIVATE).edit().putBoolean("isGuideShow", true).apply();
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                AdHelper.openActivity(GuideActivity.this, intent, true);
            }
        });
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This arrow and the system back share one path: the dispatcher runs the callback
                // registered next.
                GuideActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdHelper.onBackPressed(GuideActivity.this);

            }
        });

    }
}
