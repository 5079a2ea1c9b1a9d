package app.config

import android.content.res.Configuration

import c0.o0_2

import kotlinx.coroutines.CoroutineScope

import app.tasks.l2_2

import w.c1_2

class ConfigurationCollector(private val functionHolder: CoroutineScope, private val holder: o0_2, private val configuration: Configuration) {

    suspend operator fun invoke(property: e1.a0) {
        // Each call hands c1_2.n a new ConfigCollectorStep built from this instance's fields.
        c1_2.n(property, p.v_2(null, b.u_2.J, b.u_2.I, l2_2.E, ConfigCollectorStep(functionHolder, holder, configuration, 0)));
    }


}
