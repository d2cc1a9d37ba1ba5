/*
 * Entry composable for the notification permission prompt. It turns the view model's prompt flow
 * into a State of PanelState, remembers a height state starting at 0, and gets the
 * POST_NOTIFICATIONS permission state. While the prompt is CLOSED it returns without content.
 * Otherwise it shows a dialog inside AppTheme: dismissing the dialog returns the view model to
 * awaiting the prompt, and the dialog's content is AllowNotificationsActions. Each exit path
 * registers a restart lambda, so Compose can re-run this function on its own with the same view
 * model.
 */
package app.reminder.viewmodel;

import A8.t_2;

import I4.h_2;
import I4.i_2;

import T.L0_2;
import androidx.compose.runtime.Composer;
import T.o1_2;
import T.o_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.composables.PanelState;
import app.compose.components.AppThemeKt;

import kotlin.Unit;

import se.selnedor.asthmatuner.model.models.Permission;

import z8.p_2;

public abstract class RemindersAllowNotificationsBottomSheetKt {

    /**
     * Shows a dialog asking for the notification permission while the prompt state is not closed.
     */
    public static final void AllowNotificationsBottomSheet(final ReminderViewModel viewModel, Composer composer, final int $changed) {
        t_2.i(viewModel, "viewModel");
        int $dirty;
        Composer $composer = composer.startRestartGroup(-1376041094);
        // If the caller gave no change information for the view model (bits 1-2 clear), it is
        // checked here: 4 marks it changed and 2 unchanged. For example, $changed 0 with the same
        // instance gives $dirty 2, so a skipping composer skips the body.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        };
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (o_2.H()) {
                o_2.Q(-1376041094, $dirty, -1, "se.selnedor.asthmatuner.view.reminders.RemindersAllowNotificationsBottomSheet (RemindersAllowNotificationsBottomSheet.kt:44)");
            };
            // The value is read through readState, so a new flow value recomposes the scopes that
            // read it.
            final var permissionPromptState = o1_2.b(viewModel.getPermissionPromptFlow(), null, $composer, 0, 1);
            $composer.startReplaceGroup(2022528109);
            var value$iv = $composer.rememberedValue();
            // Created once at 0 and kept across recompositions; this one instance is handed down
            // to both the banner and the buttons.
            if (value$iv == Composer.Companion.getEmpty()) {
                var it = o1_2.i(0, null, 2, null);
                $composer.updateRememberedValue(it);
                value$iv = it;
            };
            var bannerHeight = (MutableState) value$iv;
            $composer.endReplaceGroup();
            var permissionState = h_2.a("android.permission.POST_NOTIFICATIONS", null, $composer, 6, 2);
            // This runs on each pass of the body while the status differs from i_2.b_2.a, not
            // once, so the view model can receive several denial reports.
            if (!t_2.d(permissionState.getStatus(), i_2.b_2.a)) {
                viewModel.permissionDenied(new Permission(permissionState));
            };
            // Nothing to show while the prompt is closed.
            if (readState(permissionPromptState) == PanelState.CLOSED) {
                if (o_2.H()) {
                    o_2.P();
                };
                // The early return skips the method's normal ending, so this path has to end the
                // restart group and register its own restart lambda itself.
                var scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((nextComposer, nextChanged) -> { restartAfterClose(viewModel, $changed, (Composer) nextComposer, (Integer) nextChanged); return kotlin.Unit.INSTANCE; });
                }
                return;
            };
            AppThemeKt.AppTheme((kotlin.jvm.functions.Function2) b0.c_2.e(-1256959132, true, new p_2() {
                private static final Unit awaitPrompt(ReminderViewModel model) {
                    model.awaitPermissionPrompt();
                    return Unit.INSTANCE;
                }

                public final void content(Composer contentComposer, int i) {
                    if ((i & 3) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (o_2.H()) {
                            o_2.Q(-1256959132, i, -1, "se.selnedor.asthmatuner.view.reminders.RemindersAllowNotificationsBottomSheet.<anonymous> (RemindersAllowNotificationsBottomSheet.kt:58)");
                        };
                        contentComposer.startReplaceGroup(1271872740);
                        boolean invalid = contentComposer.changedInstance(viewModel);
                        final var model = viewModel;
                        var value$iv2 = contentComposer.rememberedValue();
                        // Same caching rule as the sheet callbacks: the lambda is rebuilt only for
                        // a new view model instance or on first composition.
                        if (invalid || value$iv2 == Composer.Companion.getEmpty()) {
                            var it2 = (kotlin.jvm.functions.Function0) () -> awaitPrompt(model);
                            contentComposer.updateRememberedValue(it2);
                            value$iv2 = it2;
                        };
                        var routine = (kotlin.jvm.functions.Function0) value$iv2;
                        contentComposer.endReplaceGroup();
                        // The dialog's dismiss callback is the remembered awaitPrompt lambda, so
                        // closing the dialog has the same effect as dismissing the sheet inside
                        // it.
                        androidx.compose.ui.window.a_2.a(routine, new androidx.compose.ui.window.i_2(false, false, false, 3, null), b0.c_2.e(1133486395, true, new AllowNotificationsActions(viewModel, permissionState, bannerHeight, permissionPromptState), contentComposer, 54), contentComposer, 48 | 384, 0);
                        if (o_2.H()) {
                            o_2.P();
                        }
                    };
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer, 54), $composer, 6);
            if (o_2.H()) {
                o_2.P();
            };
        };
        // The restart lambda re-runs this function with the original change bits plus bit 0 set.
        var scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> { restart(viewModel, $changed, (Composer) nextComposer, (Integer) nextChanged); return kotlin.Unit.INSTANCE; });
        };
    }

    /**
     * The cast assumes the state only ever holds PanelState values; any other value throws
     * ClassCastException.
     */
    private static final PanelState getPanelState(State state$property) {
        return (PanelState) state$property.getValue();
    }

    /**
     * Same body as restart; it is registered only by the closed-prompt exit.
     */
    private static final Unit restartAfterClose(ReminderViewModel viewModel, int changed, Composer composer, int force) {
        AllowNotificationsBottomSheet(viewModel, composer, L0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restart(ReminderViewModel viewModel, int changed, Composer composer, int force) {
        AllowNotificationsBottomSheet(viewModel, composer, L0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public so that AllowNotificationsActions reads the shared prompt state with the same cast.
     */
    public static final PanelState readState(State permissionPromptState) {
        return getPanelState(permissionPromptState);
    }
}
