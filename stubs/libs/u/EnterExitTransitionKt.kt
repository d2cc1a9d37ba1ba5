// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served
// functions, with the arguments its mask leaves out at their defaults.
@file:JvmName("EnterExitTransitionKt")

package u

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset

private fun offsetSpec(spec: FiniteAnimationSpec<IntOffset>?, mask: Int): FiniteAnimationSpec<IntOffset> =
    if (mask and 1 != 0 || spec == null) spring(visibilityThreshold = IntOffset.VisibilityThreshold) else spec

fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>?, initialOffsetX: (Int) -> Int, mask: Int, marker: Any?): EnterTransition =
    slideInHorizontally(offsetSpec(spec, mask), initialOffsetX)

fun slideOutHorizontally(spec: FiniteAnimationSpec<IntOffset>?, targetOffsetX: (Int) -> Int, mask: Int, marker: Any?): ExitTransition =
    slideOutHorizontally(offsetSpec(spec, mask), targetOffsetX)

/** SizeTransform(clip) with its default size animation. */
fun sizeTransform(clip: Boolean): androidx.compose.animation.SizeTransform = androidx.compose.animation.SizeTransform(clip)

/** fadeIn and fadeOut under the COPD check's names. */
fun m(spec: FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int, marker: Any?): EnterTransition = app.compose.fadeIn(spec, initialAlpha, mask, marker)

fun o(spec: FiniteAnimationSpec<Float>?, targetAlpha: Float, mask: Int, marker: Any?): ExitTransition = app.compose.fadeOut(spec, targetAlpha, mask, marker)
