package app.config

import c0.o0_2

class ConfigSuspender(private val configHolder: o0_2) {

    suspend operator fun invoke() {
        // Calls b() unconditionally, unlike ConfigReadyWait, which checks c() first.
        configHolder.a.b()
    }
}
