package app.adsmodel;

/**
 * One "first:second" pair of a *_fail config list.
 */
public class AdEntry {
    public final String first;
    public final String second;

    public AdEntry(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
