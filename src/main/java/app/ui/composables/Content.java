/*
 * Adapts the spinner to an AnimatedVisibility content slot: invoke unpacks the three generic
 * arguments, and renderContent shows CircularSpinner tinted with the theme's primary color.
 */
package app.ui.composables;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.components.OurTheme;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;

final class Content implements Function3 {
    public static final Content instance = new Content();

    /**
     * A null scope receiver is rejected before anything is drawn.
     */
    public final void renderContent(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-233081165, changed, -1, "example.app.compose.composables.ComposableSingletons$ButtonsKt.lambda-1.<anonymous> (Buttons.kt:259)");
        }
        // Defaults mask 27 defaults every argument except color, giving a spinner 40 units wide
        // with a stroke of 6 and no track.
        CircularSpinnerKt.CircularSpinner(null, 0.0f, OurTheme.INSTANCE.getColors(composer, 6).getPrimary(), 0.0f, null, composer, 0, 27);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The changed flags arrive boxed and are unboxed through Number.
        renderContent((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
