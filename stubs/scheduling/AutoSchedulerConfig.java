package scheduling;

import java.util.Map;

import time.Clock;

/** Stand-in for datatransport's AutoValue_SchedulerConfig (package-private there): the clock and configs by priority. */
public final class AutoSchedulerConfig {
    /**
     * Drops both the clock and the values, whereas datatransport's class keeps them for its
     * getters.
     */
    public AutoSchedulerConfig(Clock clock, Map values) {
    }
}
