package unnamed;

/**
 * The date and time displays of report cells; records store dates as dd/MM/yyyy and 12-hour times.
 */
public final class DateFormats {
    public static final DatePattern DATE = new DatePattern("dd/MM/yyyy");
    public static final DatePattern TIME = new DatePattern("hh:mm a");

    private DateFormats() {
    }
}
