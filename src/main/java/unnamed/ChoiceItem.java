package unnamed;

/**
 * One row of a pick list: an icon with a text resource or a title, whether it is checked, and
 * the condition that marks it as a rewarded option.
 */
public class ChoiceItem {
    public final int icon;
    public final int text;
    public final String title;
    public boolean checked;
    public Object clickListener;
    public Object listener;

    public ChoiceItem(int icon, int text) {
        this.icon = icon;
        this.text = text;
        this.title = null;
    }

    public ChoiceItem(String title, int icon) {
        this.icon = icon;
        this.text = 0;
        this.title = title;
    }
}
