package holders;

import java.util.HashMap;

/** Stand-in for datatransport's SchedulerConfig.Builder (not served): configs by priority and the clock. */
public final class ConfigHolder {
    public Object configs = new HashMap<>();
    public Object clock;

    public ConfigHolder(int kind) {
    }
}
