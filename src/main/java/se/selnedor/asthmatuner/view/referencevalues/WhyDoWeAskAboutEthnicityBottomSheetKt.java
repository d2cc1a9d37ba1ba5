/*
 * Shows the ethnicity explanation as a dialog that wraps a bottom sheet, driven by the caller's
 * panel state. showBottomSheet returns at once when the state is CLOSED. Otherwise it opens a
 * Dialog whose content hosts BottomSheet, and the sheet's body is a
 * WhyDoWeAskAboutEthnicitySheetContent built with the alternateTitle flag. Both the dialog's
 * dismiss request and the sheet's own dismiss reach the caller's onDismiss through remembered
 * wrapper lambdas. Both exit paths register a restart lambda so Compose can rerun the function
 * with the same three arguments when its scope is invalidated.
 */
package se.selnedor.asthmatuner.view.referencevalues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import app.ui.composables.BottomSheetKt;
import app.ui.composables.PanelState;

import app.compose.components.OurTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class WhyDoWeAskAboutEthnicityBottomSheetKt {

    public static final void showBottomSheet(boolean alternateTitle, PanelState panelState, Function0 onDismiss, Composer composer, int changed) {
        int dirty;
        boolean dismissChanged;
        Object remembered;
        Intrinsics.checkNotNullParameter(panelState, "bottomSheetState");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startedComposer = composer.startRestartGroup(123410706);
        // changed carries two bits per parameter: mask 6 for alternateTitle, 48 for panelState,
        // 384 for onDismiss. A zero slot means unknown, so the composer is asked, and the slot
        // becomes "changed" (4, 32, 256) or "same" (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(alternateTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(panelState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 147 masks the "same" bit of each slot plus bit 0. The result equals 146 only when all
        // three parameters are the same and no forced run is flagged. Example: a new
        // alternateTitle makes its slot 4, so dirty is 4|16|128 = 148, 148 & 147 is 144, and the
        // body runs.
        if ((dirty & 147) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(123410706, dirty, -1, "se.selnedor.asthmatuner.view.referencevalues.WhyDoWeAskAboutEthnicityBottomSheet (WhyDoWeAskAboutEthnicityBottomSheet.kt:30)");
            }
            // A closed sheet shows nothing and leaves early
            if (panelState == PanelState.CLOSED) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The restart hook is registered on this early path too, so Compose can still
                // rerun the function with the same arguments if this scope is invalidated.
                ScopeUpdateScope closedScope = startedComposer.endRestartGroup();
                if (closedScope != null) {
                    closedScope.updateScope((restartComposer, restartChanged) -> restartClosed(alternateTitle, panelState, onDismiss, changed, restartComposer, restartChanged));
                }
                return;
            }
            startedComposer.startReplaceGroup(1274621226);
            // The dismiss wrapper is rebuilt only when the onDismiss slot reads changed (256), or
            // when nothing is stored yet. Otherwise the stored instance is reused, so Dialog keeps
            // receiving the same callback object.
            dismissChanged = (dirty & 896) == 256;
            remembered = startedComposer.rememberedValue();
            if (dismissChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> dismiss(onDismiss);
                startedComposer.updateRememberedValue(remembered);
            }
            Function0 onDismissRequest = (Function0) remembered;
            startedComposer.endReplaceGroup();
            // The DialogProperties are positional: dismiss on back press and on outside click are
            // both on, and the secure flag follows the parent window. The platform default width
            // is turned off, so the content is not held to the platform's default dialog width.
            AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1590393431, true, new Function2() {
                private static final Unit invokeDismiss(Function0 callback) {
                    callback.invoke();
                    return Unit.INSTANCE;
                }

                public final void content(Composer sheetComposer, int sheetChanged) {
                    if ((sheetChanged & 3) == 2 && sheetComposer.getSkipping()) {
                        sheetComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1590393431, sheetChanged, -1,
                                    "se.selnedor.asthmatuner.view.referencevalues.WhyDoWeAskAboutEthnicityBottomSheet.<anonymous> (WhyDoWeAskAboutEthnicityBottomSheet.kt:37)");
                        }
                        // CLOSED already returned above, so open is true only for OPEN; any other
                        // PanelState value composes the sheet with open set to false.
                        boolean open = panelState == PanelState.OPEN;
                        sheetComposer.startReplaceGroup(1177122697);
                        // This is the same remember pattern as the outer wrapper, here keyed on
                        // changed(onDismiss) inside the dialog's own composition.
                        boolean callbackChanged = sheetComposer.changed(onDismiss);
                        Function0 callback = onDismiss;
                        Object rememberedDismiss = sheetComposer.rememberedValue();
                        if (callbackChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                            rememberedDismiss = (Function0) () -> invokeDismiss(callback);
                            sheetComposer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onSheetDismiss = (Function0) rememberedDismiss;
                        sheetComposer.endReplaceGroup();
                        // The sheet gets the theme background color. Its content lambda is
                        // remembered under a fixed key and wraps a new
                        // WhyDoWeAskAboutEthnicitySheetContent carrying the title flag.
                        BottomSheetKt.BottomSheet(open, onSheetDismiss, OurTheme.INSTANCE.getColors(sheetComposer, 6).getBackground(), null, false,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-725553651, true, new WhyDoWeAskAboutEthnicitySheetContent(alternateTitle), sheetComposer, 54), sheetComposer, 196608, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Adapts the boxed Function2 call: the second argument arrives as a Number
                    // holding the changed bits.
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, startedComposer, 54), startedComposer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartChanged) -> restart(alternateTitle, panelState, onDismiss, changed, restartComposer, restartChanged));
        }
    }

    private static final Unit restartClosed(boolean alternateTitle, PanelState panelState, Function0 onDismiss, int changed, Composer composer, int force) {
        // Setting bit 0 through updateChangedFlags(changed | 1) makes dirty & 147 differ from 146,
        // so a restart always runs the body instead of skipping it.
        showBottomSheet(alternateTitle, panelState, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit dismiss(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * This is the same rerun as restartClosed, registered at the normal end of the restart group.
     */
    private static final Unit restart(boolean alternateTitle, PanelState panelState, Function0 onDismiss, int changed, Composer composer, int force) {
        showBottomSheet(alternateTitle, panelState, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
