/*
 * An empty composable body. After the skip check it only opens and closes a trace event while
 * tracing is active, and it emits no UI. It is wrapped once as VerticalScrollLambdas.lambda1.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: VerticalScroll.kt */
final class VerticalScrollLambda1 implements Function2 {
    public static final VerticalScrollLambda1 INSTANCE = new VerticalScrollLambda1();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With (i & 3) == 2 and a skipping composer the group is skipped; otherwise only the trace
        // calls run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1319727889, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$VerticalScrollKt.lambda-1.<anonymous> (VerticalScroll.kt:28)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
