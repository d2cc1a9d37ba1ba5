// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served class.
package u;

/** androidx.compose.animation.AnimatedContentKt, taking the composable lambda compose makes as its content. */
public final class AnimatedContentKt {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void AnimatedContent(Object targetState, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            androidx.compose.ui.Alignment contentAlignment, String label, kotlin.jvm.functions.Function1 contentKey, kotlin.jvm.functions.Function4 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults);
    }

    public static androidx.compose.animation.ContentTransform togetherWith(androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit) {
        return androidx.compose.animation.AnimatedContentKt.togetherWith(enter, exit);
    }

    /** SizeTransform(clip) with the default size animation when mask bit 1 leaves it out. */
    public static androidx.compose.animation.SizeTransform SizeTransform(boolean clip, kotlin.jvm.functions.Function2 sizeAnimationSpec, int mask, Object marker) {
        return (mask & 2) != 0 || sizeAnimationSpec == null ? EnterExitTransitionKt.sizeTransform(clip) : androidx.compose.animation.AnimatedContentKt.SizeTransform(clip, sizeAnimationSpec);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content), the name the COPD check calls it by. */
    public static void a(Object targetState, androidx.compose.ui.Modifier modifier, androidx.compose.animation.core.FiniteAnimationSpec animationSpec, String label, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CrossfadeKt.a(targetState, modifier, animationSpec, label, content, composer, changed, defaults);
    }
}
