@file:JvmName("ErrorToastKt")

package se.selnedor.asthmatuner.common

import android.content.Context

/** [showErrorToast] called on the context. */
@JvmName("showErrorToastOn")
fun Context.showErrorToast(message: String?) = showErrorToast(this, message)
