package app.compose.theme;

import A8.Intrinsics;

import T.Composer;
import T.o_2;

import app.compose.components.Dialogs;

import l8.J_2;

import z8.Function0;

import androidx.compose.ui.window.i_2;

/**
 * Holds the one Dialogs implementation used by the theme. getDialogs always returns this same
 * instance.
 */
public abstract class DialogThemes {

    private static final Dialogs dialogs = new Dialogs() {
        // Shared body for both dialog variants. The destructive flag only picks which primary
        // button GenericDialogContent draws; title, texts and callbacks pass through unchanged.
        private final void genericDialog(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean destructive, boolean hideSecondary, Composer composer, int $changed) {
            composer.T(-449203777);
            if (o_2.H()) {
                o_2.Q(-449203777, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.dialogs.<no name provided>.GenericDialog (Dialogs.kt:36)");
            }
            composer.T(-1914545076);
            // Rebuild the dismiss callback only when onDismiss may have changed
            boolean changed = (458752 & $changed ^ 196608) > 131072 && composer.S(onDismiss) || ($changed & 196608) == 131072;
            Object remembered = composer.f();
            // The cached wrapper is reused across recompositions. It is rebuilt only on first
            // composition (empty slot) or when the flags say onDismiss changed.
            if (changed || remembered == Composer.a.a()) {
                remembered = (Function0) () -> invokeAction(onDismiss);
                composer.K(remembered);
            }
            Function0 onDismissRequest = (Function0) remembered;
            composer.J();
            // Dismiss requests from the dialog window and taps on the secondary button both end in
            // the same onDismiss.
            androidx.compose.ui.window.a_2.a(onDismissRequest, new i_2(false, false, false, 3, null), b0.c_2.e(487360854, true, new GenericDialogContent(title, text, destructive, primaryButtonText, onConfirm, hideSecondary, secondaryButtonText, onDismiss), composer, 54), composer, 432, 0);
            if (o_2.H()) {
                o_2.P();
            }
            // Closes the group opened at the top. Every T call here must be matched by one J on
            // each exit path, or the composer's group stack goes out of step.
            composer.J();
        }

        private static final J_2 invokeAction(Function0 action) {
            action.invoke();
            return J_2.a;
        }

        @Override
        protected void destructiveDialogImpl(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean hideSecondary, Composer composer, int $changed) {
            // Null checks run before any group is opened, so a null argument throws without
            // leaving an unclosed group behind.
            Intrinsics.i(title, "title");
            Intrinsics.i(text, "text");
            Intrinsics.i(primaryButtonText, "primaryButtonText");
            Intrinsics.i(secondaryButtonText, "secondaryButtonText");
            Intrinsics.i(onConfirm, "onConfirm");
            Intrinsics.i(onDismiss, "onDismiss");
            composer.T(-1632223090);
            if (o_2.H()) {
                o_2.Q(-1632223090, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.dialogs.<no name provided>.DestructiveDialogImpl (Dialogs.kt:106)");
            }
            // Forward the caller's change flags, shifted to match genericDialog's parameter layout
            genericDialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, true, hideSecondary, composer, ($changed & 14) | 1572864 | ($changed & 112) | ($changed & 896) | ($changed & 7168) | ($changed & 57344) | ($changed & 458752) | (($changed << 3) & 29360128) | (($changed << 3) & 234881024));
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        @Override
        protected void dialogImpl(String title, String text, String primaryButtonText, String secondaryButtonText, Function0 onConfirm, Function0 onDismiss, boolean hideSecondary, Composer composer, int $changed) {
            Intrinsics.i(title, "title");
            Intrinsics.i(text, "text");
            Intrinsics.i(primaryButtonText, "primaryButtonText");
            Intrinsics.i(secondaryButtonText, "secondaryButtonText");
            Intrinsics.i(onConfirm, "onConfirm");
            Intrinsics.i(onDismiss, "onDismiss");
            composer.T(-1934758520);
            if (o_2.H()) {
                o_2.Q(-1934758520, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.dialogs.<no name provided>.DialogImpl (Dialogs.kt:128)");
            }
            // Forward the caller's change flags, shifted to match genericDialog's parameter layout
            genericDialog(title, text, primaryButtonText, secondaryButtonText, onConfirm, onDismiss, false, hideSecondary, composer, ($changed & 14) | 1572864 | ($changed & 112) | ($changed & 896) | ($changed & 7168) | ($changed & 57344) | ($changed & 458752) | (($changed << 3) & 29360128) | (($changed << 3) & 234881024));
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }
    };

    public static final Dialogs getDialogs() {
        return dialogs;
    }
}
