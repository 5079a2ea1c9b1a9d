/*
 * Declares a single method that returns an object when called.
 */
package app.provider;

public interface Provider {
    Object provide();
}
