package util;

/** Stand-in for a plain callback with no argument (a Runnable role). */
public interface SimpleCallback extends Runnable {
}
