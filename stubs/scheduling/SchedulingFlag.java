package scheduling;

/** Stand-in for datatransport's SchedulerConfig.Flag (not served). */
public enum SchedulingFlag {
    /**
     * Only DEVICE_IDLE exists here; datatransport's Flag also has NETWORK_UNMETERED and
     * DEVICE_CHARGING.
     */
    DEVICE_IDLE
}
