/*
 * Holds two composable lambdas as static fields; both emit nothing, so composing either one adds
 * no UI.
 */
package screens

import androidx.compose.runtime.Composable

/**
 * The bodies of PlayerComposables' two shared lambdas. Nothing composes those lambdas, and what
 * they showed is not recoverable from the code, so both are empty.
 */
object ScreenBlocks {
    @JvmField
    val iconBlock: @Composable () -> Unit = {}

    @JvmField
    val footerBlock: @Composable () -> Unit = {}
}
