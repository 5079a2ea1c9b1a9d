package holders;

/** Stand-in for a library resource holder (not served); only kept as a payload. */
public interface ResourceHolder {
}
