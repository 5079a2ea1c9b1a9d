package compat;

/** Stand-in for a library implementation chosen by SDK level (not identified); kind 0 from SDK 28. */
public final class VersionedImpl {
    public VersionedImpl(int kind) {
    }
}
