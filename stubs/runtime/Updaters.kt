// Java hand-on for compose-runtime's Updater.set, whose JVM name holds a hyphen.
@file:JvmName("Updaters")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater(composer).set(value, block): applies value to the current node when it changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}
