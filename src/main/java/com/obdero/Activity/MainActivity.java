/*
 * Home screen. It shows or hides the banner according to the config's bannerMode, loads an ad, and
 * records that the app has been opened before. It wires five entries: three open ChooserActivity
 * with a TYPE extra of CHOOSER, HOMOGRFT or RANKING, one opens EditRollerActivity and one opens
 * SettingActivity. Each entry sets shouldRefresh before leaving. onResume uses that flag to reload
 * ads only when returning from one of those screens, never on the first resume after creation.
 * Back shows an exit dialog.
 */
package com.obdero.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Ads.AdsOther.AdsConstantClass;

import app.adsloader.AdHelper;
import app.adsloader.AdsConfig;
import banner.AdManager;

public class MainActivity extends BaseActivity {
    // Current instance, so other screens can finish it after a language change.
    public static MainActivity instance = null;
    /**
     * Set to true by each of the five click handlers and cleared in onResume. It starts false, so
     * the resume right after onCreate does not reload.
     */
    public boolean shouldRefresh = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout bannerLayout = findViewById(R.id.bannerLayout);
        // A missing or zero bannerMode hides the banner area. Any other value loads a banner into
        // it.
        if (AdsConfig.getConfig().bannerMode == null || AdsConfig.getConfig().bannerMode.intValue() == 0) {
            if (bannerLayout != null) {
                bannerLayout.setVisibility(View.GONE);
            }
        } else {
            AdManager.loadBanner(this);
        }
        
        AdHelper.loadAd(this, 120, 1, true);

        // commit() writes synchronously, unlike apply(). LanguageActivity checks a flag of the
        // same name to decide whether to show the intro again.
        getSharedPreferences("AdsData", MODE_PRIVATE).edit().putBoolean("isNotFirst", true).commit();
        instance = this;
        findViewById(R.id.cl_Chooser).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {

                shouldRefresh = true;
                Intent intent = new Intent(MainActivity.this, ChooserActivity.class);
                intent.putExtra("TYPE", "CHOOSER");
                AdHelper.openActivity(MainActivity.this, intent, false);
            }
        });
        findViewById(R.id.cl_Homograft).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {

                shouldRefresh = true;
                Intent intent = new Intent(MainActivity.this, ChooserActivity.class);
                intent.putExtra("TYPE", "HOMOGRFT");
                AdHelper.openActivity(MainActivity.this, intent, false);
            }
        });
        findViewById(R.id.cl_Ranking).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {

                shouldRefresh = true;
                Intent intent = new Intent(MainActivity.this, ChooserActivity.class);
                intent.putExtra("TYPE", "RANKING");
                AdHelper.openActivity(MainActivity.this, intent, false);
            }
        });
        findViewById(R.id.cl_SpinWheel).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {

                shouldRefresh = true;
                Intent intent = new Intent(MainActivity.this, EditRollerActivity.class);
                AdHelper.openActivity(MainActivity.this, intent, false);
            }
        });
        findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {

                shouldRefresh = true;
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                AdHelper.openActivity(MainActivity.this, intent, false);
            }
        });
        // Back on the home screen shows the exit dialog rather than finishing the activity.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdsConstantClass.showExitDialog(MainActivity.this);

            }
        });
    }

    // Reload the ads when coming back from a screen opened here.
    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared first, so a later resume without new navigation, such as returning
        // from the background, does not reload the ads again.
        if (shouldRefresh) {
            shouldRefresh = false;
            AdManager.loadBanner(this);
            AdHelper.loadAd(this, 120, 1, true);
        }
    }

}
