package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation carrying a single string value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultValue {
    String value() default "##default";
}
