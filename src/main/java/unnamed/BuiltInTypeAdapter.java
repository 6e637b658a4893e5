/*
 * Converts single values between a token parser and an output writer, with the int kind choosing
 * the type: 0 boolean, 1 date, 2 double, 3 long, 4 string, 5 void, and any other value a
 * text-and-locale object read into a LocalizedMessage. read takes the value, then calls
 * getRecords() on the parser, the same step the object loop takes after each field name. write
 * casts its argument and hands it to the writer. The six constants are shared instances for kinds
 * 0 to 5, and the object kind reads its fields with STRING_ADAPTER.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Serializer for built-in value types; {@code kind} selects which type is handled.
 */
public final class BuiltInTypeAdapter implements ValueSerializer {

    public static final BuiltInTypeAdapter BOOLEAN_ADAPTER = new BuiltInTypeAdapter(0);
    public static final BuiltInTypeAdapter DATE_ADAPTER = new BuiltInTypeAdapter(1);
    public static final BuiltInTypeAdapter DOUBLE_ADAPTER = new BuiltInTypeAdapter(2);
    public static final BuiltInTypeAdapter LONG_ADAPTER = new BuiltInTypeAdapter(3);
    public static final BuiltInTypeAdapter STRING_ADAPTER = new BuiltInTypeAdapter(4);
    public static final BuiltInTypeAdapter VOID_ADAPTER = new BuiltInTypeAdapter(5);
    /**
     * Checked on every read and write call; all values outside 0 to 5 select the LocalizedMessage
     * path.
     */
    public final int kind;

    public BuiltInTypeAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object read(BaseValue parser) {
        // Any throwable from the cases below leaves unchanged through rethrow, so callers see the
        // ParseFailure or parser error itself rather than a wrapper.
        try {
            switch (kind) {
                case 0:
                    return TextBuilder.readBoolean(parser);

                case 1:
                    String string = ValueSerializer.readString(parser);
                    parser.getRecords();
                    try {
                        return TimestampUtils.parseTimestamp(string);
                    } catch (ParseException e) {
                        // The message carries the raw input, e.g. the input abc gives Malformed
                        // timestamp: 'abc', and the ParseException is passed along.
                        throw new ParseFailure(parser, StringUtils2.concat("Malformed timestamp: '", string, "'"), e);
                    }

                case 2:
                    Double number = parser.getAmount();
                    parser.getRecords();
                    return number;

                case 3:
                    Long longValue = parser.getTime();
                    parser.getRecords();
                    return longValue;

                case 4:
                    String string1 = ValueSerializer.readString(parser);
                    parser.getRecords();
                    return string1;

                case 5:
                    ValueSerializer.skipValue(parser);
                    return null;

                default:
                    ValueSerializer.expectStartObject(parser);
                    String text = null;
                    String locale = null;

                    // Loops while the current token is a field name; a repeated field overwrites
                    // the earlier value and unknown fields are skipped whole.
                    while (parser.currentToken == TokenType.FIELD_NAME) {
                        String field = parser.getLabel();
                        parser.getRecords();
                        if ("text".equals(field)) {
                            text = (String) STRING_ADAPTER.read(parser);
                        } else if ("locale".equals(field)) {
                            locale = (String) STRING_ADAPTER.read(parser);
                        } else {
                            ValueSerializer.skipValue(parser);
                        }
                    }
                    LocalizedMessage localizedRequestError = null;

                    // text is checked before locale, so when both are missing only the text
                    // failure is reported; if fail returns, read gives null and the end of the
                    // object is not checked.
                    if (text == null) {
                        ParseErrors.fail(parser, "Required field \"text\" missing.");
                    } else if (locale == null) {
                        ParseErrors.fail(parser, "Required field \"locale\" missing.");
                    } else {
                        localizedRequestError = new LocalizedMessage(text, locale);
                        ValueSerializer.expectEndObject(parser);
                    }

                    return localizedRequestError;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void write(Object obj, OutputWriter writer) {
        switch (kind) {
            case 0:
                writer.writeBoolean((Boolean) obj);
                return;

            case 1:
                Date date = (Date) obj;
                FormatHolder formatHolder = TimestampUtils.FORMAT_HOLDER;
                // A fresh formatter per call avoids sharing a SimpleDateFormat, which is not
                // thread-safe; the quoted 'Z' is printed as a literal letter and milliseconds are
                // dropped.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
                simpleDateFormat.setCalendar(new GregorianCalendar(TimestampUtils.TIME_ZONE));
                writer.writeString(simpleDateFormat.format(date));
                return;

            case 2:
                writer.writeDouble((Double) obj);
                return;

            case 3:
                writer.writeLong((Long) obj);
                return;

            case 4:
                writer.writeString((String) obj);
                return;

            case 5:
                Void voidValue = (Void) obj;
                writer.writeNull();
                return;

            default:
                LocalizedMessage localizedRequestError = (LocalizedMessage) obj;
                // Only reading is supported for the object kind; writing always throws.
                throw new UnsupportedOperationException("Error wrapper serialization not supported.");
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable itself propagates, checked or not; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
