package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the adapter of the declared type, and writes a value with the adapter of its runtime
 * class when the declared type says no more than Object or a type variable.
 */
public class RuntimeTypeAdapter extends JsonAdapter {
    public final JsonContext context;
    public final JsonAdapter delegate;
    public final Type type;

    public RuntimeTypeAdapter(JsonContext context, JsonAdapter delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter2 writer, Object value) throws IOException {
        JsonAdapter adapter = delegate;
        if (value != null && (type == Object.class || type instanceof TypeVariable) && value.getClass() != type) {
            adapter = context.getAdapter(new TypeKey<>(value.getClass()));
        }
        adapter.write(writer, value);
    }
}
