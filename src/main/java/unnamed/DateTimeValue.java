package unnamed;

import com.google.api.client.util.DateTime;

/**
 * A date-time field of a Drive API model, kept as the JSON layer's RFC 3339 value.
 */
public final class DateTimeValue {
    public final DateTime value;

    public DateTimeValue(String rfc3339) {
        this.value = DateTime.parseRfc3339(rfc3339);
    }

    @Override
    public String toString() {
        return value.toStringRfc3339();
    }
}
