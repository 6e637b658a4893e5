package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the executor for background work.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundExecutorTag {
}
