/*
 * Base for converters between JSON streams and objects, where subclasses supply read and write.
 * nullSafe returns the adapter itself when it is already a NullSafeWrapper and otherwise wraps it,
 * so wrappers never nest.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonTypeAdapter {
   public final NullSafeWrapper nullSafe() {
      if(!(this instanceof NullSafeWrapper)) {
         return new NullSafeWrapper(this);
      }

      return (NullSafeWrapper)this;
   }

   public abstract Object read(JsonReader reader) throws IOException;

   public abstract void write(JsonWriter2 writer, Object value) throws IOException;
}
