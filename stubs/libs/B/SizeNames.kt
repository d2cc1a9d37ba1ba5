// Alias helper: the size modifiers B.SizeKt hands on whose served JVM names are mangled (a Dp parameter).
@file:JvmName("SizeNames")

package B

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun widthIn(modifier: Modifier, minWidth: Float): Modifier = modifier.widthIn(min = Dp(minWidth))
