/*
 * Renders text labels as Compose UI: two private builders, label and smallLabel, each emit one Box
 * layout node that holds a centred Text, and the public variants only pick theme content and
 * container colors before delegating to them. label builds its modifier from a background with a
 * rounded shape taken from the theme corner radius, fillMaxWidth and the theme content padding,
 * and uses the label text style. smallLabel uses a circle shape, content plus vertical padding and
 * the small-label style. Every function opens a restart group, folds per-argument change bits into
 * a dirty mask, skips its body when nothing changed, and registers a lambda that replays the call.
 */
package app.ui.composables;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import app.compose.components.OurTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LabelsKt {
    /**
     * Shared body for the full-width labels; the caller supplies both colors as packed longs, and
     * changed carries three bits per argument, with text at bits 1 to 3, textColor at 4 to 6 and
     * backgroundColor at 7 to 9.
     */
    private static final void label(String text, long textColor, long backgroundColor, Composer parentComposer, int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(1087930819);
        // When the caller left text's slot at zero (uncertain), the composer compares it with the
        // last value and records 4 for different or 2 for same; a non-zero slot from the caller is
        // trusted as is. The two colors get the same treatment in their own slots.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(textColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        // The body is skipped only when all three slots say "same" and the low force bit is clear.
        // For example, unchanged arguments give 2 | 16 | 128 = 146, and 146 & 147 equals 146, so
        // the group is skipped if the composer allows skipping; a changed text gives 4 | 16 | 128
        // = 148, and 148 & 147 = 144, so the body runs.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1087930819, dirty, -1, "com.example.app.compose.composables.Label (Labels.kt:66)");
            }
            Modifier.Companion companion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The background is applied before the padding, so the colored rounded area includes
            // the content padding around the text rather than sitting inside it.
            Modifier boxModifier = Interop.padding(Interop.fillMaxWidth(Interop.background(companion, backgroundColor, Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius())), 0.0f, 1, null), ourTheme.getDimens(composer, 6).getContentPadding());
            Alignment alignment = Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a layout node needs an applier; after that check, a new node is created
            // only while the composer is inserting, and otherwise the existing node at this
            // position is reused.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each property is pushed to the node through the updater, in the order measure
            // policy, resolved locals, key hash and modifier; the modifier is the materialized
            // one, so composed modifier factories are resolved against this composer.
            Composer updater = Interop.updater(composer);
            Function2 setMeasurePolicy = nodeCompanion.getSetMeasurePolicy();
            Interop.set(updater, measurePolicy, setMeasurePolicy);
            Function2 setLocals = nodeCompanion.getSetResolvedCompositionLocals();
            Interop.set(updater, localMap, setLocals);
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is kept in a remembered slot, so it is applied to the node
            // only on first insertion or when the hash differs from the value applied last time.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Function2 setModifier = nodeCompanion.getSetModifier();
            Interop.set(updater, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextStyle textStyle = ourTheme.getTypography(composer, 6).getLabel();
            TextAlign textAlign = Interop.textAlign(Interop.textAlignValue("Center"));
            // Text is forwarded with text's change bits kept in slot 0 (mask 14), and textColor's
            // bits moved from slot 1 to slot 2 by shifting left 3: for example 48 << 3 = 384,
            // which lies inside mask 896. The matching positions in the Text call hold the text
            // and the color.
            int shifted = dirty << 3;
            Interop.text(text, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, (dirty & 14) | (shifted & 896), 0, 65018);
            // Ending the node closes the Box after its single Text child; the trace end call pairs
            // with the start call above only when tracing is active.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read during this pass can trigger recomposition.
        // Otherwise the lambda replays the call with the same captured arguments, and OR-ing 1
        // into changed sets the force bit, so the skip test cannot match and the body runs again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> {
                label(text, textColor, backgroundColor, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public full-width label in the theme's positive colors. Only text comes from the caller, so
     * only its slot is tracked.
     */
    public static final void positiveLabel(String text, Composer parentComposer, int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(1544424824);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one tracked argument, skipping needs text's slot to read "same" (2) and the force
        // bit to be clear; dirty & 3 equal to 2 proves both.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1544424824, dirty, -1, "com.example.app.compose.composables.PositiveLabel (Labels.kt:61)");
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Only text's bits (dirty & 14) are forwarded. The color slots are passed as zero, so
            // label compares the theme colors itself on every run.
            label(text, ourTheme.getColors(composer, 6).getPositiveContent(), ourTheme.getColors(composer, 6).getPositiveContainer(), composer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> {
                positiveLabel(text, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shares label's change-bit layout, skip test and node emission, but builds a compact chip
     * whose width is not forced to fill its parent.
     */
    private static final void smallLabel(String text, long textColor, long backgroundColor, Composer parentComposer, int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-1548762856);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(textColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(backgroundColor) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1548762856, dirty, -1, "com.example.app.compose.composables.SmallLabel (Labels.kt:43)");
            }
            // The circle shape rounds the ends of the chip fully. The two padding arguments from
            // the theme dimensions set the inset around the text, with the vertical padding kept
            // separate from the content padding.
            Modifier background = Interop.background(Modifier.Companion, backgroundColor, RoundedCornerShapeKt.getCircleShape());
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier padded = Interop.padding(background, ourTheme.getDimens(composer, 6).getContentPadding(), ourTheme.getDimens(composer, 6).getVerticalPadding());
            Alignment alignment = Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Interop.updater(composer);
            Function2 setMeasurePolicy = nodeCompanion.getSetMeasurePolicy();
            Interop.set(updater, measurePolicy, setMeasurePolicy);
            Function2 setLocals = nodeCompanion.getSetResolvedCompositionLocals();
            Interop.set(updater, localMap, setLocals);
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Function2 setModifier = nodeCompanion.getSetModifier();
            Interop.set(updater, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The small-label style is the only text difference from label; the alignment and the
            // change-bit forwarding match label exactly.
            TextStyle textStyle = ourTheme.getTypography(composer, 6).getSmallLabel();
            TextAlign textAlign = Interop.textAlign(Interop.textAlignValue("Center"));
            int shifted = dirty << 3;
            Interop.text(text, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, (dirty & 14) | (shifted & 896), 0, 65018);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> {
                smallLabel(text, textColor, backgroundColor, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public small chip in the theme's neutral colors; it follows the same single-argument skip
     * rule as positiveLabel.
     */
    public static final void smallNeutralLabel(String text, Composer parentComposer, int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-1787194735);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1787194735, dirty, -1, "com.example.app.compose.composables.SmallNeutralLabel (Labels.kt:28)");
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Forwards only text's change bits, so smallLabel checks the neutral colors itself.
            smallLabel(text, ourTheme.getColors(composer, 6).getNeutralContent(), ourTheme.getColors(composer, 6).getNeutralContainer(), composer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> {
                smallNeutralLabel(text, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public small chip in the theme's positive colors; it mirrors smallNeutralLabel apart from
     * the color pair.
     */
    public static final void smallPositiveLabel(String text, Composer parentComposer, int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-5488819);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-5488819, dirty, -1, "com.example.app.compose.composables.SmallPositiveLabel (Labels.kt:22)");
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Passes the positive content and container colors, which are the same pair
            // positiveLabel uses, so the small and full-width positive labels match in color.
            smallLabel(text, ourTheme.getColors(composer, 6).getPositiveContent(), ourTheme.getColors(composer, 6).getPositiveContainer(), composer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> {
                smallPositiveLabel(text, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
