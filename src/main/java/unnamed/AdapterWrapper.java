/*
 * Reads and writes JSON for a runtime type. With no key adapter it defers to RuntimeTypeAdapter;
 * otherwise it handles maps. A map is built by constructor and filled through keyAdapter and
 * valueAdapter from either array pairs or object members, and is always written back as an object.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

/**
 * Either the runtime-type adapter of one element type, or (with key and value adapters) the
 * adapter of a map: a JSON object whose names are the keys, or an array of [key, value] pairs.
 */
public final class AdapterWrapper extends RuntimeTypeAdapter {
    public final CollectionMapAdapterFactory factory;
    public final AdapterWrapper keyAdapter;
    public final AdapterWrapper valueAdapter;
    public final TypeFactory constructor;

    public AdapterWrapper(JsonContext context, JsonAdapter delegate, Type type) {
        super(context, delegate, type);
        this.factory = null;
        this.keyAdapter = null;
        this.valueAdapter = null;
        this.constructor = null;
    }

    public AdapterWrapper(CollectionMapAdapterFactory factory, AdapterWrapper keyAdapter, AdapterWrapper valueAdapter, TypeFactory constructor) {
        super(null, null, Map.class);
        this.factory = factory;
        this.keyAdapter = keyAdapter;
        this.valueAdapter = valueAdapter;
        this.constructor = constructor;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // keyAdapter is null only after the single-type constructor, so it picks between the two
        // roles.
        if (keyAdapter == null) {
            return super.read(reader);
        }
        int token = reader.peek();
        // Token 9 is the one nextNull consumes; a JSON null becomes a null map, not an empty one.
        if (token == 9) {
            reader.nextNull();
            return null;
        }
        Map map = (Map) constructor.construct();
        // Token 1 means pairs: [[k1,v1],[k2,v2]] gives two entries, each inner array opened and
        // closed around its key and value.
        if (token == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                reader.beginArray();
                put(map, keyAdapter.read(reader), valueAdapter.read(reader), reader);
                reader.endArray();
            }
            reader.endArray();
        } else {
            reader.beginObject();
            while (reader.hasNext()) {
                // Each member name is rewrapped as a quoted JSON string and read by keyAdapter, so
                // a name such as "5" parses into whatever key type keyAdapter reads.
                JsonReader name = new JsonReader(new StringReader(new com.google.gson.JsonPrimitive(reader.nextName()).toString()));
                name.strictness = 1;
                put(map, keyAdapter.read(name), valueAdapter.read(reader), reader);
            }
            reader.endObject();
        }
        return map;
    }

    private static void put(Map map, Object key, Object value, JsonReader reader) {
        // Map.put returns the old value, so a repeated key whose earlier value was not null fails
        // with the reader's path.
        if (map.put(key, value) != null) {
            throw new JsonParseException("duplicate key: " + key + "; at path " + reader.getPath());
        }
    }

    @Override
    public void write(JsonWriter2 writer, Object value) throws IOException {
        if (keyAdapter == null) {
            super.write(writer, value);
            return;
        }
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        Iterator iterator = ((Map) value).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys are written with String.valueOf, so a null key gives the name "null".
            writer.name(String.valueOf(entry.getKey()));
            valueAdapter.write(writer, entry.getValue());
        }
        writer.endObject();
    }
}
