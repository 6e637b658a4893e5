package unnamed;

import java.util.Iterator;

/**
 * A named log metadata key; a repeated key may carry several values. checkDepth makes nested
 * logging past a depth limit pass values one by one.
 */
public class KeyedField {
    public final String name;
    public final boolean repeated;
    public final boolean checkDepth;

    public KeyedField(String name, boolean repeated, boolean checkDepth) {
        this.name = name;
        this.repeated = repeated;
        this.checkDepth = checkDepth;
    }

    /** Passes every value of the iterator to the sink under this key's name. */
    public void writeAll(Iterator<?> values, ValueSink sink) {
        while (values.hasNext()) {
            sink.accept(values.next(), name);
        }
    }
}
