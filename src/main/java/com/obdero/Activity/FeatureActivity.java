/*
 * Intro slideshow reached from the first-run language flow. A ViewPager shows the slides through
 * FeaturePagerAdapter. The dot images, titles and intro text are kept in public fields. The
 * page-change listener, the start-button listener and the back callback are each built with a
 * reference to this activity, which gives them access to those fields.
 */
package com.obdero.Activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import app.adsloader.AdHelper;
import listener.BackPressCallback;
import listener.PageChangeListener;
import listener.StartClickListener;
import pager.SlideAdapter;

public class FeatureActivity extends BaseActivity {

    public ViewPager viewPager;

    public TextView title1, title2, intro;
    public ImageView dot1, dot2, dot3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        
        AdHelper.loadAd(this, 120, 1, false);

        viewPager = findViewById(R.id.viewPager);
        dot1 = findViewById(R.id.iv_dot1);
        dot2 = findViewById(R.id.iv_dot2);
        dot3 = findViewById(R.id.iv_dot3);
        title1 = findViewById(R.id.tv_title1);
        title2 = findViewById(R.id.tv_title2);
        intro = findViewById(R.id.tv_intro);

        // FeaturePagerAdapter adds nothing to SlideAdapter, so the slides and their count come
        // entirely from SlideAdapter.
        viewPager.setAdapter(new FeaturePagerAdapter());
        // Register the listener in the pager's listener list, creating the list on first use.
        // The listener is appended, so any listener already in the list stays registered.
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        findViewById(R.id.tv_start).setOnClickListener(new StartClickListener(this));

        // Registering this callback replaces the default back handling, which would finish the
        // screen.
        getOnBackPressedDispatcher().addCallback(new BackPressCallback(this));
    }

    public final class FeaturePagerAdapter extends SlideAdapter {

    }

}
