/*
 * Converts between a JSON array of integers and an AtomicIntegerArray. Reading collects values
 * into a list first because the array length is fixed and only known after endArray; writing emits
 * every element in index order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class IntegerArrayAdapter extends JsonAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {

        ArrayList<Integer> list = new ArrayList<>();

        jsonReader.beginArray(); //Start array

        while (jsonReader.hasNext()) {

            try {
                list.add(jsonReader.nextInt());
            } catch (final NumberFormatException e) {
                // A number that does not fit an int is wrapped in InvalidJsonValueException.
                throw new InvalidJsonValueException(e);
            }
        }

        jsonReader.endArray(); //End array

        // Example: [4, 7, 9] fills a list of three, and the loop copies them to indexes 0, 1 and
        // 2.
        AtomicIntegerArray array = new AtomicIntegerArray(list.size());

        int i = 0;

        for (final int integer : list) {

            array.set(i, integer);
            ++i;
        }

        return array;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object value) throws IOException {

        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) value;

        jsonWriter.beginArray(); //Start array

        // Elements are read one at a time with get, so concurrent updates can show up part way
        // through.
        for (int i = 0, length = atomicIntegerArray.length(); i < length; ++i) {
            jsonWriter.value(atomicIntegerArray.get(i));
        }

        jsonWriter.endArray();
    }
}
