// Builds Compose's SkippableUpdater (a value class) for Java, boxed.
@file:JvmName("UpdaterBox")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun box(composer: Composer): Any = SkippableUpdater<Any?>(composer)
