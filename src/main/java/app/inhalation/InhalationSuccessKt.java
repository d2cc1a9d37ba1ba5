/*
 * Composable that fills the screen with a themed column. The column shows a centred message built
 * from the session's passed-attempt count out of a fixed 3, then a spacer, then successFrogs for
 * the same session. The top padding is the theme's top padding plus the caller's topInset. The
 * changed bitmask records whether session and topInset changed, so an unchanged call can skip. A
 * restart lambda is registered so that later recompositions rerun with the same arguments.
 */
package app.inhalation;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import app.layout.measure.ComposeUiNode;

import base.EventPayload;

import functions.Function0;
import functions.Function2;

import lang.Intrinsics;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.SpacerKt;

import material.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import resources.StringResources;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.TaldaNixSession;

import androidx.compose.ui.text.TextStyle;

import textstyle.TextAlign;

import androidx.compose.ui.Alignment;

import unit.Dp;

public abstract class InhalationSuccessKt {
    /**
     * Restart entry: recomposes with the captured session and inset and with bit 1 set in changed,
     * which blocks the skip test in InhalationSuccess.
     */
    private static final EventPayload invokeInhalationSuccess(TaldaNixSession session, float topInset, int changed, Composer composer, int force) {
        InhalationSuccess(session, topInset, composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    public static final void InhalationSuccess(final TaldaNixSession session, final float topInset, Composer composer, final int changed) {
        int dirty;
        // The same group key is used for the trace event below; the two must stay the same.
        Composer restartComposer = composer.startRestartGroup(1341379038);
        // Bits 0x6 describe session. If the caller gave no state, it is compared by instance: 4
        // means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 describe topInset: 32 means changed and 16 means the same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(topInset) ? 32 : 16;
        }
        int flags = dirty;
        // Skip when neither input changed and the composer allows skipping.
        if ((flags & 19) == 18 && restartComposer.getSkipping()) {
            // With both inputs unchanged, flags is 2|16 = 18 and 18 & 19 = 18, so the call skips.
            // A changed session gives 4|16 = 20 and 20 & 19 = 16, so the body runs; bit 1 also
            // prevents skipping.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1341379038, flags, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.InhalationSuccess (InhalationSuccess.kt:26)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = p_2.f(modifierCompanion, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Top padding is the theme's top padding plus topInset, for example 16 + 24 = 40 dp;
            // the other sides are 0. The background is applied before the padding, so it also
            // fills the padded strip.
            Modifier paddedModifier = m_2.m(androidx.compose.foundation.b_2.d(fillModifier, ourTheme.getColors(restartComposer, 6).getBackground(), null, 2, null), 0.0f, Dp.of(ourTheme.getDimensions(restartComposer, 6).getTopPadding() + topInset), 0.0f, 0.0f, 13, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Stacks children from the top and centres them horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            int compositeKeyHash = Composables.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.c_2.f(restartComposer, paddedModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // A missing applier is reported before any node is created.
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The first composition creates the layout node; later ones reuse the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.of(restartComposer);
            Updater.set(nodeComposer, measurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.set(nodeComposer, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node is not updated again.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(nodeComposer, materializedModifier, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // session is not checked on entry; a null session throws here, before any text is
            // built.
            Intrinsics.checkNotNull(session);
            // The format arguments are the passed-attempt count and a fixed 3: two passes give 2
            // and 3.
            String text = StringResources.stringResource(R.string.inhalation_training_success, new Object[]{session.getPassedAttemptCount(), 3}, restartComposer, 6);
            TextStyle textStyle = ourTheme.getTypography(restartComposer, 6).getTextStyle();
            long textColor = ourTheme.getColors(restartComposer, 6).getTextColor();
            int textAlign = TextAlign.Companion.getCenter();
            // Width is limited to the theme's text width, and the lines are centred inside it.
            TextKt.Text(text, p_2.u(modifierCompanion, ourTheme.getDimensions(restartComposer, 6).getTextWidth()), textColor, 0L, null, null, null, 0L, null, TextAlign.box(textAlign), 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 65016);
            SpacerKt.Spacer(p_2.i(modifierCompanion, ourTheme.getDimensions(restartComposer, 6).getSpacerHeight()), restartComposer, 0);
            // Passes the session's change bits on, so successFrogs can make its own skip decision.
            InhalationSuccessKt2.successFrogs(session, restartComposer, flags & 0xe);
            // Closes the column node; it must come after all children and before the trace ends.
            restartComposer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda so that a later recomposition reruns this function with
        // the same session and topInset.
        final RecomposeScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> {
                return invokeInhalationSuccess(session, topInset, changed, (Composer) nextComposer, ((Integer) force).intValue());
            });
        }
    }
}
