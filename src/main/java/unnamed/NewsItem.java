package unnamed;

/**
 * A row of the news screen: a version heading with its date, or one line of what changed.
 */
public final class NewsItem {
    public final String text;
    public final int type;
    public final String date;
    public final boolean heading;

    public NewsItem(String version, int type, String date) {
        this.text = version;
        this.type = type;
        this.date = date;
        this.heading = true;
    }

    public NewsItem(String text) {
        this.text = text;
        this.type = 0;
        this.date = "";
        this.heading = false;
    }
}
