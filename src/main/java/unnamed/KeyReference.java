/*
 * Runtime-retained annotation that pairs a Class reference with a String key.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface KeyReference {
    Class<?> ref();

    String key();
}
