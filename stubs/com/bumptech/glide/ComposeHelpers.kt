// Java hand-ons for compose-runtime (the code's obfuscated helper com.bumptech.glide.d_2):
// Updater.set, whose JVM name holds a hyphen, and mutableStateOf with its default policy.
@file:JvmName("d_2")
@file:JvmMultifileClass

package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf

/** Updater(composer).set(value, block): applies value to the current node when it changed. */
fun <T, V> B1(composer: Composer, value: V, block: T.(V) -> Unit) {
    Updater<T>(composer).set(value, block)
}

/** mutableStateOf(value) */
fun <T> R0(value: T): MutableState<T> = mutableStateOf(value)
