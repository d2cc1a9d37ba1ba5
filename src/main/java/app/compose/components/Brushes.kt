@file:JvmName("BrushesKt")

package app.compose.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A brush of one colour (the colour's packed value, as the decompiled screens hold it). */
fun brushOf(color: Long): Brush = SolidColor(Color(color.toULong()))
