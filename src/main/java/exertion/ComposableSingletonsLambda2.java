/*
 * Composable body that applies the app theme around the shared lambda1 content, so the permission
 * bottom sheet renders themed. ComposableSingletons exposes it as lambda2.
 */
package exertion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.components.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletonsLambda2 implements Function2 {
    public static final ComposableSingletonsLambda2 INSTANCE = new ComposableSingletonsLambda2();

    public final void render(Composer composer, int changed) {
        // Skips the group when nothing changed and the composer is skipping; otherwise it composes
        // the themed content.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1524666091, changed, -1, "se.selnedor.asthmatuner.view.exertion.ComposableSingletons$ExertionSessionDetailsFragmentKt.lambda-2.<anonymous> (ExertionSessionDetailsFragment.kt:46)");
            }
            // Uses the shared lambda1 instance from ComposableSingletons as the theme content, so
            // no new lambda is allocated on each recomposition.
            AppThemeKt.AppTheme(ComposableSingletons.INSTANCE.getLambda1(), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
