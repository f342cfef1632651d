package app.adsmodel;

import java.util.ArrayList;

/**
 * The remote config's settings; AdsConfig.parseConfig fills one from the "Flags" keys named beside
 * each field.
 */
public class AdsSettings {
    public Integer interstitialMode; // ads_priority
    public Integer ratingEvery; // show_rate
    public String adKey; // ads_sequence
    public Integer bannerMode; // show_banner
    public String bannerSequence; // banner_sequence
    public Integer adMode; // show_native_priority
    public String nativeMode; // show_native
    public Integer introMode; // get_started
    public Integer startMode; // get_started
    public String appOpenFlag; // app_open
    public String appOpenId; // app_open
    public String unityGameIdCheck; // unity_game_id_check
    public Integer isShowInterstitialOnBack; // isShowIntrestitialOnBack
    public String interstitialFlag; // is_preload_Interstitial
    public String isPreloadNative; // is_preload_native
    public String appAdFlag; // is_preload_banner
    public Integer appOpenFrequency; // isShowAppOpenOnBack
    public Integer adLoaderFlag; // is_show_appOpen_on_start
    public Integer fallbackEnabled; // is_show_extra_native
    public Integer interstitialFrequency; // show_extra_interstitial_priority
    public Integer appAdFrequency; // list_ads_priority
    public Integer navigationMode; // is_hide_navigation
    public String buttonText; // native_static_text
    public String backgroundColor; // Ads_BG_Color
    public String buttonColor; // Ads_Button_Color
    public Integer roundedButton; // is_native_button_rounded
    public Integer updateType; // is_update
    public Integer trendingEvery; // ads_popup_priority
    public String minVersion; // app_version_code
    public Integer appListFlag = 0; // is_skip_screen; 0 (no app list) until a config sets it
    public String isInterstitialFail;
    public String isInterstitialFailRecheck;
    public String isNativeFail;
    public String isAppOpenFail;
    public String isBannerFail;
    public String isRewardedFail;
    public ArrayList<TrendingApp> trendingApps = new ArrayList<>();
    public ArrayList<PopupAd> exitApps; // Popup_Ads
}
