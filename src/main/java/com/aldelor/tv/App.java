/*
 * Empty Application subclass; it adds no behavior of its own.
 */
package com.aldelor.tv;

import android.app.Application;

public final class App extends Application {
}
