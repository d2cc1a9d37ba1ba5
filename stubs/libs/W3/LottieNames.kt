// Aliases: the names the COPD onboarding's decompiled compose code gives lottie-compose (LottieCompositionSpec.RawRes,
// rememberLottieComposition, LottieAnimation); each hands on to the ones in Lottie.kt.
package W3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieDynamicProperties

/** LottieCompositionSpec, as the COPD onboarding names it: RawRes.b makes the value of a raw resource id, RawRes.a the spec. */
class LottieCompositionSpec {
    class RawRes {
        companion object {
            @JvmStatic fun b(resId: Int): Int = resId
            @JvmStatic fun a(resId: Int): com.airbnb.lottie.compose.LottieCompositionSpec = k_2.a_2.a(resId)
        }
    }
}

/** RememberLottieCompositionKt, as the COPD onboarding names it. */
object RememberLottieCompositionKt {
    @JvmStatic
    @Composable
    fun rememberLottieComposition(
        spec: com.airbnb.lottie.compose.LottieCompositionSpec, imageAssetsFolder: String? = null, fontAssetsFolder: String? = null,
        fontFileExtension: String? = null, cacheKey: String? = null, onRetry: Any? = null,
    ): LottieCompositionResult = LottieCompositionResult(com.airbnb.lottie.compose.rememberLottieComposition(spec, imageAssetsFolder,
        fontAssetsFolder ?: "fonts/", fontFileExtension ?: ".ttf", cacheKey ?: "__LottieInternalDefaultCacheKey__"))
}

/** LottieCompositionResult, as the inhalation training names it (an i_2). */
class LottieCompositionResult(result: com.airbnb.lottie.compose.LottieCompositionResult) : i_2(result)

/** LottieAnimationKt, as the COPD onboarding names it. */
object LottieAnimationKt {
    @JvmStatic
    @Composable
    fun LottieAnimation(
        composition: LottieComposition?, modifier: Modifier = Modifier, isPlaying: Boolean = true, restartOnPlay: Boolean = true,
        clipSpec: LottieClipSpec? = null, speed: Float = 1f, iterations: Int = 1, outlineMasksAndMattes: Boolean = false,
        applyOpacityToLayers: Boolean = false, enableMergePaths: Boolean = false, renderMode: RenderMode = RenderMode.AUTOMATIC,
        reverseOnRepeat: Boolean = false, dynamicProperties: LottieDynamicProperties? = null, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit, clipToCompositionBounds: Boolean = true,
    ) = e_2.b(
        composition, modifier, isPlaying, restartOnPlay, clipSpec, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers,
        enableMergePaths, renderMode, reverseOnRepeat, dynamicProperties, alignment, contentScale, clipToCompositionBounds,
    )
}
