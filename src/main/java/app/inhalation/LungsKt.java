/*
 * Composable that fills the screen with a themed box and shows a Lottie animation centred in it.
 * The animation is pushed down by twelve spacing units plus the caller's topInset. The animation
 * plays in every training state except HOLD_BREATH_COUNT_DOWN. The changed bitmask carries change
 * bits for the state, the inset and the composition, so an unchanged call can skip. A restart
 * lambda is registered so that later recompositions rerun with the same three arguments.
 */
package app.inhalation;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import app.layout.measure.ComposeUiNode;

import base.EventPayload;

import com.airbnb.lottie.LottieComposition;

import functions.Function0;
import functions.Function2;

import lang.Intrinsics;

import lottie.LottieAnimationKt;

import androidx.compose.ui.layout.MeasurePolicy;

import runtime.ChangedFlags;
import runtime.Composables;
import runtime.Composer;
import runtime.ComposerTracing;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

import androidx.compose.ui.Alignment;

import unit.Dp;

public abstract class LungsKt {
    /**
     * Restart entry: recomposes with the captured arguments and with bit 1 set in changed, which
     * blocks the skip test in Lungs.
     */
    private static final EventPayload invokeLungs(TaldaNixViewModel.TrainingState trainingState, float topInset, LottieComposition composition, int changed, Composer composer, int force) {
        Lungs(trainingState, topInset, composition, composer, ChangedFlags.update(changed | 1));
        return EventPayload.INSTANCE;
    }

    public static final void Lungs(final TaldaNixViewModel.TrainingState inhalationTestState, final float topInset, final LottieComposition composition, Composer composer, final int changed) {
        int dirty;
        // Only the state is checked for null on entry; topInset and composition are passed through
        // unchecked.
        Intrinsics.checkNotNullParameter(inhalationTestState, "inhalationTestState");
        Composer restartComposer = composer.startRestartGroup(-1783792304);
        // The state is compared by equality (changed), not by instance: 4 means changed and 2
        // means the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(inhalationTestState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 describe topInset: 32 means changed and 16 means the same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(topInset) ? 32 : 16;
        }
        // Bits 0x180 describe the composition, compared by instance: 256 means changed and 128
        // means the same.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(composition) ? 256 : 128;
        }
        int flags = dirty;
        // Skip when none of the inputs changed and the composer allows skipping.
        if ((flags & 147) == 146 && restartComposer.getSkipping()) {
            // With all three inputs unchanged, flags is 2|16|128 = 146 and 146 & 147 = 146, so the
            // call skips. A new composition gives 2|16|256 = 274 and 274 & 147 = 18, so the body
            // runs.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1783792304, flags, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.Lungs (Lungs.kt:20)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = p_2.f(modifierCompanion, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The box itself only gets full size and the background; the offset is applied to the
            // animation.
            Modifier backgroundModifier = androidx.compose.foundation.b_2.d(fillModifier, ourTheme.getColors(restartComposer, 6).getBackground(), null, 2, null);
            // Child content is placed at the centre of the box.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.b_2.h(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Composables.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.c_2.f(restartComposer, backgroundModifier);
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
            // value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(nodeComposer, materializedModifier, nodeFactory.getSetModifier());
            // The top padding below is 12 spacing units plus topInset: a unit of 4 dp and an inset
            // of 24 give 72 dp. flags >> 6 & 0xe moves the composition's bits into the first slot,
            // so 256 becomes 4.
            d_2 boxScope = d_2.a;
            // The animation plays in every state except the hold-breath countdown.
            LottieAnimationKt.LottieAnimation(composition, m_2.m(modifierCompanion, 0.0f, Dp.of(Dp.of(ourTheme.getDimensions(restartComposer, 6).getSpacingUnit() * 12) + topInset), 0.0f, 0.0f, 13, null), inhalationTestState != TaldaNixViewModel.TrainingState.HOLD_BREATH_COUNT_DOWN, false, null, 0.0f, 0, false, false, false, null, false, null, Alignment.Companion.getCenter(), null, false, restartComposer, flags >> 6 & 0xe, 3072, 57336);
            // Closes the box node after its only child and before the trace ends.
            restartComposer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda so that a later recomposition reruns this function with
        // the same state, inset and composition.
        RecomposeScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> {
                return invokeLungs(inhalationTestState, topInset, composition, changed, (Composer) nextComposer, ((Integer) force).intValue());
            });
        }
    }
}
