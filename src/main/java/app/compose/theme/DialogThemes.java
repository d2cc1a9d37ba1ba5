/*
 * Supplies one shared Dialogs implementation. Its two entry points check their arguments and hand
 * everything to a private genericDialog, and the two differ only in the destructive flag they
 * pass. genericDialog opens a platform Dialog and remembers a wrapper around onDismiss as its
 * dismiss-request handler. It passes a GenericDialogContent holding every text, flag and callback
 * as the dialog body. Each composable method brackets its work in a replace group, and in a trace
 * event only while tracing is active.
 */
package app.compose.theme;
import kotlin.jvm.functions.Function2;
import app.compose.Interop;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.components.Dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public abstract class DialogThemes {

    /**
     * Created once at class initialisation and handed to every caller of getDialogs; the anonymous
     * subclass declares no fields, so callers share no per-call state through it.
     */
    private static final Dialogs dialogs = new Dialogs() {
        // Takes one more parameter than the public entry points, because destructive sits before
        // hideSecondary, so its change-flag slots from hideSecondary onward lie one slot higher
        // than the callers'.
        private final void genericDialog(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean destructive, boolean hideSecondary, Composer composer, int $changed) {
            composer.startReplaceGroup(-449203777);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-449203777, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.dialogs.<no name provided>.GenericDialog (Dialogs.kt:36)");
            }
            composer.startReplaceGroup(-1914545076);
            // Rebuild the dismiss callback only when onDismiss may have changed
            boolean changed = (458752 & $changed ^ 196608) > 131072 && composer.changed(onDismiss) || ($changed & 196608) == 131072;
            // The slot keeps one wrapper lambda across recompositions, so Dialog receives the same
            // instance while onDismiss is unchanged and a fresh one once it differs.
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeAction(onDismiss);
                composer.updateRememberedValue(remembered);
            }
            Function0 onDismissRequest = (Function0) remembered;
            composer.endReplaceGroup();
            // The same onDismiss also reaches the body, where the secondary button calls it, so a
            // dismiss request and that button end in one callback; the content lambda is
            // remembered under a fixed key while GenericDialogContent carries the current
            // arguments.
            AndroidDialog_androidKt.Dialog(onDismissRequest, Interop.dialogProperties(false, false, false, 3, null), (Function2) ComposableLambdaKt.rememberComposableLambda(487360854, true, new GenericDialogContent(title, text, destructive, primaryButtonText, onConfirm, hideSecondary, secondaryButtonText, onDismiss), composer, 54), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Calls the action and returns Unit so the remembered wrapper is a Unit-returning
        // Function0.
        private static final Unit invokeAction(Function0 action) {
            action.invoke();
            return Unit.INSTANCE;
        }

        @Override
        protected void destructiveDialogImpl(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean hideSecondary, Composer composer, int $changed) {
            // Every reference argument is checked before any group is opened, so a null throws
            // before the composer is touched.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
            Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
            Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
            Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
            composer.startReplaceGroup(-1632223090);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1632223090, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.dialogs.<no name provided>.DestructiveDialogImpl (Dialogs.kt:106)");
            }
            // Forward the caller's change flags, shifted to match genericDialog's parameter layout
            genericDialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, true, hideSecondary, composer, ($changed & 14) | 1572864 | ($changed & 112) | ($changed & 896) | ($changed & 7168) | ($changed & 57344) | ($changed & 458752) | (($changed << 3) & 29360128) | (($changed << 3) & 234881024));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        @Override
        protected void dialogImpl(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean hideSecondary, Composer composer, int $changed) {
            // Same contract as destructiveDialogImpl except that false is passed as destructive,
            // which makes GenericDialogContent show a primary rather than a destructive confirm
            // button.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(primaryButtonText, "primaryButtonText");
            Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
            Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
            Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
            composer.startReplaceGroup(-1934758520);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1934758520, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.dialogs.<no name provided>.DialogImpl (Dialogs.kt:128)");
            }
            // Forward the caller's change flags, shifted to match genericDialog's parameter layout
            genericDialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, false, hideSecondary, composer, ($changed & 14) | 1572864 | ($changed & 112) | ($changed & 896) | ($changed & 7168) | ($changed & 57344) | ($changed & 458752) | (($changed << 3) & 29360128) | (($changed << 3) & 234881024));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }
    };

    /**
     * Returns the instance built at class initialisation, so repeated calls yield the same object.
     */
    public static final Dialogs getDialogs() {
        return dialogs;
    }
}
