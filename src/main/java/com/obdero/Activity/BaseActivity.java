/*
 * Applies the saved UI language and sets up the window chrome for every screen in this set that
 * extends it. attachBaseContext reads "langCode" from the "My Prefrence" preferences, falls back
 * to "en", and wraps the context with LocaleHelper. onCreate then goes fullscreen below Android
 * 10; on newer versions it hides navigation only when the config's navigationMode is 1. On both
 * paths it tints the navigation bar.
 */
package com.obdero.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import app.adsloader.AdsConfig;
import androidx.appcompat.app.AppCompatActivity;
import app.chooser.support.LocaleHelper;

public class BaseActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        String langCode = newBase.getSharedPreferences("My Prefrence", Context.MODE_PRIVATE).getString("langCode", "");
        // Use the saved language, or English when none was chosen yet.
        if (langCode.equals("")) {
            langCode = "en";
        }
        // The wrapped context has to reach super here, before any layout is inflated, so that
        // resources resolve in the chosen language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, langCode));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (AdsConfig.getConfig().navigationMode != null && AdsConfig.getConfig().navigationMode.intValue() == 1) {
            // Hide navigation, immersive sticky, light status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // This runs on every path, whichever branch above was taken.
        getWindow().setNavigationBarColor(getColor(R.color.bgColor));
    }
}
