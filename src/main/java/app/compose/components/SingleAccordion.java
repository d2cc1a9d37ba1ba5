/*
 * Renders one accordion item through Compose's restartable-group protocol. singleAccordion folds
 * the caller's change and defaults bitmasks into a dirty mask and skips when every argument is
 * unchanged and the composer allows it. Otherwise it fills in defaults and calls
 * renderSingleAccordion, which opens a nested group. The outer group registers a
 * SingleAccordionInvoker as its restart and the inner group registers a lambda. Both return
 * through the static invoke and restart methods, which call back in with bit 0 of the flags set.
 */
package app.compose.components;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class SingleAccordion {
    /**
     * Reached when a SingleAccordionInvoker replays the call; force is passed to
     * restartSingleAccordion, which ignores it.
     */
    public static Unit invokeSingleAccordion(SingleAccordion accordion, Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> expandedContent, Color expandedBackground, Color collapsedBackground, boolean expanded, boolean enabled, Function0<Unit> onClick, int changed, int defaults, Composer composer, int force) {
        return restartSingleAccordion(accordion, modifier, title, expandedContent, expandedBackground, collapsedBackground, expanded, enabled, onClick, changed, defaults, composer, force);
    }

    public static Unit invokeRenderSingleAccordion(SingleAccordion accordion, Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> expandedContent, Color expandedBackground, Color collapsedBackground, boolean expanded, boolean enabled, Function0<Unit> onClick, int changed, Composer composer, int force) {
        return restartRenderSingleAccordion(accordion, modifier, title, expandedContent, expandedBackground, collapsedBackground, expanded, enabled, onClick, changed, composer, force);
    }

    private static final Unit restartRenderSingleAccordion(SingleAccordion accordion, Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> expandedContent, Color expandedBackground, Color collapsedBackground, boolean expanded, boolean enabled, Function0<Unit> onClick, int changed, Composer composer, int force) {
        // changed | 1 sets bit 0, so the replayed render runs its body instead of skipping,
        // because renderSingleAccordion checks that bit first.
        accordion.renderSingleAccordion(modifier, title, expandedContent, expandedBackground, collapsedBackground, expanded, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartSingleAccordion(SingleAccordion accordion, Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> expandedContent, Color expandedBackground, Color collapsedBackground, boolean expanded, boolean enabled, Function0<Unit> onClick, int changed, int defaults, Composer composer, int force) {
        accordion.singleAccordion(modifier, title, expandedContent, expandedBackground, collapsedBackground, expanded, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /** singleAccordion, under the name the COPD recommendation calls it (its content a Function2 the code holds as Object). */
    @SuppressWarnings("unchecked")
    public final void accordionItem(Modifier modifier, String title, Object expandedContent, Color expandedBackground, Color collapsedBackground, boolean expanded, boolean enabled, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // The cast checks only that the object is a Function2 and throws ClassCastException
        // otherwise; its type arguments are not verified.
        singleAccordion(modifier, title, (Function2<? super Composer, ? super Integer, Unit>) expandedContent, expandedBackground, collapsedBackground, expanded, enabled, onClick, composer, changed, defaults);
    }

    /**
     * Parameter n uses defaults bit 1<<n and change bits 3n+1 and 3n+2; for example, expanded (n =
     * 5) uses defaults bit 32 and change bits 65536 and 131072. Only title and expandedContent
     * must be non-null; the backgrounds and onClick may be null, and defaulted ones become null
     * below.
     */
    public final void singleAccordion(Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> expandedContent, Color expandedBackground, Color collapsedBackground, boolean expanded, boolean enabled, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(expandedContent, "expandedContent");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1114995600);
        // Compose change flags: two bits per parameter, plus one bit per defaulted parameter
        int modifierMask = defaults & 1;
        int dirty;
        // A defaulted argument gets both of its slot bits, such as 6 for modifier. An argument
        // whose slot the caller left at zero is compared with the remembered value, adding the low
        // bit when equal and the high bit when changed.
        if (modifierMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // expandedContent and onClick go through changedInstance, which compares by identity,
            // so a freshly created lambda on every call counts as changed.
            dirty |= composerStartRestartGroup.changedInstance(expandedContent) ? 256 : 128;
        }
        int expandedBackgroundMask = defaults & 8;
        if (expandedBackgroundMask != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(expandedBackground) ? 2048 : 1024;
        }
        int collapsedBackgroundMask = defaults & 16;
        Color collapsedBackgroundValue;
        if (collapsedBackgroundMask != 0) {
            dirty |= 24576;
            collapsedBackgroundValue = collapsedBackground;
        } else if ((changed & 24576) == 0) {
            collapsedBackgroundValue = collapsedBackground;
            dirty |= composerStartRestartGroup.changed(collapsedBackground) ? 16384 : 8192;
        } else {
            collapsedBackgroundValue = collapsedBackground;
        }
        int expandedMask = defaults & 32;
        if (expandedMask != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composerStartRestartGroup.changed(expanded) ? 131072 : 65536;
        }
        int enabledMask = defaults & 64;
        if (enabledMask != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 1048576 : 524288;
        }
        int onClickMask = defaults & 128;
        if (onClickMask != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // The ninth slot, bits 25 and 26, tracks the receiver, so a different SingleAccordion
        // instance also makes the body run.
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composerStartRestartGroup.changed(this) ? 67108864 : 33554432;
        }
        Modifier companion;
        Color expandedBackgroundValue;
        Function0<Unit> onClickValue;
        // 38347922 is the low bit of each of the nine slots (2+16+128+...+33554432), and the mask
        // also includes bit 0. Skipping therefore requires every argument to be unchanged or
        // defaulted and no force bit. For example, if expanded flipped, 131072 is added instead of
        // 65536, the comparison fails and the body runs.
        if ((dirty & 38347923) == 38347922 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            companion = modifier;
            expandedBackgroundValue = expandedBackground;
            onClickValue = onClick;
        } else {
            // Defaults apply only on this path: modifier becomes Modifier.Companion, both
            // backgrounds and onClick become null, and expanded and enabled become false. title
            // and expandedContent keep their values even when their defaults bit is set.
            if (modifierMask != 0) {
                companion = Modifier.Companion;
            } else {
                companion = modifier;
            }
            if (expandedBackgroundMask != 0) {
                expandedBackgroundValue = null;
            } else {
                expandedBackgroundValue = expandedBackground;
            }
            if (collapsedBackgroundMask != 0) {
                collapsedBackgroundValue = null;
            }
            if (expandedMask != 0) {
                expanded = false;
            }
            if (enabledMask != 0) {
                enabled = false;
            }
            if (onClickMask != 0) {
                onClickValue = null;
            } else {
                onClickValue = onClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1114995600, dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Accordions.SingleAccordion (Accordions.kt:18)");
            }
            // dirty & 268435454 keeps bits 1 to 27 and drops bit 0, so renderSingleAccordion
            // decides for itself whether to skip.
            renderSingleAccordion(companion, title, expandedContent, expandedBackgroundValue, collapsedBackgroundValue, expanded, enabled, onClickValue, composerStartRestartGroup, dirty & 268435454);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart keeps the caller's original changed and defaults, so a replay rebuilds dirty
        // from the same flags. After a skip the stored values are the raw arguments; otherwise
        // they are the ones with defaults filled in.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new SingleAccordionInvoker(this, companion, title, expandedContent, expandedBackgroundValue, collapsedBackgroundValue, expanded, enabled, onClickValue, changed, defaults));
        }
    }

    /**
     * Throws if modifier is null, which happens when a caller passes null without setting defaults
     * bit 1. Runs the body when bit 0 of changed is set or the composer is not skipping, and
     * otherwise skips to the group end.
     */
    protected void renderSingleAccordion(Modifier modifier, String title, Function2<? super Composer, ? super Integer, Unit> expandedContent, Color expandedBackground, Color collapsedBackground, boolean expanded, boolean enabled, Function0<Unit> onClick, Composer composer, int changed) {
        Composer composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(expandedContent, "expandedContent");
        Composer composerStartRestartGroup = composer.startRestartGroup(645771696);
        if ((changed & 1) != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(645771696, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Accordions.SingleAccordionImpl (Accordions.kt:41)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = composerStartRestartGroup;
        } else {
            composer2 = composerStartRestartGroup;
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Replays through invokeRenderSingleAccordion with the same arguments and changed
            // value; the restart method then adds the force bit.
            recomposeScopeEndRestartGroup.updateScope((restartComposer, force) -> invokeRenderSingleAccordion(this, modifier, title, expandedContent, expandedBackground, collapsedBackground, expanded, enabled, onClick, changed,
                    (Composer) restartComposer, (Integer) force));
        }
    }
}
