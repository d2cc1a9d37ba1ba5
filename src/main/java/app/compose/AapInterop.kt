@file:JvmName("AapInterop")

package app.compose

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieCompositionSpec

/** foundation's defaultMinSize in the Java call's form with its defaults mask (1: no minimum width, 2: no minimum height). */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight))

/** lottie's LottieCompositionSpec.RawRes (a value class, which Java can't build). */
fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
