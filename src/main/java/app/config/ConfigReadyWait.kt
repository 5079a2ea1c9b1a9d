package app.config

import c0.o0_2

class ConfigReadyWait(private val configHolder: o0_2) {

    suspend operator fun invoke() {
        val configGate = configHolder.a
        // b() runs only when c() is true; otherwise this returns at once.
        if (configGate.c()) {
            configGate.b()
        }
    }
}
