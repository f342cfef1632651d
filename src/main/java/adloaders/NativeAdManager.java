/*
 * Keeps preloaded native ads for Google primary, Google secondary, Facebook and AppLovin, and
 * hands one to a screen's container. refreshAds starts a load for the sequence's first network.
 * Each load callback fills its ad field, marks the slot ready and sets adType. showNative takes
 * the ad matching adType, frees its slot and places it through FallbackAdLoader.show.
 * fillAdContainer chooses between this native path and FallbackAdLoader's banners from the config.
 */
package adloaders;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;

import java.util.Arrays;

import adconfig.AdConfigHelper;
import app.adsloader.AdsConfig;

/**
 * Native ads loaded ahead, one per network. A slot is 0 when empty or used, slotLoading while
 * loading and slotReady when its ad waits for a screen. placementKey is the network of the next
 * load, adType that of the last loaded ad.
 */
public final class NativeAdManager {
    public static NativeAd admobAd;
    public static NativeAd secondaryAd;
    public static Ad facebookAd;
    public static MaxNativeAdView appLovinAd;
    public static int admobSlot = 0;
    public static int secondarySlot = 0;
    public static int facebookSlot = 0;
    public static int appLovinSlot = 0;
    public static String placementKey = "0";
    /**
     * Set by every successful load, so it names the network that finished last, and showNative
     * uses only that network's ad. E.g. a Google ad is ready, then a Facebook load succeeds:
     * adType becomes "f", and the Google ad waits with its slot still ready.
     */
    public static String adType = "0";

    /** Loads the native ad of the sequence's first network unless one is loading or waiting. */
    public static void refreshAds(Activity activity) {
        // getAdOrder gives the first network of ads_sequence, or "0" when there is none. With "0"
        // no branch matches and nothing loads.
        String key = placementKey = AdConfigHelper.getAdOrder();
        // The exact "g" test comes before contains("gs"), and each branch needs its slot at 0, so
        // a network that is loading or holds an unshown ad is not loaded again.
        if (key.equals("g") && admobSlot == 0) {
            admobSlot = AdsConstantClass.slotLoading;
            loadGoogle(activity, key, "ca-app-pub-3940256099942544/2247696110");
        } else if (key.contains("gs") && secondarySlot == 0) {
            secondarySlot = AdsConstantClass.slotLoading;
            loadGoogle(activity, key, AdsConstantClass.nativeAdUnitId);
        } else if ((key.equals("f") || key.equals("fs")) && facebookSlot == 0) {
            facebookSlot = AdsConstantClass.slotLoading;
            loadFacebook(activity, key, key.equals("f") ? "IMG_16_9_LINK#YOUR_PLACEMENT_ID" : AdsConstantClass.facebookNativeId);
        } else if (key.equals("a") && appLovinSlot == 0) {
            appLovinSlot = AdsConstantClass.slotLoading;
            MaxNativeAdLoader loader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", activity);
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                    appLovinAd = view;
                    appLovinSlot = AdsConstantClass.slotReady;
                    adType = key;
                }

                @Override
                public void onNativeAdLoadFailed(String adUnitId, MaxError error) { appLovinSlot = 0; }
            });
            loader.loadAd();
        }
    }

    static void loadGoogle(Activity activity, String key, String unitId) {
        // Decided once per call, so the callbacks store the ad in the same slot that was marked
        // loading.
        boolean primary = key.equals("g");
        new AdLoader.Builder(activity, unitId).forNativeAd(ad -> {
            if (primary) {
                admobAd = ad;
                admobSlot = AdsConstantClass.slotReady;
            } else {
                secondaryAd = ad;
                secondarySlot = AdsConstantClass.slotReady;
            }
            adType = key;
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (primary) admobSlot = 0; else secondarySlot = 0;
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    static void loadFacebook(Activity activity, String key, String placementId) {
        com.facebook.ads.NativeAd ad = new com.facebook.ads.NativeAd(activity, placementId);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad loaded) {
                facebookAd = loaded;
                facebookSlot = AdsConstantClass.slotReady;
                adType = key;
            }

            @Override
            public void onError(Ad failed, AdError adError) { facebookSlot = 0; }

            @Override
            public void onMediaDownloaded(Ad ad) {}

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        }).build());
    }

    public static void bindNativeAd(Activity activity, NativeAd ad, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        // setNativeAd comes after the asset views are assigned, so the SDK ties clicks and
        // impressions to those views.
        adView.setNativeAd(ad);
    }

    /**
     * Fills a screen's ad container as the exit dialog does: hidden when adMode is off, the waiting
     * native ad when nativeMode is "1", else a banner (the config's unit every fallbackEnabled-th
     * time when online).
     */
    public static void fillAdContainer(Activity activity, ViewGroup container, int heightDp, int count, boolean adaptive) {
        // adMode null or 0 turns ads off for the screen, and nothing loads.
        if (AdsConfig.getConfig().adMode == null || AdsConfig.getConfig().adMode == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        // Reserves the height before any ad arrives; e.g. heightDp 250 at density 2.0 gives 500
        // px.
        container.setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, activity.getResources().getDisplayMetrics()));
        if ("1".equals(AdsConfig.getConfig().nativeMode)) {
            // The waiting ad is shown first and its slot freed, so the refreshAds that follows can
            // start the next load for the same network.
            container.setVisibility(showNative(activity, container) ? View.VISIBLE : View.GONE);
            refreshAds(activity);
            return;
        }
        // These statics are handed to FallbackAdLoader before either banner load; useAdaptive
        // picks the banner size there.
        FallbackAdLoader.activity = activity;
        FallbackAdLoader.count = count;
        FallbackAdLoader.useAdaptive = adaptive;
        Integer every = AdsConfig.getConfig().fallbackEnabled;
        // Because && stops early, the counter only advances when the device is online and
        // fallbackEnabled is nonzero. With fallbackEnabled 3 the counter goes 1, 2, then 0. Every
        // third qualifying call therefore tries the unit from getAdId() first, and the other two
        // go straight to the app's banner unit.
        if (AdsConstantClass.isNetworkConnected(activity) && every != null && every != 0 && AdConfigHelper.getCounter() == 0) {
            FallbackAdLoader.adId = AdConfigHelper.getAdId();
            FallbackAdLoader.mode = "1";
            FallbackAdLoader.loadBanner(activity, container);
        } else {
            // When offline or with the counter off, only the app's banner unit is tried; if it
            // fails, the container is hidden.
            FallbackAdLoader.loadFallbackBanner(activity, container);
        }
    }

    /** Puts the waiting ad of network adType in the container and uses it; false when none waits. */
    static boolean showNative(Activity activity, ViewGroup container) {
        View adView;
        // Each branch needs the ad present, its slot ready and adType naming its network. The
        // first match wins, in the order Google, secondary Google, Facebook, AppLovin.
        if (admobAd != null && admobSlot == AdsConstantClass.slotReady && adType.equals("g")) {
            adView = googleView(activity, admobAd);
            // Setting the slot to 0 marks the ad used, so it is not shown twice even though
            // admobAd still holds it.
            admobSlot = 0;
        } else if (secondaryAd != null && secondarySlot == AdsConstantClass.slotReady && adType.contains("gs")) {
            adView = googleView(activity, secondaryAd);
            secondarySlot = 0;
        } else if (facebookAd instanceof com.facebook.ads.NativeAd && facebookSlot == AdsConstantClass.slotReady && adType.startsWith("f")) {
            adView = facebookView(activity, (com.facebook.ads.NativeAd) facebookAd);
            facebookSlot = 0;
        } else if (appLovinAd != null && appLovinSlot == AdsConstantClass.slotReady && adType.equals("a")) {
            // The AppLovin view is reused as it is, so it is first detached from any earlier
            // parent; adding a View that still has a parent makes addView throw.
            if (appLovinAd.getParent() != null) ((ViewGroup) appLovinAd.getParent()).removeView(appLovinAd);
            adView = appLovinAd;
            appLovinSlot = 0;
        } else {
            return false;
        }
        FallbackAdLoader.show(container, adView);
        return true;
    }

    static View googleView(Activity activity, NativeAd ad) {
        // Inflated without a parent; FallbackAdLoader.show attaches it to the container.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        bindNativeAd(activity, ad, adView);
        return adView;
    }

    static View facebookView(Activity activity, com.facebook.ads.NativeAd ad) {
        NativeAdLayout adView = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.facebook_native_ad, null);
        // Drops any earlier view registration before this ad is tied to the new layout.
        ad.unregisterView();
        TextView title = adView.findViewById(R.id.native_ad_title);
        TextView callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        MediaView media = adView.findViewById(R.id.native_ad_media);
        title.setText(ad.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(ad.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(ad.getSponsoredTranslation());
        callToAction.setText(ad.getAdCallToAction());
        // Registers the layout with its media and icon views, and makes only the title, the
        // call-to-action button and the media clickable.
        ad.registerViewForInteraction(adView, media, adView.findViewById(R.id.native_ad_icon), Arrays.asList(title, callToAction, media));
        return adView;
    }
}
