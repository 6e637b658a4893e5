/*
 * Reads a JSON null or integer into an Integer, and writes null as JSON null and any Number
 * through intValue. A Double such as 3.9 is therefore written as 3.
 */
package unnamed;

import java.io.IOException;

public class NullableIntegerAdapter extends JsonAdapter {

    @Override
    public final Object read(JsonReader jsonReader) {

        // 9 is the reader's null token
        if (jsonReader.peek() == 9) {

            jsonReader.nextNull();

            return null;
        }

        try {

            // Numbers outside the int range raise NumberFormatException, which is wrapped in
            // InvalidJsonValueException.
            int intValue = jsonReader.nextInt();

            return intValue;
        } catch (final NumberFormatException e) {
            throw new InvalidJsonValueException(e);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object value) throws IOException {

        Number number = (Number) value;

        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.intValue());
        }
    }
}
