// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package u;

/** androidx.compose.animation.CrossfadeKt. */
public final class CrossfadeKt {
    public static void a(Object targetState, androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec animationSpec, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.CrossfadeKt.Crossfade(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
    public static void Crossfade(Object targetState, androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec animationSpec, String label, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        a(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
