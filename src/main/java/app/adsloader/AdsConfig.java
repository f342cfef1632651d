/*
 * Turns a config response into a new AdsSettings, ad unit ids on AdsConstantClass and per-format
 * fail lists on AdLists, then starts the ad SDKs, the splash timer and Unity. Settings come from
 * the static flags object, where each key maps to an object with a "value" field, while
 * Trending_Apps and Popup_Ads are read from the response itself. config, currentActivity and flags
 * are shared statics: callers set currentActivity and flags, then call parseConfig, and other
 * classes read the results through getConfig and the AdsConstantClass fields. After parsing, the
 * SDK listeners and SplashCountDownTimer move the splash on.
 */
package app.adsloader;

import android.app.Activity;

import app.adsmodel.AdEntry;
import app.adsmodel.AdsSettings;
import app.adsmodel.PopupAd;
import app.adsmodel.TrendingApp;
import app.callback.SplashCallback;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.obdero.Ads.AdsOther.AdsConstantClass;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdsConfig {
    /**
     * Holds the last parsed settings; parseConfig replaces the whole object rather than editing
     * fields in place.
     */
    public static AdsSettings config = new AdsSettings();
    /**
     * Used as the context for every SDK initialization here and, through getActivity, for
     * preferences and navigation in ConfigResponseHandler.
     */
    public static Activity currentActivity;
    public static JSONObject flags;

    public static void parseConfig(JSONObject response) {
        // config is reset to an empty AdsSettings first, so a getConfig call made while parsing
        // sees defaults until the filled object is assigned after the lists are built.
        config = new AdsSettings();
        AdsSettings adsSettings = new AdsSettings();
        // Every setting read goes through the static flags, not response. flags must be set
        // before this call, or the lookups throw NullPointerException.
        adsSettings.interstitialMode = getIntSetting("ads_priority", 0);
        adsSettings.ratingEvery = getIntSetting("show_rate", 0);
        adsSettings.adKey = getStringSetting("ads_sequence");
        adsSettings.bannerMode = getIntSetting("show_banner", 0);
        adsSettings.bannerSequence = getStringSetting("banner_sequence");
        adsSettings.adMode = getIntSetting("show_native_priority", 0);
        adsSettings.nativeMode = getStringSetting("show_native");
        getStringSetting("show_reward"); // Read but discarded
        // The single get_started value is stored in both startMode and introMode.
        adsSettings.startMode = adsSettings.introMode = getIntSetting("get_started", 0);
        // The same app_open string goes into both appOpenId and appOpenFlag.
        adsSettings.appOpenId = adsSettings.appOpenFlag = getStringSetting("app_open");
        adsSettings.unityGameIdCheck = getStringSetting("unity_game_id_check");
        adsSettings.isShowInterstitialOnBack = getIntSetting("isShowIntrestitialOnBack", 0);
        adsSettings.interstitialFlag = getStringSetting("is_preload_Interstitial");
        adsSettings.isPreloadNative = getStringSetting("is_preload_native");
        adsSettings.appAdFlag = getStringSetting("is_preload_banner");
        adsSettings.appOpenFrequency = getIntSetting("isShowAppOpenOnBack", 0);
        adsSettings.adLoaderFlag = getIntSetting("is_show_appOpen_on_start", 0);
        adsSettings.fallbackEnabled = getIntSetting("is_show_extra_native", 0);
        adsSettings.interstitialFrequency = getIntSetting("show_extra_interstitial_priority", 0);
        adsSettings.appAdFrequency = getIntSetting("list_ads_priority", 0);
        adsSettings.navigationMode = getIntSetting("is_hide_navigation", 0);
        adsSettings.buttonText = getStringSetting("native_static_text");
        adsSettings.backgroundColor = getStringSetting("Ads_BG_Color");
        adsSettings.buttonColor = getStringSetting("Ads_Button_Color");
        adsSettings.roundedButton = getIntSetting("is_native_button_rounded", 0);
        adsSettings.updateType = getIntSetting("is_update", 0);
        adsSettings.trendingEvery = getIntSetting("ads_popup_priority", 0);
        adsSettings.minVersion = getStringSetting("app_version_code");
        // is_skip_screen is the one setting here whose default is 1, so a missing key gives 1
        // where the others give 0.
        adsSettings.appListFlag = getIntSetting("is_skip_screen", 1);
        getIntSetting("is_show_extra_screen", 0); // Read but discarded
        adsSettings.isInterstitialFail = getStringSetting("is_interstitial_fail");
        adsSettings.isInterstitialFailRecheck = getStringSetting("is_interstitial_fail_recheck");
        adsSettings.isNativeFail = getStringSetting("is_native_fail");
        adsSettings.isAppOpenFail = getStringSetting("is_app_open_fail");
        adsSettings.isBannerFail = getStringSetting("is_banner_fail");
        adsSettings.isRewardedFail = getStringSetting("is_rewarded_fail");

        // Ad unit ids go into static AdsConstantClass fields, not AdsSettings, and overwrite any
        // earlier parse; a missing key stores "0".
        AdsConstantClass.interstitialAdUnitId = getStringSetting("google_interstitial");
        AdsConstantClass.nativeAdUnitId = getStringSetting("google_native");
        AdsConstantClass.appOpenAdUnitId = getStringSetting("google_app_open");
        getStringSetting("google_reward"); // Read but discarded
        AdsConstantClass.facebookInterstitialId = getStringSetting("facebook_interstitial");
        AdsConstantClass.facebookNativeId = getStringSetting("facebook_native");
        getStringSetting("facebook_native_banner"); // Read but discarded
        AdsConstantClass.facebookBannerId = getStringSetting("facebook_banner");
        getStringSetting("facebook_reward"); // Read but discarded
        AdsConstantClass.bannerAdUnitId = getStringSetting("google_banner");
        AdsConstantClass.appId = getStringSetting("unity_game_id");

        // optJSONArray gives null when Trending_Apps is absent or not an array, and then an empty
        // list is stored, so trendingApps is non-null after a parse. Each element is looked up as
        // a JSON object, and optString gives "" for a missing field.
        JSONArray trendingArray = response.optJSONArray("Trending_Apps");
        ArrayList<TrendingApp> trendingApps = new ArrayList<>();
        if (trendingArray != null) {
            for (int i = 0; i < trendingArray.length(); ++i) {
                TrendingApp trendingApp = new TrendingApp();
                trendingApp.packageName = trendingArray.optJSONObject(i).optString("app_id");
                trendingApp.title = trendingArray.optJSONObject(i).optString("app_name");
                trendingApp.iconPath = trendingArray.optJSONObject(i).optString("app_icon");
                trendingApp.description = trendingArray.optJSONObject(i).optString("app_description");
                trendingApps.add(trendingApp);
            }
            adsSettings.trendingApps = trendingApps;
        } else {
            adsSettings.trendingApps = new ArrayList<>();
        }

        // Popup_Ads is handled like Trending_Apps: absent or not an array leaves exitApps as an
        // empty list.
        JSONArray popupArray = response.optJSONArray("Popup_Ads");
        ArrayList<PopupAd> exitApps = new ArrayList<>();
        if (popupArray != null) {
            for (int i = 0; i < popupArray.length(); ++i) {
                PopupAd popupAd = new PopupAd();
                popupAd.appId = popupArray.optJSONObject(i).optString("app_id");
                popupAd.appName = popupArray.optJSONObject(i).optString("app_name");
                popupAd.appIcon = popupArray.optJSONObject(i).optString("app_icon");
                popupAd.appDescription = popupArray.optJSONObject(i).optString("app_description");
                // is_redirect is read but not stored on the PopupAd.
                popupArray.optJSONObject(i).optString("is_redirect");
                exitApps.add(popupAd);
            }
            adsSettings.exitApps = exitApps;
        } else {
            adsSettings.exitApps = new ArrayList<>();
        }

        // From here on getConfig returns the filled settings, including the lists built above.
        config = adsSettings;

        // AdLists populating
        // Each *_fail string is a comma list of "a:b" pairs, so "x:1,y:2" gives entries (x,1) and
        // (y,2). "0" means none. Items without a second part, such as "x" or "x:", are skipped,
        // and parts after the second are ignored. Entries are appended to the static AdLists
        // without clearing them first, so a repeated parse adds them again.
        if (adsSettings.isInterstitialFail != null && !adsSettings.isInterstitialFail.equals("0")) {
            for (String pair : adsSettings.isInterstitialFail.split(",")) {
                String[] parts = pair.split(":");
                if (parts != null && parts.length > 1) {
                    AdLists.interstitialFail.add(new AdEntry(parts[0], parts[1]));
                }
            }
        }
        if (adsSettings.isInterstitialFailRecheck != null && !adsSettings.isInterstitialFailRecheck.equals("0")) {
            for (String pair : adsSettings.isInterstitialFailRecheck.split(",")) {
                String[] parts = pair.split(":");
                if (parts != null && parts.length > 1) {
                    AdLists.interstitialFailRecheck.add(new AdEntry(parts[0], parts[1]));
                }
            }
        }
        if (adsSettings.isNativeFail != null && !adsSettings.isNativeFail.equals("0")) {
            for (String pair : adsSettings.isNativeFail.split(",")) {
                String[] parts = pair.split(":");
                if (parts != null && parts.length > 1) {
                    AdLists.nativeFail.add(new AdEntry(parts[0], parts[1]));
                }
            }
        }
        if (adsSettings.isAppOpenFail != null && !adsSettings.isAppOpenFail.equals("0")) {
            for (String pair : adsSettings.isAppOpenFail.split(",")) {
                String[] parts = pair.split(":");
                if (parts != null && parts.length > 1) {
                    AdLists.appOpenFail.add(new AdEntry(parts[0], parts[1]));
                }
            }
        }
        if (adsSettings.isBannerFail != null && !adsSettings.isBannerFail.equals("0")) {
            for (String pair : adsSettings.isBannerFail.split(",")) {
                String[] parts = pair.split(":");
                if (parts != null && parts.length > 1) {
                    AdLists.bannerFail.add(new AdEntry(parts[0], parts[1]));
                }
            }
        }
        if (adsSettings.isRewardedFail != null && !adsSettings.isRewardedFail.equals("0")) {
            for (String pair : adsSettings.isRewardedFail.split(",")) {
                String[] parts = pair.split(":");
                if (parts != null && parts.length > 1) {
                    AdLists.rewardedFail.add(new AdEntry(parts[0], parts[1]));
                }
            }
        }

        Activity activity = currentActivity;
        // The AppLovin listener sets appLovinInitialized; together with mobileAdsInitialized it
        // lets the splash timer end before its five seconds run out.
        MobileAds.initialize(activity, new MobileAdsInitListener());
        AudienceNetworkAds.buildInitSettings(activity).initialize();
        // The mediation provider is set on the SDK instance before initializeSdk, so it applies to
        // this initialization.
        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, new AppLovinInitListener());

        // The timer starts right after the SDK init calls are made, not after they finish, so the
        // splash moves on within five seconds either way.
        SplashCountDownTimer timer = new SplashCountDownTimer(new SplashCallback());
        timer.start();

        // gameId keeps this literal unless unity_game_id_check is "1" and appId is non-null; for
        // example a check of "1" and unity_game_id "abc" give "abc", while a check of "0" keeps
        // the literal.
        String gameId = "YOUR_UNITY_GAME_ID";
        Activity unityActivity = currentActivity;
        if (getConfig() != null && getConfig().unityGameIdCheck != null && AdsConstantClass.appId != null) {
            if (getConfig().unityGameIdCheck.equals("1")) {
                gameId = AdsConstantClass.appId;
            }
        }

        // Returning here skips only Unity, since the other SDKs and the timer have already been
        // started.
        if (gameId == null || gameId.equals("")) {
            return;
        }
        UnityAds.initialize(unityActivity, gameId, false, new UnityInitListener());
    }

    public static AdsSettings getConfig() {
        if (config == null) {
            getActivity();
        }
        return config;
    }

    public static Activity getActivity() {
        if (currentActivity == null) {
            getActivity();
        }
        return currentActivity;
    }

    /**
     * Example: with flags {"show_rate":{"value":3}}, getIntSetting("show_rate", 0) returns 3, and
     * a key missing from flags returns defaultValue.
     */
    public static Integer getIntSetting(String key, Integer defaultValue) {
        if (getFlags().optJSONObject(key) == null) {
            getActivity();
            return defaultValue;
        }
        // optInt gives 0 when "value" is missing or not numeric, so defaultValue applies only when
        // the key's object itself is absent; {"show_banner":{}} yields 0.
        Integer value = getFlags().optJSONObject(key).optInt("value");
        return value != null ? value : defaultValue;
    }

    public static JSONObject getFlags() {
        if (flags == null) {
            getActivity();
        }
        return flags;
    }

    /**
     * A key missing from flags gives "0", which the *_fail checks treat as no list; an object
     * without "value" gives "" from optString, which splits into one item without a colon and adds
     * nothing.
     */
    public static String getStringSetting(String key) {
        if (getFlags().optJSONObject(key) == null) {
            getActivity();
            return "0";
        }
        String value = getFlags().optJSONObject(key).optString("value");
        return value != null ? value : "0";
    }
}
