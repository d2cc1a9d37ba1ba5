package app.compose.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Kotlin forms of ColorsKt's colour helpers, for the Kotlin composables.

/** The colour faded as ColorsKt.darkenColor fades it (the theme's disabled look). */
fun dimmed(color: Color): Color = Color(ColorsKt.darkenColor(color.value.toLong()).toULong())

/** The fade from transparent into [color] that ColorsKt.pulseAnimationSpec builds. */
fun gradientBrush(color: Color): Brush = ColorsKt.pulseAnimationSpec(color.value.toLong())
