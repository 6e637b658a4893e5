/*
 * Acts as one of two JSON adapters, chosen by kind. Kind 0 reads and writes a collection element
 * by element. Kind 1 delegates to another adapter and checks that what it reads is an instance of
 * a given class. The two constructors reuse the factory and elementAdapter fields with different
 * meanings, so read and write cast them according to kind.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionOrClassTypeAdapter extends JsonAdapter {
    /**
     * 0 selects collection mode; any other value takes the class-checked default branch.
     */
    public final int kind;
    public final Object factory;
    public final Object elementAdapter;

    public CollectionOrClassTypeAdapter(RuntimeTypeAdapter elementAdapter, TypeFactory collectionFactory) {
        this.kind = 0;
        this.elementAdapter = elementAdapter;
        this.factory = collectionFactory;
    }

    public CollectionOrClassTypeAdapter(TypeHierarchyAdapter factory, Class type) {
        this.kind = 1;
        this.factory = factory;
        this.elementAdapter = type;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        int i = this.kind;
        Object collectionFactory = this.factory;
        Object elementAdapter = this.elementAdapter;
        switch (i) {
            case 0:
                // A peek result of 9 is consumed with nextNull and yields a null collection rather
                // than an empty one.
                if (in.peek() == 9) {
                    in.nextNull();
                    return null;
                }
                // Each read gets a fresh collection from the factory, then reads elements through
                // the element adapter's delegate until the array ends.
                Collection collection = (Collection) ((TypeFactory) collectionFactory).construct();
                in.beginArray();
                while (in.hasNext()) {
                    collection.add(((RuntimeTypeAdapter) elementAdapter).delegate.read(in));
                }
                in.endArray();
                return collection;
            default:
                Class<?> type = (Class<?>) elementAdapter;
                Object value = ((TypeHierarchyAdapter) collectionFactory).delegate.read(in);
                // Null passes this check, so JSON null comes back as null; a value of any other
                // class stops parsing, and the message includes the reader's path.
                if (value != null && !type.isInstance(value)) {
                    throw new JsonParseException("Expected a " + type.getName() + " but was " + value.getClass().getName() + "; at path " + in.getPath());
                }
                return value;
        }
    }

    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        switch (kind) {
            case 0:
                final Collection collection = (Collection) value;
                // A null collection is written as JSON null, matching how read returns null.
                if (collection == null) {
                    out.nullValue();
                    return;
                } else {
                    out.beginArray();
                    final Iterator iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        ((RuntimeTypeAdapter) elementAdapter).write(out, iterator.next());
                    }
                    out.endArray();
                    return;
                }
            default:
                ((TypeHierarchyAdapter) factory).delegate.write(out, value);
                return;
        }
    }
}
