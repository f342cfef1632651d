/*
 * Shows a list of apps from AppListAdapter with a Next button. Next picks the next screen from the
 * saved language code and the remote start mode, then opens it through AdHelper.openScreen. A back
 * press opens the exit dialog from AdsConstantClass instead of closing the screen.
 */
package com.obdero.Ads.AdsActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Activity.BaseActivity;
import com.obdero.Activity.FeatureActivity;
import com.obdero.Activity.LanguageActivity;
import com.obdero.Activity.MainActivity;
import com.obdero.Ads.AdsOther.AdsConstantClass;

import adapters.AppListAdapter;
import app.adsloader.AdHelper;
import app.adsloader.AdsConfig;
import app.adsloader.PrefsUtil;

public class AdsAppListActivity extends BaseActivity {
    public RecyclerView appsList;
    public AppListAdapter appsAdapter;
    public TextView nextButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_app_list);

        appsList = findViewById(R.id.RV_TrendingApps);
        nextButton = findViewById(R.id.TV_Next);

        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        appsAdapter = new AppListAdapter(this);
        appsList.setLayoutManager(gridLayoutManager);
        appsList.setAdapter(appsAdapter);
        appsAdapter.notifyDataSetChanged();

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The file name "My Prefrence" must match exactly wherever langCode is written;
                // otherwise the lookup returns the default "" and every tap goes to
                // LanguageActivity.
                SharedPreferences pref = getSharedPreferences("My Prefrence", MODE_PRIVATE);
                String langCode = pref.getString("langCode", "");

                // The checks run in this order: no saved language goes to LanguageActivity
                // whatever the config says; startMode 0 goes to FeatureActivity every time;
                // startMode 1 goes to FeatureActivity until the isNotFirst flag is true, then to
                // MainActivity; a null config, a null startMode or any other value goes to
                // MainActivity. For example, langCode "en" with startMode 1 and isNotFirst false
                // opens FeatureActivity.
                if (langCode.equals("")) {
                    intent = new Intent(AdsAppListActivity.this, LanguageActivity.class);
                } else if (AdsConfig.getConfig() != null && AdsConfig.getConfig().startMode != null && AdsConfig.getConfig().startMode == 0) {
                    intent = new Intent(AdsAppListActivity.this, FeatureActivity.class);
                } else if (AdsConfig.getConfig() != null && AdsConfig.getConfig().startMode != null && AdsConfig.getConfig().startMode == 1) {
                    if (!PrefsUtil.getSharedBoolean(AdsAppListActivity.this, "isNotFirst", false)) {
                        intent = new Intent(AdsAppListActivity.this, FeatureActivity.class);
                    } else {
                        intent = new Intent(AdsAppListActivity.this, MainActivity.class);
                    }
                } else {
                    intent = new Intent(AdsAppListActivity.this, MainActivity.class);
                }
                // SplashActivity.navigateNext has the same routing rules, so a change to one
                // should be made to both.
                AdHelper.openScreen(AdsAppListActivity.this, intent, true);
            }
        });

        // Registered as enabled, so it consumes each back press and this screen never closes
        // through back alone.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdsConstantClass.showExitDialog(AdsAppListActivity.this);
            }
        };
        getOnBackPressedDispatcher().addCallback(callback);
    }
}
