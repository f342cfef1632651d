/*
 * Settings screen that offers the how-to guide and the language picker. Both entries set
 * AppFlags.openedFromSettings before opening their screen. GuideActivity reads that flag to return
 * here, and LanguageActivity reads it to restart the main screen, instead of either one running
 * the first-run flow. On creation, the screen loads a banner, shows the trending-app dialog and
 * stores itself in instance, so that LanguageActivity can finish it after a language change.
 */
package com.obdero.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Ads.AdsOther.AdsConstantClass;

import app.adsloader.AdHelper;
import banner.AdManager;
import app.chooser.support.AppFlags;

public class SettingActivity extends BaseActivity {
    // Current instance, so other screens can finish it after a language change.
    public static SettingActivity instance = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        AdManager.loadBanner(this);
        AdsConstantClass.showTrendingAppDialog(this);
        // Assigned on each creation, so the reference points to the newest settings screen.
        instance = this;
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SettingActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        findViewById(R.id.ll_htp).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // The flag must already be set when the guide's button is pressed, because
                // GuideActivity reads it at that moment.
                AppFlags.openedFromSettings = true;
                Intent intent = new Intent(SettingActivity.this, GuideActivity.class);
                AdHelper.openActivity(SettingActivity.this, intent, false);
            }
        });
        findViewById(R.id.ll_lang).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Setting this flag makes LanguageActivity finish this screen and MainActivity and
                // open a fresh main screen after Done, instead of running the intro flow.
                AppFlags.openedFromSettings = true;
                Intent intent = new Intent(SettingActivity.this, LanguageActivity.class);
                AdHelper.openActivity(SettingActivity.this, intent, false);
            }
        });
        // Back is intercepted here and passed to AdHelper instead of finishing the screen
        // directly.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdHelper.onBackPressed(SettingActivity.this);

            }
        });
    }
}
