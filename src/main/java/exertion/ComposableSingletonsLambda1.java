/*
 * Composable body that shows the set-alarm-permission bottom sheet, wrapped in optional trace
 * events. ComposableSingletons builds it once as lambda1, and Lambda2 runs it inside the app
 * theme.
 */
package exertion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.reminder.viewmodel.SetAlarmPermissionBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletonsLambda1 implements Function2 {
    public static final ComposableSingletonsLambda1 INSTANCE = new ComposableSingletonsLambda1();

    public final void render(Composer composer, int changed) {
        // When the changed flags report no change and the composer allows skipping, the whole
        // group is skipped and nothing is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end tracing are both guarded by the same check, so they are only called as
            // a matched pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-995707583, changed, -1, "se.selnedor.asthmatuner.view.exertion.ComposableSingletons$ExertionSessionDetailsFragmentKt.lambda-1.<anonymous> (ExertionSessionDetailsFragment.kt:47)");
            }
            SetAlarmPermissionBottomSheetKt.SetAlarmPermissionBottomSheet(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Function2 entry point: it unboxes the composer and the changed flags and delegates to
        // render.
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
