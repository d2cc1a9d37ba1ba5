@file:JvmName("Interop")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// The decompiled Java composables reach Updater through these: its members are inline-class
// functions whose JVM names (constructor-impl, set-impl) Java cannot spell.
fun updater(composer: Composer): Composer = composer

fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
