// Aliases: the shortened names the past COPD checks' decompiled compose code gives lottie-compose
// (rememberLottieComposition, LottieCompositionSpec.RawRes, LottieCompositionResult, LottieAnimation);
// each hands on to the served library.
package W3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieComposition

/** LottieCompositionResult: the composition once loaded. */
open class i_2(private val result: LottieCompositionResult) {
    fun getValue(): LottieComposition? = result.value
}

/** LottieCompositionSpec. */
class k_2 {
    /** RawRes: b makes the value of a raw resource id, a boxes it. */
    class a_2 {
        companion object {
            @JvmStatic fun b(resId: Int): Int = resId
            @JvmStatic fun a(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
        }
    }
}

/** RememberLottieCompositionKt. */
object o_2 {
    /**
     * Unlike the library's rememberLottieComposition, this stub drops onRetry, so a caller's retry
     * callback never runs after a failed load. It also turns a null cacheKey into the default key,
     * where the library takes null to load without caching.
     */
    @JvmStatic
    @Composable
    fun r(
        spec: LottieCompositionSpec, imageAssetsFolder: String? = null, fontAssetsFolder: String? = null,
        fontFileExtension: String? = null, cacheKey: String? = null, onRetry: Any? = null,
    ): i_2 = i_2(rememberLottieComposition(spec, imageAssetsFolder, fontAssetsFolder ?: "fonts/", fontFileExtension ?: ".ttf", cacheKey ?: "__LottieInternalDefaultCacheKey__"))
}

/** LottieAnimationKt, with the parameters the code passes. */
object e_2 {
    @JvmStatic
    @Composable
    fun b(
        composition: LottieComposition?, modifier: Modifier = Modifier, isPlaying: Boolean = true, restartOnPlay: Boolean = true,
        clipSpec: LottieClipSpec? = null, speed: Float = 1f, iterations: Int = 1, outlineMasksAndMattes: Boolean = false,
        applyOpacityToLayers: Boolean = false, enableMergePaths: Boolean = false, renderMode: RenderMode = RenderMode.AUTOMATIC,
        reverseOnRepeat: Boolean = false, dynamicProperties: LottieDynamicProperties? = null, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit, clipToCompositionBounds: Boolean = true,
    ) = LottieAnimation(
        composition, modifier, isPlaying, restartOnPlay, clipSpec, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers,
        enableMergePaths, renderMode, reverseOnRepeat, dynamicProperties = dynamicProperties, alignment = alignment,
        contentScale = contentScale, clipToCompositionBounds = clipToCompositionBounds,
    )
}
