package unnamed;

/**
 * A text for the user and the locale it is written in.
 */
public final class LocalizedMessage {
    public final String text;
    public final String locale;

    public LocalizedMessage(String text, String locale) {
        this.text = text;
        this.locale = locale;
    }

    @Override
    public String toString() {
        return text;
    }
}
