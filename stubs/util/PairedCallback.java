package util;

/** Stand-in for media3's Consumer (not served). */
public interface PairedCallback {
    void dispatch(Object object);
}
