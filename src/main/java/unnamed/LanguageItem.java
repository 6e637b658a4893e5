package unnamed;

/** A language the app can be shown in: its name, code and whether it is the one in use. */
public final class LanguageItem {
    public final int nameRes;
    public final String code;
    public final String name;
    public boolean selected;

    public LanguageItem(int nameRes, String code, String name) {
        this.nameRes = nameRes;
        this.code = code;
        this.name = name;
    }
}
