/*
 * Previews the permission sheet inside the app theme by passing the sheet preview lambda from
 * RemindersComposables as the theme's content. renderPreview skips when nothing changed and
 * skipping is allowed; invoke unboxes the composer and the flags for it.
 */
package app.reminder.viewmodel;

import androidx.compose.runtime.Composer;
import T.ComposerKt;

import app.compose.components.AppThemeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class RemindersScreenPreview implements Function2 {

    public static final RemindersScreenPreview instance = new RemindersScreenPreview();

    public final void renderPreview(Composer composer, int changed) {
        // The lambda has no parameters of its own, so it skips only when recomposition is not
        // forced and the composer permits it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-270565243, changed, -1, "se.selnedor.asthmatuner.view.reminders.ComposableSingletons$RemindersActivityKt.lambda-2.<anonymous> (RemindersActivity.kt:73)");
            }

            AppThemeKt.AppTheme(RemindersComposables.instance.getSheetPreview(), composer, 6);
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
