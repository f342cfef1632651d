/*
 * One language entry with a fixed name, flag and code; selected is the only field that can change
 * after construction.
 */
package lang;

public final class LanguageItem {
    public final String name;
    public final int flag;
    public final String code;
    public boolean selected;

    public LanguageItem(String name, int flag, String code, boolean selected) {
        this.name = name;
        this.flag = flag;
        this.code = code;
        this.selected = selected;
    }
}
