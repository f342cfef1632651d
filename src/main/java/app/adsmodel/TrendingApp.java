package app.adsmodel;

/**
 * One entry of the config's Trending_Apps.
 */
public class TrendingApp {
    public String packageName;
    public String title;
    public String iconPath;
    public String description;
}
