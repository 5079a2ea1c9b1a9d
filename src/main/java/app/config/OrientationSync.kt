package app.config

import android.content.res.Configuration

import c0.o0_2

class OrientationSync(private val configHolder: o0_2, private val configuration: Configuration) {

    suspend operator fun invoke() {
        val configGate = configHolder.a
        val orientation = configuration.orientation
        // Only landscape acts; other orientations leave configGate untouched.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // a() runs when c() is false, b() when it is true.
            if (!configGate.c()) {
                configGate.a()
            } else {
                configGate.b()
            }
        }
    }
}
