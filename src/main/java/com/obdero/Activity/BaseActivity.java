package com.obdero.Activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import app.adsloader.AdsConfig;
import androidx.appcompat.app.AppCompatActivity;
import app.chooser.support.AppFlags;
import app.chooser.support.LocaleHelper;

public class BaseActivity extends AppCompatActivity {
    @Override
    public final void attachBaseContext(Context newBase) {
        Context context = newBase;
        // An empty value means no language has been saved yet.
        String string = newBase.getSharedPreferences("My Prefrence", 0).getString("langCode", "");
        boolean fromSettings = AppFlags.openedFromSettings;
        // Use the saved language, or English when none was chosen yet.
        if (!string.equals("")) {
            string = newBase.getSharedPreferences("My Prefrence", 0).getString("langCode", "");
        } else {
            string = "en";
        }
        // The locale is applied while the base context is attached, before any resources are
        // loaded, so every screen extending this class comes up in the saved language.
        super.attachBaseContext(LocaleHelper.setLocale(context, string));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Before API 29 the window always goes fullscreen. From 29 on, only a navigationMode of 1
        // hides the bars, and a null mode keeps the defaults.
        if (Build.VERSION.SDK_INT < 29) {
            // FLAG_FULLSCREEN
            getWindow().setFlags(1024, 1024);
        } else if (AdsConfig.getConfig().navigationMode != null && AdsConfig.getConfig().navigationMode.intValue() == 1) {
            // Hide navigation, immersive sticky, light status bar.
            getWindow().getDecorView().setSystemUiVisibility(12290);
        }
        getWindow().setNavigationBarColor(getColor(R.color.bgColor));
    }
}
