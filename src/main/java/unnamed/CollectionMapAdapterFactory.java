/*
 * Builds JSON adapters for collections when kind is 0 and for maps for any other kind, returning
 * null when the requested raw type is not a Collection or Map respectively. Element, key and value
 * types are read from the type arguments of the Collection or Map supertype. Each of them gets an
 * adapter from the JsonContext, wrapped together with its declared type, and the registry field
 * supplies the constructor for the raw type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

/**
 * Builds adapters for collections and maps.
 */
public final class CollectionMapAdapterFactory implements RequestFactory {

    public final int kind;
    public final ConstructorRegistry gson;

    public CollectionMapAdapterFactory(ConstructorRegistry gson, int kind) {
        this.kind = kind;
        this.gson = gson;
    }

    @Override
    public final JsonAdapter create(JsonContext gson, TypeKey gsonType) {
        switch (this.kind) {
            case 0: {
                Type type = gsonType.type;
                Class<? super Object> raw = gsonType.rawType;
                if (Collection.class.isAssignableFrom(raw)) {
                    Type elementType = KeyCodeConverter.getSupertype(type, raw, Collection.class);
                    if (elementType instanceof ParameterizedType) {
                        // For a type such as ArrayList<String>, the first type argument, String,
                        // becomes the element type; a raw collection falls back to Object.
                        elementType = ((ParameterizedType) elementType).getActualTypeArguments()[0];
                    } else {
                        elementType = Object.class;
                    }
                    Type finalElementType = elementType;
                    JsonAdapter elementTypeAdapter = gson.getAdapter(new TypeKey<>(elementType));
                    AdapterWrapper adapter = new AdapterWrapper(gson, elementTypeAdapter, finalElementType);
                    TypeFactory constructor = this.gson.lookup(gsonType, false);
                    return new CollectionOrClassTypeAdapter(adapter, constructor);
                }
                break;
            }
            default: {
                Type type = gsonType.type;
                Class<? super Object> raw = gsonType.rawType;
                if (Map.class.isAssignableFrom(raw)) {
                    Type[] args;
                    // Properties is always treated as a String-to-String map, whatever its
                    // declared generics.
                    if (Properties.class.isAssignableFrom(raw)) {
                        args = new Type[]{String.class, String.class};
                    } else {
                        Type mapType = KeyCodeConverter.getSupertype(type, raw, Map.class);
                        if (mapType instanceof ParameterizedType) {
                            args = ((ParameterizedType) mapType).getActualTypeArguments();
                        } else {
                            // A raw map falls back to Object for both key and value types.
                            args = new Type[]{Object.class, Object.class};
                        }
                    }
                    Type keyType = args[0];
                    Type valueType = args[1];
                    JsonAdapter keyTypeAdapter;
                    // Boolean and boolean keys get the dedicated BOOLEAN_KEY adapter instead of
                    // one looked up from the context.
                    if (keyType != boolean.class && keyType != Boolean.class) {
                        keyTypeAdapter = gson.getAdapter(new TypeKey<>(keyType));
                    } else {
                        keyTypeAdapter = BuiltInAdapters.BOOLEAN_KEY;
                    }
                    AdapterWrapper keyAdapter = new AdapterWrapper(gson, keyTypeAdapter, keyType);
                    JsonAdapter valueTypeAdapter = gson.getAdapter(new TypeKey<>(valueType));
                    AdapterWrapper valueAdapter = new AdapterWrapper(gson, valueTypeAdapter, valueType);
                    TypeFactory constructor = this.gson.lookup(gsonType, false);
                    return new AdapterWrapper(this, keyAdapter, valueAdapter, constructor);
                }
                break;
            }
        }
        return null;
    }
}
