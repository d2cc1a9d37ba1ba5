/*
 * Shows the biological-sex explanation as a modal bottom sheet inside a Compose Dialog, and emits
 * nothing when the given PanelState is CLOSED. The composable follows Compose's calling
 * convention: it opens a restart group, uses the $changed bits to decide whether it may skip,
 * remembers a dismiss wrapper keyed on onDismiss, and on exit registers a callback that reruns it
 * with the same arguments. The sheet body comes from BiologicalSexExplanationSingletons. onDismiss
 * is reached both from the dialog's dismiss request and from the sheet's own dismiss callback.
 */
package se.selnedor.asthmatuner.view.referencevalues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import composables.ModalBottomSheetKt;
import app.ui.composables.PanelState;

import app.compose.components.OurTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class BiologicalSexExplanationBottomSheetKt {
    /**
     * Entry points for the restart callbacks; each forwards to a private helper that calls the
     * composable again.
     */
    public static Unit onRecompose(PanelState $bottomSheetState, Function0 $onDismiss, int $changed, Composer $composer, int it) {
        return recompose($bottomSheetState, $onDismiss, $changed, $composer, it);
    }

    public static Unit onRecomposeClosed(PanelState $bottomSheetState, Function0 $onDismiss, int $changed, Composer $composer, int it) {
        return recomposeClosed($bottomSheetState, $onDismiss, $changed, $composer, it);
    }

    public static final void BiologicalSexExplanationBottomSheet(PanelState bottomSheetState, Function0 onDismiss, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-966338186);
        int i = $changed;
        // Bits 1-2 describe bottomSheetState and bits 4-5 describe onDismiss. When the caller
        // leaves them unknown (0), the composer is asked, and the result is 4 or 32 for changed, 2
        // or 16 for same.
        if (($changed & 6) == 0) {
            i |= $composer2.changed(bottomSheetState) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        // Skipping needs bit 0 clear and both parameters marked same, which gives 2 | 16 = 18. For
        // example, a changed sheet state gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        if (!((i & 19) == 18 && $composer2.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-966338186, i, -1, "se.selnedor.asthmatuner.view.referencevalues.BiologicalSexExplanationBottomSheet (BiologicalSexExplanationBottomSheet.kt:29)");
            }
            // A CLOSED sheet emits no dialog. The restart group is closed early, but a restart
            // callback is still registered so this scope can be invalidated and rerun.
            if (bottomSheetState == PanelState.CLOSED) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((given0, given1) -> onRecomposeClosed(bottomSheetState, onDismiss, $changed, (Composer) given0, (Integer) given1));
                    return;
                }
                return;
            }
            $composer2.startReplaceGroup(-581744800);
            // Flag 32 within bits 4-6 (mask 112) means onDismiss changed. The remembered wrapper
            // is rebuilt only then or on first composition; otherwise the cached one is reused.
            boolean invalid$iv = (i & 112) == 32;
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Function0 function0 = new Function0() {
                    @Override
                    public final Object invoke() {
                        return BiologicalSexExplanationBottomSheetKt.invokeDismiss(onDismiss);
                    }
                };
                it$iv = function0;
                $composer2.updateRememberedValue(function0);
            }
            Function0 dismiss$iv = (Function0) it$iv;
            $composer2.endReplaceGroup();
            // Dialog properties: dismiss on back press and on an outside click, inherit the secure
            // flag, no platform default width, and decor fits system windows.
            AndroidDialog_androidKt.Dialog(dismiss$iv, new DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true), (Function2) ComposableLambdaKt.rememberComposableLambda(-192557811, true, new Function2() {

                private static final Unit dismiss(Function0 $onDismiss) {
                    $onDismiss.invoke();
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int $changed2) {
                    // Uses the same skip rule as the outer function, applied to the lambda's
                    // single change field.
                    if (($changed2 & 3) != 2 || !$composer3.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-192557811, $changed2, -1, "se.selnedor.asthmatuner.view.referencevalues.BiologicalSexExplanationBottomSheet.<anonymous> (BiologicalSexExplanationBottomSheet.kt:36)");
                        }
                        // Only OPEN passes true to the sheet; any other state that reaches this
                        // point passes false.
                        boolean isOpen = bottomSheetState == PanelState.OPEN;
                        $composer3.startReplaceGroup(157724863);
                        Function0 onDismiss2 = onDismiss;
                        // Unlike the outer level, this scope has no flag bits for onDismiss, so it
                        // asks the composer directly whether onDismiss changed.
                        boolean invalid$iv2 = $composer3.changed(onDismiss2);
                        Object it$iv2 = $composer3.rememberedValue();
                        if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                            Function0 function02 = () -> dismiss(onDismiss2);
                            it$iv2 = function02;
                            $composer3.updateRememberedValue(function02);
                        }
                        Function0 onDismiss3 = (Function0) it$iv2;
                        $composer3.endReplaceGroup();
                        // The background comes from the theme, and the content is the singleton's
                        // static lambda, so the same content object is passed on every
                        // recomposition.
                        ModalBottomSheetKt.ModalBottomSheet(isOpen, onDismiss3, OurTheme.INSTANCE.getColors($composer3, 6).getBackground(), null, false, BiologicalSexExplanationSingletons.INSTANCE.getSheetContent(), $composer3, 196608, 24);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer3.skipToGroupEnd();
                    }
                }
            }, $composer2, 54), $composer2, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope((given0, given1) -> onRecompose(bottomSheetState, onDismiss, $changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Registered from the CLOSED branch; like recompose, it reruns with the captured arguments and
     * bit 0 set.
     */
    private static final Unit recomposeClosed(PanelState $bottomSheetState, Function0 $onDismiss, int $changed, Composer $composer, int it) {
        BiologicalSexExplanationBottomSheet($bottomSheetState, $onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adapts onDismiss to the Function0 shape that Dialog expects, returning Unit.
     */
    private static final Unit invokeDismiss(Function0 $onDismiss) {
        $onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Called by the restart callback. Setting bit 0 makes the (i & 19) == 18 test fail, so the
     * rerun executes the body instead of skipping.
     */
    private static final Unit recompose(PanelState $bottomSheetState, Function0 $onDismiss, int $changed, Composer $composer, int it) {
        BiologicalSexExplanationBottomSheet($bottomSheetState, $onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
