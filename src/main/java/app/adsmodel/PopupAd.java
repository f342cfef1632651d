package app.adsmodel;

/**
 * One entry of the config's Popup_Ads.
 */
public class PopupAd {
    public String appId;
    public String appName;
    public String appIcon;
    public String appDescription;
}
