/*
 * Pager adapter that inflates one of three fixed layouts per position and uses the inflated view
 * itself as the page key.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;

// One page per dot of the feature screen.
public class SlideAdapter extends PagerAdapter {
    private final int[] pages = {R.layout.feature_slide_1, R.layout.feature_slide_2, R.layout.feature_slide_3};

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view, so a page matches its key only when both are the
        // same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the view is added once, explicitly, on the next line.
        View page = LayoutInflater.from(container.getContext()).inflate(pages[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
