/*
 * Previews the exact-alarm permission sheet with no dismiss callback, relying on the sheet's
 * default handling. invoke unboxes the composer and the flag arguments for renderPreview.
 */
package app.reminder.viewmodel;

import androidx.compose.runtime.Composer;
import T.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class SetAlarmPermissionPreview implements Function2 {

    public static final SetAlarmPermissionPreview instance = new SetAlarmPermissionPreview();

    public final void renderPreview(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(662954843, changed, -1, "se.selnedor.asthmatuner.view.reminders.ComposableSingletons$RemindersActivityKt.lambda-1.<anonymous> (RemindersActivity.kt:74)");
            }

            // Passing 1 as defaults makes the sheet ignore the null and use its remembered no-op
            // callback instead.
            SetAlarmPermissionBottomSheetKt.SetAlarmPermissionBottomSheet(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderPreview((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
