/*
 * Draws a row of three frog images that show how many attempts of a session passed. Each frog gets
 * an equal weighted share of the row, with medium-width spacers between the frogs. A frog uses the
 * success drawable when the passed-attempt count is greater than its zero-based position, and the
 * grey drawable otherwise. A wrapper calls the composable again when the runtime restarts its
 * scope.
 */
package app.inhalation;

import alignment.Alignment;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.Interop;

import app.compose.components.OurTheme;

import image.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.RowKt;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import resources.PainterResources;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposablesKt;
import runtime.ComposerTracing;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.Updater;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.TaldaNixSession;

/**
 * Holds only the static composable and its restart wrapper.
 */
public abstract class InhalationSuccessKt2 {

    /**
     * Shows three frogs in a row. The first, second and third frog is a success frog when the
     * session has more than zero, one and two passed attempts, otherwise it is a grey frog.
     *
     * @param taldaNixSession session whose passed attempt count selects the frogs.
     */
    public static final void successFrogs(TaldaNixSession taldaNixSession, Composer composer, int $changed) {
        // A null session is rejected before any group is opened.
        Intrinsics.checkNotNullParameter(taldaNixSession, "taldaNixSession");
        Composer $composer = composer.startRestartGroup(466717502);
        int $dirty = $changed;
        // With a single argument, only the bits under mask 6 are checked; the composer records 4
        // if the session differs from the last one and 2 if it does not.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(taldaNixSession) ? 4 : 2;
        }
        // Skipping happens only when the session is recorded as unchanged (2 under mask 3) and the
        // composer allows it.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(466717502, $dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.SuccessFrogs (SuccessFrogs.kt:16)");
            }
            // The row modifier fills the width, then goes through Interop.padding with the large
            // padding dimension as its first value and 0 as its second.
            Modifier modifier = Interop.padding(Interop.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), OurTheme.INSTANCE.getDimens($composer, 6).getPaddingLarge(), 0.0F, 2, null);
            // Children are placed from the start edge and aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 6);
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            // The row node is emitted and configured the same way as the layout nodes in the fail
            // screens.
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.of($composer);
            Updater.set(updater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1, with fill left at its default. All three frogs use the same weight, so
            // after the two spacers each gets a third of the remaining width; for example, 300 dp
            // of content minus two 16 dp spacers leaves 268 dp, about 89.3 dp per frog.
            Modifier modifier2 = RowScope.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            Painter painterResource;
            // The first frog turns to success from one passed attempt. A count of 2 gives success,
            // success, grey; a count of 0 or less gives three grey frogs; 3 or more gives three
            // success frogs.
            if (taldaNixSession.getPassedAttemptCount() > 0) {
                // Each branch has its own group key, so switching drawables replaces that group's
                // slots instead of reusing them.
                $composer.startReplaceableGroup(884686045);
                painterResource = PainterResources.painterResource(R.drawable.ic_success_frog, $composer, 6);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(884768350);
                painterResource = PainterResources.painterResource(R.drawable.ic_grey_frog, $composer, 6);
                $composer.endReplaceableGroup();
            }
            ImageKt.Image(painterResource, null, modifier2, null, null, 0.0F, null, $composer, 48, 120);
            SpacerKt.Spacer(Interop.width(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getPaddingMedium()), $composer, 0);
            Modifier modifier3 = RowScope.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            Painter painterResource2;
            // The second frog needs at least two passed attempts.
            if (taldaNixSession.getPassedAttemptCount() > 1) {
                $composer.startReplaceableGroup(885083837);
                painterResource2 = PainterResources.painterResource(R.drawable.ic_success_frog, $composer, 6);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(885166142);
                painterResource2 = PainterResources.painterResource(R.drawable.ic_grey_frog, $composer, 6);
                $composer.endReplaceableGroup();
            }
            ImageKt.Image(painterResource2, null, modifier3, null, null, 0.0F, null, $composer, 48, 120);
            SpacerKt.Spacer(Interop.width(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getPaddingMedium()), $composer, 0);
            Modifier modifier4 = RowScope.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            Painter painterResource3;
            // The third frog needs at least three; larger counts change nothing further.
            if (taldaNixSession.getPassedAttemptCount() > 2) {
                $composer.startReplaceableGroup(885481629);
                painterResource3 = PainterResources.painterResource(R.drawable.ic_success_frog, $composer, 6);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(885563934);
                painterResource3 = PainterResources.painterResource(R.drawable.ic_grey_frog, $composer, 6);
                $composer.endReplaceableGroup();
            }
            ImageKt.Image(painterResource3, null, modifier4, null, null, 0.0F, null, $composer, 48, 120);
            // Closes the row node.
            $composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // If a restart scope exists, it re-enters through successFrogsWrapper with the same
        // session.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> successFrogsWrapper(taldaNixSession, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Sets the lowest bit of the original flags before calling successFrogs again; the last int is
     * ignored.
     */
    private static final Unit successFrogsWrapper(TaldaNixSession taldaNixSession, int $changed, Composer composer, int i) {
        successFrogs(taldaNixSession, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
