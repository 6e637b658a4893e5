package unnamed;

/**
 * A named choice in a picker list, marked when it is the current one.
 */
public final class ChoiceOption {
    public final String name;
    public final boolean selected;

    public ChoiceOption(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
