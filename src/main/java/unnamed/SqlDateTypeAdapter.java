/*
 * JSON adapter that reads and writes java.sql.Date as text in the pattern MMM d, yyyy. FACTORY
 * hands out an adapter only when the raw type is exactly java.sql.Date, and returns null for any
 * other type, subclasses included. Parsing and formatting lock on the adapter because
 * SimpleDateFormat is not thread-safe.
 */
package unnamed;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends JsonAdapter {

    @SuppressWarnings("Convert2Lambda")
    public static final RequestFactory FACTORY = new RequestFactory() {
        @Override
        public final JsonAdapter create(JsonContext gson, TypeKey type) {
            return type.rawType == Date.class ? new SqlDateTypeAdapter() : null;
        }
    };

    /**
     * Built without an explicit locale, so month names follow the JVM default locale for both
     * parsing and formatting.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override
    public final Object read(JsonReader reader) {
        // 9 is the token kind for a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String date = reader.nextString();

        synchronized(this) {
            // The time zone is saved here and restored in finally, so a parse cannot leave the
            // shared format with a different zone, whether it succeeds or fails.
            TimeZone tz = this.format.getTimeZone();

            Date result;
            try {
                java.util.Date value = this.format.parse(date);
                result = new Date(value.getTime());
            } catch (ParseException e) {
                // Rethrown with the input text and the reader's JSON path for context.
                throw new JsonParseException("Failed parsing '" + date + "' as SQL Date; at path " + reader.getPath(), e);
            } finally {
                this.format.setTimeZone(tz);
            }
            return result;
        }
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        Date date = (Date)value;
        String argUtils;
        // Null dates are written as JSON null, mirroring the null handling in read.
        if (date == null) {
            writer.nullValue();
        } else {
            synchronized(this) {
                argUtils = this.format.format(date);
            }

            writer.value(argUtils);
        }

    }

}
