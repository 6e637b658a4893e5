package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * A type and its raw class, handed on to Gson's TypeToken.
 */
public class TypeKey<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final TypeToken<T> token;

    @SuppressWarnings("unchecked")
    public TypeKey(Type type) {
        this.token = (TypeToken<T>) TypeToken.get(type);
        this.type = token.getType();
        this.rawType = token.getRawType();
    }
}
