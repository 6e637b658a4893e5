/*
 * Holds a report entry's title, type code, subtitle and tag with value equality. equals and
 * hashCode both cover all four fields and accept nulls. subtitle is the only mutable field, and
 * changing it changes the hash.
 */
package unnamed;

import java.util.Objects;

public final class ReportItem {
    public final String title;
    public final int type;
    public String subtitle;
    public final String tag;

    /**
     * Leaves subtitle null; the other constructor takes type first and sets subtitle.
     */
    public ReportItem(String title, int type, String tag) {
        this.title = title;
        this.type = type;
        subtitle = null;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ReportItem)) {
            return false;
        }
        ReportItem item = (ReportItem) other;
        return type == item.type && Objects.equals(title, item.title) && Objects.equals(subtitle, item.subtitle) && Objects.equals(tag, item.tag);
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[4];
        Integer typeValue = Integer.valueOf(type);
        String subtitle = this.subtitle;
        String tag = this.tag;
        values[0] = title;
        values[1] = typeValue;
        values[2] = subtitle;
        values[3] = tag;
        return Objects.hash(values);
    }

    public ReportItem(int type, String title, String subtitle, String tag) {
        this.title = title;
        this.type = type;
        this.subtitle = subtitle;
        this.tag = tag;
    }
}
