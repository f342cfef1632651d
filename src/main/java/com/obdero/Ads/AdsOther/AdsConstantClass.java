/*
 * A static toolkit shared by the ad screens. It holds ad ids and two decoded server addresses, and
 * helpers for network state and adaptive banner sizes. It also keeps one shared loading dialog and
 * one countdown timer, and shows rating and trending-app prompts driven by counters.
 * showExitDialog opens either ExitActivity or a bottom sheet that holds a preloaded native ad from
 * NativeAdManager or a banner from FallbackAdLoader. checkNetworkAndDevice runs a fixed chain of
 * checks (no network, VPN-like interface, developer options) and stops at the first dialog it
 * shows; only when all checks pass does it send the config request, whose response goes to
 * ConfigResponseHandler.
 */
package com.obdero.Ads.AdsOther;

import adconfig.AdConfigHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import app.adsloader.AdsConfig;
import app.adsloader.ConfigResponseHandler;
import adsloader.DeveloperDisableListener;
import adsloader.DeveloperVerifyListener;
import adsloader.ExitCancelListener;
import adsloader.ExitConfirmListener;
import adsloader.GotItClickListener;
import app.adsloader.PrefsUtil;
import adsloader.RatePromptDialog;
import adsloader.VpnDisconnectListener;

import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.Activity.BaseActivity;
import com.obdero.Activity.ChooserActivity;
import com.obdero.Ads.AdsActivity.ExitActivity;

import androidx.core.graphics.drawable.DrawableCompat;

import adloaders.FallbackAdLoader;
import adloaders.NativeAdManager;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Every member is static, so its state lasts for the process and is shared by all callers.
 */
public class AdsConstantClass {
    //TODO change appId
    public static String appId = "YOUR_APP_ID";

    //TODO change Admob Ids
    public static String interstitialAdUnitId = "/6499/example/interstitial";
    public static String nativeAdUnitId = "/6499/example/native";
    public static String appOpenAdUnitId = "/6499/example/app-open";
    public static String bannerAdUnitId = "/6499/example/banner";

    //TODO change Facebook Ids
    public static String facebookInterstitialId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookNativeId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static String facebookBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";


    //Base url
    public static native String BaseUrl();
    /**
     * These native methods back the static fields below, which call them while the class
     * initializes. Their native library must be loaded before this class is first touched, or
     * initialization fails with UnsatisfiedLinkError.
     */
    public static native String AdsIconBaseUrl();

    //Don't change below line
    public static final String baseUrl = decodeBase64Url(BaseUrl());
    /**
     * Both addresses are decoded once, when the class is initialized.
     */
    public static final String adsIconBaseUrl = decodeBase64Url(AdsIconBaseUrl());

    public static Boolean mobileAdsInitialized = false;
    public static Boolean appLovinInitialized = false;
    public static Boolean unityInitialized = false;
    public static boolean loadOnCurrentThread = false;
    /**
     * Compared with NativeAdManager slot fields. A slot equal to slotReady means a preloaded ad
     * is ready for this dialog.
     */
    public final static int slotLoading = 1;
    /**
     * showExitDialog sets a consumed slot to 0, so 0 works as a third state meaning empty.
     */
    public final static int slotReady = 2;

    // keeps every second character, then decodes the result as Base64
    public static String decodeBase64Url(String input) {
        // Keeps only odd indexes; for an input of length 8 that is indexes 1, 3, 5 and 7. Text
        // that is not valid Base64 makes Base64.decode throw IllegalArgumentException, and here
        // that happens during class initialization. The bytes become a String in the platform
        // default charset.
        StringBuilder url = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            if (i % 2 != 0) {
                url.append(input.charAt(i));
            }
        }
        byte[] decodedBytes = Base64.decode(url.toString(), Base64.NO_WRAP);
        return new String(decodedBytes);
    }

    /**
     * True while a network is connected or still connecting. getActiveNetworkInfo returns null
     * when there is no active network, which gives false.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnectedOrConnecting());
    }

    /**
     * AdSize expects a width in dp, so the pixel width is divided by density; for example, 1080 px
     * at density 3.0 gives 360 dp. This also overwrites the shared screenWidthPixels.
     */
    public static AdSize getAnchoredBannerSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidthPixels = displayMetrics.widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        int adWidthPixels = (int) (screenWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidthPixels);
    }

    /**
     * Same width conversion as getAnchoredBannerSize, but asks for an inline adaptive size, whose
     * height can grow with the ad.
     */
    public static AdSize getInlineBannerSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidthPixels = displayMetrics.widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        int adWidthPixels = (int) (screenWidthPixels / density);
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidthPixels);
    }

    /**
     * Last screen width in pixels written by either banner size helper; it stays 0 until one of
     * them runs.
     */
    public static float screenWidthPixels = 0;

    public static Dialog loadingDialog = null;

    public static CountDownTimer adTimer = null;

    public static boolean timerCancelled = false;
    /**
     * Cancels and forgets the shared timer. timerCancelled turns true only when a timer existed,
     * and nothing here sets it back to false.
     */
    public static void cancelAdTimer() {
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
            timerCancelled = true;
        }
    }


    /**
     * Each call creates a new dialog and replaces loadingDialog, so dismissLoadingDialog only
     * reaches the latest one. The dialog cannot be cancelled by back press or an outside touch, so
     * only dismissLoadingDialog closes it.
     */
    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.ads_loading_dialog);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static void showExitDialog(BaseActivity activity) {
        // If any trending apps are configured, ExitActivity is opened instead of the bottom sheet.
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().trendingApps != null && AdsConfig.getConfig().trendingApps.size() > 0) {
            activity.startActivity(new Intent(activity, ExitActivity.class));
        } else {
            BottomSheetDialog exitDialog = new BottomSheetDialog(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View dialogView = inflater.inflate(R.layout.dialog_exit, null);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.setContentView(dialogView);
            exitDialog.show();
            CardView adsLayout = dialogView.findViewById(R.id.adsLayoutFragment);
            // adHeight (dp) is used only on the fallback path. With count at 1 the loop runs once,
            // and each used slot is reset on that single pass.
            Integer adHeight = 120;
            Integer count = 1;
            // A missing config, or adMode null or 0, hides the ad area. nativeMode "1" uses
            // preloaded native ads; any other value uses the FallbackAdLoader banner.
            if (AdsConfig.getConfig() != null && AdsConfig.getConfig().adMode != null && AdsConfig.getConfig().adMode != 0) {
                if (AdsConfig.getConfig().nativeMode != null && AdsConfig.getConfig().nativeMode.equals("1")) {
                    if (adsLayout != null) {
                        adsLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < count; i++) {
                            // Branches are tried in order: "g" must match exactly, "gs" is a
                            // substring test, then "f"/"fs", then "a". Each also needs its ad
                            // object and its slot equal to slotReady.
                            if (NativeAdManager.admobAd != null && NativeAdManager.admobSlot == slotReady && NativeAdManager.adType.equals("g")) {
                                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                                NativeAdManager.bindNativeAd(activity, NativeAdManager.admobAd, adView);
                                adsLayout.removeAllViews();
                                adsLayout.addView(adView);
                                // With count 1, i + 1 >= count is already true on the first pass,
                                // so the slot returns to 0 and the next dialog will not reuse this
                                // ad.
                                if (i + 1 >= count) {
                                    NativeAdManager.admobSlot = 0;
                                }
                            } else if (NativeAdManager.secondaryAd != null && NativeAdManager.secondarySlot == slotReady && NativeAdManager.adType.contains("gs")) {
                                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                                NativeAdManager.bindNativeAd(activity, NativeAdManager.secondaryAd, adView);
                                adsLayout.removeAllViews();
                                adsLayout.addView(adView);
                                if (i + 1 >= count) {
                                    NativeAdManager.secondarySlot = 0;
                                }
                            } else if (NativeAdManager.facebookAd instanceof Ad && NativeAdManager.facebookSlot == slotReady && (NativeAdManager.adType.equals("fs") || NativeAdManager.adType.equals("f"))) {
                                NativeAdLayout adView = (NativeAdLayout) activity.getLayoutInflater().inflate(R.layout.facebook_native_ad, null);
                                com.facebook.ads.NativeAd nativeAd = (com.facebook.ads.NativeAd) NativeAdManager.facebookAd;
                                // Unbinds the ad from any view it was registered with before,
                                // before binding it to this new layout.
                                nativeAd.unregisterView();
                                // A configured colour of "0" means the app's colour resource is
                                // used. Any other value goes to Color.parseColor, which throws on
                                // text it cannot parse.
                                if (AdsConfig.getConfig().backgroundColor != null && !AdsConfig.getConfig().backgroundColor.equals("0")) {
                                    adView.setBackgroundColor(Color.parseColor(AdsConfig.getConfig().backgroundColor));
                                } else {
                                    adView.setBackgroundColor(activity.getResources().getColor(R.color.adsbgColor));
                                }
                                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_native_container);
                                AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adView);
                                adChoicesContainer.removeAllViews();
                                adChoicesContainer.addView(adOptionsView, 0);
                                MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                                nativeAdMedia.requestFocus();
                                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                                AppCompatButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                                // INVISIBLE rather than GONE keeps the button's space in the
                                // layout.
                                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                                if (AdsConfig.getConfig().buttonText != null && !AdsConfig.getConfig().buttonText.equals("0")) {
                                    nativeAdCallToAction.setText(AdsConfig.getConfig().buttonText);
                                } else {
                                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                                }

                                if (AdsConfig.getConfig() != null && AdsConfig.getConfig().roundedButton != 0) {
                                    nativeAdCallToAction.setBackgroundResource(R.drawable.btn_rounded_20);
                                } else {
                                    nativeAdCallToAction.setBackgroundResource(R.drawable.rounded_5);
                                }

                                 // set the button color
                                 // use a separate variable to hold the drawable
                                Drawable buttonDrawable = nativeAdCallToAction.getBackground();

                                 // apply color on the drawable based on config value
                                if (AdsConfig.getConfig().buttonColor != null && !AdsConfig.getConfig().buttonColor.equals("0")) {
                                    DrawableCompat.setTint(buttonDrawable, Color.parseColor(AdsConfig.getConfig().buttonColor));
                                } else {
                                    DrawableCompat.setTint(buttonDrawable, activity.getResources().getColor(R.color.adsbuttonColor));
                                }

                                 // set the styled drawable back to the button
                                nativeAdCallToAction.setBackground(buttonDrawable);

                                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                                nativeAdBody.setText(nativeAd.getAdBodyText());
                                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                                // Only the title, the button and the media view react to clicks;
                                // the body and the sponsored label do not.
                                ArrayList<View> clickableViews = new ArrayList<>();
                                clickableViews.add(nativeAdTitle);
                                clickableViews.add(nativeAdCallToAction);
                                clickableViews.add(nativeAdMedia);
                                nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
                                adsLayout.removeAllViews();
                                adsLayout.addView(adView);
                                if (i + 1 >= count) {
                                    NativeAdManager.facebookSlot = 0;
                                }
                            } else if (NativeAdManager.appLovinAd != null && NativeAdManager.appLovinSlot == slotReady && NativeAdManager.adType.equals("a")) {
                                try {
                                    // Gives the card a fixed 260 dp height. A view can have only
                                    // one parent, so the shared ad view is removed from its
                                    // previous parent first; otherwise addView would throw
                                    // IllegalStateException.
                                    int height = AppLovinSdkUtils.dpToPx(activity, 260);
                                    ViewGroup.LayoutParams lp = adsLayout.getLayoutParams();
                                    lp.height = height;
                                    adsLayout.removeAllViews();
                                    if (NativeAdManager.appLovinAd.getParent() != null) {
                                        ((ViewGroup) NativeAdManager.appLovinAd.getParent()).setVisibility(View.GONE);
                                        ((ViewGroup) NativeAdManager.appLovinAd.getParent()).removeView(NativeAdManager.appLovinAd);
                                    }
                                    adsLayout.addView(NativeAdManager.appLovinAd);
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                                // Reset directly, without the i + 1 >= count test the other
                                // branches use.
                                NativeAdManager.appLovinSlot = 0;
                            } else {
                                // When no ad of the configured type is both loaded and ready, the
                                // ad card is hidden.
                                adsLayout.setVisibility(View.GONE);
                            }
                        }
                        // Runs after every attempt in the native path, whether or not an ad was
                        // placed.
                        NativeAdManager.refreshAds(activity);
                    }
                } else {
                    FallbackAdLoader.activity = activity;
                    int heightPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adHeight, activity.getResources().getDisplayMetrics());
                    FallbackAdLoader.count = count;
                    FallbackAdLoader.useAdaptive = false;

                    // A live banner is requested only when the device is online, fallback is
                    // enabled with a non-zero value and the helper's counter is 0. In every other
                    // case the fallback banner is loaded instead.
                    if (AdsConstantClass.isNetworkConnected(activity) && AdsConfig.getConfig() != null && AdsConfig.getConfig().fallbackEnabled != null && AdsConfig.getConfig().fallbackEnabled != 0 && AdConfigHelper.getCounter() == 0) {
                        FallbackAdLoader.adId = AdConfigHelper.getAdId();
                        FallbackAdLoader.mode = "1";
                        FallbackAdLoader.loadBanner(activity, adsLayout);
                    } else {
                        FallbackAdLoader.loadFallbackBanner(activity, adsLayout);
                    }
                }
            } else {
                if (adsLayout != null) {
                    adsLayout.setVisibility(View.GONE);
                }
            }
            TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
            TextView tvYes = dialogView.findViewById(R.id.tvYes);

            // The listener classes get the dialog, and the confirm listener also gets the
            // activity.
            tvCancel.setOnClickListener(new ExitCancelListener(exitDialog));
            tvYes.setOnClickListener(new ExitConfirmListener(exitDialog, activity));
        }
    }




    public static int ratingCounter = 0;

    public static void showRatePromptIfDue(ChooserActivity activity) {
        // Nothing happens once "isRated" is true, or when ratingEvery is missing or 0 or less.
        Boolean isRated = PrefsUtil.getSharedBoolean(activity, "isRated", Boolean.FALSE);
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().ratingEvery != null && AdsConfig.getConfig().ratingEvery > 0 && !isRated) {
            // The counter wraps to 0 when it reaches ratingEvery, and the prompt shows on 0. With
            // ratingEvery 3, calls 3, 6 and so on show it; with ratingEvery 1, every call does.
            // The counter lives in memory, so it starts again with each process.
            ratingCounter++;
            if (ratingCounter >= AdsConfig.getConfig().ratingEvery) {
                ratingCounter = 0;
            }
            if (ratingCounter == 0) {
                new RatePromptDialog(activity).start();
            }
        }
    }

    public static int trendingCounter = 0;

    public static void showTrendingAppDialog(Activity activity) {
        if (AdsConfig.getConfig() != null && AdsConfig.getConfig().trendingEvery != null && AdsConfig.getConfig().trendingEvery > 0) {
            // Works like the rating counter, but the counter still advances when the trending list
            // is empty; only the dialog waits until the list has entries.
            trendingCounter++;
            if (trendingCounter >= AdsConfig.getConfig().trendingEvery) {
                trendingCounter = 0;
            }
            if (trendingCounter == 0 && AdsConfig.getConfig().trendingApps != null && AdsConfig.getConfig().trendingApps.size() > 0) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.trending_app_dialog);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                Random random = new Random();
                // One random index is picked per dialog. Both the shown content and the click
                // handler use it, so the click opens the app that is displayed.
                int index = random.nextInt(AdsConfig.getConfig().trendingApps.size());
                LinearLayout llMain = dialog.findViewById(R.id.LL_Main);
                ImageView appIcon = dialog.findViewById(R.id.app_icon);
                TextView appName = dialog.findViewById(R.id.app_name);
                TextView appDescription = dialog.findViewById(R.id.app_description);
                // The icon address is adsIconBaseUrl followed by the app's iconPath.
                Glide.with(activity.getApplicationContext()).load(AdsConstantClass.adsIconBaseUrl + AdsConfig.getConfig().trendingApps.get(index).iconPath).into(appIcon);
                appName.setText(AdsConfig.getConfig().trendingApps.get(index).title);
                appDescription.setText(AdsConfig.getConfig().trendingApps.get(index).description);
                dialog.findViewById(R.id.close_dialog).setOnClickListener(view -> dialog.dismiss());
                llMain.setOnClickListener(view -> {
                    dialog.dismiss();
                    try {
                        // First tries the web store page. If no activity can handle it, it retries
                        // with the market scheme, which throws again if that fails too.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + AdsConfig.getConfig().trendingApps.get(index).packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AdsConfig.getConfig().trendingApps.get(index).packageName)));
                        anfe.printStackTrace();
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * Each failed check shows a dialog that cannot be cancelled and returns at once, so later
     * checks and the config request run only when every earlier check passes.
     */
    public static void checkNetworkAndDevice(Activity activity) {
        if (!AdsConstantClass.isNetworkConnected(activity)) {
            Dialog networkDialog = new Dialog(activity);
            networkDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            networkDialog.setContentView(R.layout.no_network_warning_dialog);
            networkDialog.setCancelable(false);
            networkDialog.setCanceledOnTouchOutside(false);
            TextView gotItButton = networkDialog.findViewById(R.id.TV_GotIt);
            gotItButton.setOnClickListener(new GotItClickListener(networkDialog, activity));
            networkDialog.show();
            return;
        }

        // VPN check
        List<String> interfaceNames = new ArrayList<>();
        try {
            // Only interfaces that are up are recorded. Any exception, including
            // getNetworkInterfaces returning null, leaves the list as filled so far and shows a
            // toast.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp()) {
                    interfaceNames.add(intf.getName());
                }
            }
        } catch (Exception ex) {
            Toast.makeText(activity, "isVpnUsing Network List didn't received", Toast.LENGTH_SHORT).show();
        }

        // A substring test on the list's text, so "[wlan0, tun0]" matches "tun". Any interface
        // name that contains one of the three substrings counts.
        boolean isVpnDetected = interfaceNames.toString().trim().contains("tun")
                || interfaceNames.toString().trim().contains("ppp")
                || interfaceNames.toString().trim().contains("pptp");

        if (isVpnDetected) {
            final Dialog vpnDialog = new Dialog(activity);
            vpnDialog.setContentView(R.layout.vpn_dialog);
            vpnDialog.setCancelable(false);
            vpnDialog.setCanceledOnTouchOutside(false);
            vpnDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            vpnDialog.show();

            TextView disconnectButton = vpnDialog.findViewById(R.id.TV_Disconnect);
            disconnectButton.setOnClickListener(new VpnDisconnectListener(vpnDialog, activity));
            return;
        }

        // Developer options check
        boolean isDeveloperMode = Settings.Secure.getInt(activity.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;

        if (isDeveloperMode) {
            final Dialog developerOptionDialog = new Dialog(activity);
            developerOptionDialog.setContentView(R.layout.developer_option_dialog);
            developerOptionDialog.setCancelable(false);
            developerOptionDialog.setCanceledOnTouchOutside(false);
            developerOptionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            developerOptionDialog.show();

            TextView verifyButton = developerOptionDialog.findViewById(R.id.TV_Verify);
            TextView disableButton = developerOptionDialog.findViewById(R.id.TV_Disable);

            verifyButton.setOnClickListener(new DeveloperVerifyListener(developerOptionDialog, activity));
            disableButton.setOnClickListener(new DeveloperDisableListener(activity));
            return;
        }

        // All checks passed -> fetch config
        AdsConfig.currentActivity = activity;
        AsyncHttpClient client = new AsyncHttpClient();
        // Timeout in milliseconds, that is, 30 seconds.
        client.setTimeout(30000);

        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // When the platform returns no Android id, a fixed placeholder is sent instead.
        String deviceId = androidId == null ? "Device Issue" : androidId;

        PackageInfo pInfo;
        // Stays "0" if the package lookup fails.
        String version = "0";
        try {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The country comes from the network ISO code, or from the default locale when that code
        // is empty, and is turned into a display name in the device language. If anything throws,
        // countryName stays null and is appended to the URL as the text "null".
        String countryName = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String networkCountry = telephonyManager.getNetworkCountryIso();
            if (!networkCountry.equals("")) {
                countryName = new Locale("", networkCountry).getDisplayCountry();
            } else {
                String localeCountry = Locale.getDefault().getCountry();
                countryName = new Locale("", localeCountry).getDisplayCountry();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The package name is appended right after baseUrl, followed by the device id, version and
        // country parameters.
        String url = baseUrl + activity.getPackageName() + "&device_id=" + deviceId
                + "&app_version=" + version + "&country=" + countryName;
        client.get(url, null, new ConfigResponseHandler());
    }
}
