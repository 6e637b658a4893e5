package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The unit of a duration value.
 */
public enum DurationUnit {
    SECONDS(TimeUnit.SECONDS);

    public final TimeUnit timeUnit;

    DurationUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
