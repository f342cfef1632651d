/*
 * Keeps the feature screen in step with its pager: on each page change it lights the matching one
 * of three dots and loads that page's two titles and intro from string arrays.
 */
package listener;

import androidx.viewpager.widget.ViewPager;

import com.obdero.Activity.FeatureActivity;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final FeatureActivity activity;

    public PageChangeListener(FeatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.dot1.setImageResource(position == 0 ? R.drawable.scr_dot_active : R.drawable.scr_dot_inactive);
        activity.dot2.setImageResource(position == 1 ? R.drawable.scr_dot_active : R.drawable.scr_dot_inactive);
        activity.dot3.setImageResource(position == 2 ? R.drawable.scr_dot_active : R.drawable.scr_dot_inactive);
        // The three arrays are indexed by page position, so each needs an entry for every page;
        // position 2 reads the third item of each.
        activity.title1.setText(activity.getResources().getStringArray(R.array.feature_title1)[position]);
        activity.title2.setText(activity.getResources().getStringArray(R.array.feature_title2)[position]);
        activity.intro.setText(activity.getResources().getStringArray(R.array.feature_intro)[position]);
    }
}
