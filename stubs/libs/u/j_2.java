// Alias: the shortened names onboarding2's decompiled screen calls; hands each member on to the served class.
package u;

/** androidx.compose.animation.CrossfadeKt. */
public final class j_2 {
    public static void a(Object targetState, androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec animationSpec, String label,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }
}
