package shared;

import java.util.Set;

import scheduling.ConfigValue;

/** Stand-in for datatransport's AutoValue SchedulerConfig.ConfigValue.Builder (not served). */
public final class ConfigBuilder {
    public Set flags;
    public Long delta;
    public Long maxAllowedDelay;

    /**
     * Ignores kind, so every builder starts with all three properties unset.
     */
    public ConfigBuilder(int kind) {
    }

    public ConfigValue build() {
        String missing = (delta == null ? " delta" : "") + (maxAllowedDelay == null ? " maxAllowedDelay" : "") + (flags == null ? " flags" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ConfigValue(delta, maxAllowedDelay, flags);
    }
}
