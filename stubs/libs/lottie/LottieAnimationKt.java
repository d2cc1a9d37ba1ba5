// Alias: the name the inhalation screens' decompiled compose code gives lottie-compose's LottieAnimationKt; hands it on (W3's alias).
package lottie;

public final class LottieAnimationKt {
    public static void LottieAnimation(com.airbnb.lottie.LottieComposition composition, androidx.compose.ui.Modifier modifier, boolean isPlaying, boolean restartOnPlay,
            com.airbnb.lottie.compose.LottieClipSpec clipSpec, float speed, int iterations, boolean outlineMasksAndMattes, boolean applyOpacityToLayers, boolean enableMergePaths,
            com.airbnb.lottie.RenderMode renderMode, boolean reverseOnRepeat, com.airbnb.lottie.compose.LottieDynamicProperties dynamicProperties, androidx.compose.ui.Alignment alignment,
            androidx.compose.ui.layout.ContentScale contentScale, boolean clipToCompositionBounds, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        W3.e_2.b(composition, modifier, isPlaying, restartOnPlay, clipSpec, speed, iterations, outlineMasksAndMattes, applyOpacityToLayers, enableMergePaths, renderMode, reverseOnRepeat,
                dynamicProperties, alignment, contentScale, clipToCompositionBounds, composer, changed, changed1, defaults);
    }
}
