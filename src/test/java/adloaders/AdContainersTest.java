/*
 * Robolectric tests that open the main screen after the app's start-up path and check which ad
 * views fill its banner and native ad containers.
 */
package adloaders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obdero.Activity.MainActivity;
import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.sanskar.spinwheel.randompicker.fingerchooser.AppTestSupport;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adsloader.AdsConfig;

@RunWith(RobolectricTestRunner.class)
public class AdContainersTest {
    Intent start;

    @Before
    public void setUp() {
        start = AppTestSupport.startApp();
        // Runs the main looper's queued tasks so start-up work finishes before the main screen is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
    }

    MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // Idles again so tasks queued during setup run before the containers are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void mainScreenHoldsTheBannerAndTheNativeAd() {
        MainActivity main = openMain();
        ViewGroup banner = main.findViewById(R.id.bannerLayout);
        ViewGroup ad = main.findViewById(R.id.adsLayoutFragment);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(ad.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void withoutNativeAConfigUnitWithoutFillGivesWayToTheFallbackBanner() {
        // With the native mode and unit ID set to "0" the native slot gets no fill, and the test
        // expects FallbackAdLoader in mode "1" with a banner AdView in the native container
        // instead.
        AdsConfig.getConfig().nativeMode = "0";
        AdsConstantClass.nativeAdUnitId = "0";
        ViewGroup ad = openMain().findViewById(R.id.adsLayoutFragment);
        assertEquals("1", FallbackAdLoader.mode);
        assertTrue(ad.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, ad.getVisibility());
    }
}
