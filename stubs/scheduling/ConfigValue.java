package scheduling;

import java.util.Set;

/** Stand-in for datatransport's SchedulerConfig.ConfigValue (not served). */
public final class ConfigValue {
    /**
     * Drops all three arguments, whereas datatransport's ConfigValue keeps them for its getters.
     */
    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
    }
}
