/*
 * Exit screen. When the remote config lists exitApps, it shows them in a three-column grid, and it
 * offers Cancel, Rate and Exit buttons. Rate opens this app's store page, and Exit closes the
 * whole task stack.
 */
package com.obdero.Ads.AdsActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Activity.BaseActivity;

import adapters.ExitAppsAdapter;
import app.adsloader.AdsConfig;

public class ExitActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        RecyclerView exitApps = findViewById(R.id.RV_TrendingApps);
        // The adapter is attached only when the config exists and exitApps has at least one entry;
        // otherwise the RecyclerView has no adapter and stays empty.
        if (AdsConfig.getConfig() != null) {
            if (AdsConfig.getConfig().exitApps != null && AdsConfig.getConfig().exitApps.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ExitActivity.this, 3);
                ExitAppsAdapter adapter = new ExitAppsAdapter(ExitActivity.this);
                exitApps.setLayoutManager(gridLayoutManager);
                exitApps.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }

        TextView cancel = findViewById(R.id.TV_Cancel);
        TextView rate = findViewById(R.id.TV_Rate);
        TextView exit = findViewById(R.id.TV_Exit);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel takes the same path as a system back press.
                onBackPressed();
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = ExitActivity.this;
                final String appPackageName = context.getPackageName();
                try {
                    // The market scheme opens the Play Store app. If no installed app handles it,
                    // ActivityNotFoundException is thrown and the web page for the same package id
                    // is opened instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it with the same affinity, so it
                // leaves the app's stack rather than just this screen.
                finishAffinity();
            }
        });
    }
}
