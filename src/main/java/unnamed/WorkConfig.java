package unnamed;

import androidx.work.Clock;

/**
 * The work runtime's configuration: the clock its times come from.
 */
public final class WorkConfig {
    public final Clock clock;

    public WorkConfig(Clock clock) {
        this.clock = clock;
    }
}
