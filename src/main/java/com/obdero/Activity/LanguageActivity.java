/*
 * Language picker. It lists twelve languages in a RecyclerView; on Done it stores the adapter's
 * selectedCode under "langCode" and applies it with LocaleHelper. What happens next depends on how
 * the screen was reached. From settings, it finishes the running main and settings screens and
 * opens a fresh MainActivity, which is created after the code was stored. On first run, introMode
 * and the isNotFirst flag choose between FeatureActivity and MainActivity. If no language is
 * selected, a toast appears and the screen stays.
 */
package com.obdero.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import java.util.ArrayList;

import adapter.LanguageAdapter;
import app.adsloader.AdHelper;
import app.adsloader.AdsConfig;
import app.adsloader.PrefsUtil;
import banner.AdManager;
import lang.LanguageItem;
import app.chooser.support.AppFlags;
import app.chooser.support.LocaleHelper;
import app.chooser.support.PreferenceStore;

public class LanguageActivity extends BaseActivity {
    public boolean loaded = false;
    public LanguageAdapter adapter;
    public RecyclerView languageList;
    public PreferenceStore preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        AdManager.loadBanner(this);
        this.languageList = findViewById(R.id.rv_lang);
        this.preferences = new PreferenceStore(this);

        ArrayList<LanguageItem> items = new ArrayList<>();
        // English is the only item created with its last argument set to true.
        items.add(new LanguageItem(getString(R.string.english), R.drawable.ic_englend, "en", true));
        items.add(new LanguageItem(getString(R.string.hindi), R.drawable.ic_india, "hi", false));
        items.add(new LanguageItem(getString(R.string.spanish), R.drawable.ic_spanish, "es", false));
        items.add(new LanguageItem(getString(R.string.french), R.drawable.ic_french, "fr", false));
        items.add(new LanguageItem(getString(R.string.arabic), R.drawable.ic_arabic, "ar", false));
        items.add(new LanguageItem(getString(R.string.bengali), R.drawable.ic_bengali, "bn", false));
        items.add(new LanguageItem(getString(R.string.russian), R.drawable.ic_russian, "ru", false));
        items.add(new LanguageItem(getString(R.string.portuguese), R.drawable.ic_portuguese, "pt", false));
        // "in" is the older ISO 639 code that java.util.Locale uses for Indonesian.
        items.add(new LanguageItem(getString(R.string.indonesian), R.drawable.ic_indonesian, "in", false));
        items.add(new LanguageItem(getString(R.string.german), R.drawable.ic_german, "de", false));
        items.add(new LanguageItem(getString(R.string.italian), R.drawable.ic_italian, "it", false));
        items.add(new LanguageItem(getString(R.string.korean), R.drawable.ic_korea, "ko", false));
        // The choice is later read from adapter.selectedCode, not delivered through this listener.
        this.adapter = new LanguageAdapter(this, items, new LanguageAdapter.OnLanguageSelectedListener() {
        });
        this.languageList.setAdapter(this.adapter);
        this.languageList.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty selectedCode means no choice was made. equals is called on it, so it
                // must not be null when Done is pressed.
                if (!LanguageActivity.this.adapter.selectedCode.equals("")) {
                    LanguageActivity.this.preferences.prefs.edit().putString("langCode", LanguageActivity.this.adapter.selectedCode).apply();
                    LocaleHelper.setLocale(LanguageActivity.this, LanguageActivity.this.adapter.selectedCode);
                    if (AppFlags.openedFromSettings) {
                        // Restart the main screen so the new language is applied.
                        if (MainActivity.instance != null) {
                            MainActivity.instance.finish();
                        }
                        if (SettingActivity.instance != null) {
                            SettingActivity.instance.finish();
                        }
                        // The new MainActivity is created after langCode was written, so its
                        // attachBaseContext picks up the new language.
                        AdHelper.openActivity(LanguageActivity.this, new Intent(LanguageActivity.this, MainActivity.class), true);
                    } else {
                        // First run: the config decides whether the feature intro is shown.
                        Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                        // introMode 0 always shows the intro. introMode 1 shows it only while
                        // isNotFirst is false; MainActivity sets a flag of that name to true in
                        // onCreate. For example, with introMode 1 on a first launch,
                        // FeatureActivity opens; once the main screen has been opened,
                        // MainActivity opens instead. Any other value, or a null config or
                        // introMode, keeps MainActivity.
                        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().introMode != null && AdsConfig.getConfig().introMode.intValue() == 0) {
                            intent = new Intent(LanguageActivity.this, FeatureActivity.class);
                        } else if (AdsConfig.getConfig() != null && AdsConfig.getConfig().introMode != null && AdsConfig.getConfig().introMode.intValue() == 1) {
                            if (!PrefsUtil.getSharedBoolean(LanguageActivity.this, "isNotFirst", Boolean.FALSE).booleanValue()) {
                                intent = new Intent(LanguageActivity.this, FeatureActivity.class);
                            } else {
                                intent = new Intent(LanguageActivity.this, MainActivity.class);

                            }
                        }
                        AdHelper.openActivity(LanguageActivity.this, intent, true);
                    }
                } else {
                    Toast.makeText(LanguageActivity.this, "Please select Language", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LanguageActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdHelper.onBackPressed(LanguageActivity.this);

            }
        });
    }
}
