/*
 * TimeSpan subtype for timeouts that passes the duration and unit unchanged to TimeSpan.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutDuration extends TimeSpan {
    public TimeoutDuration(long duration, TimeUnit unit) {
        super(duration, unit);
    }

}
