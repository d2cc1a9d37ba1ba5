/*
 * Draws a mastery progress indicator: a box holding an arc progress bar with an image centred over
 * it, and a line of centred text below it, all placed in a vertically arranged layout that centres
 * its children horizontally. The progress value i drives the arc, the arc colour, the image and
 * which text is shown, while i2 is only the number formatted into the text. The size f scales the
 * arc's third argument and the image, so the whole widget grows with it. Three private helpers
 * each pick one resource or colour from the progress value inside their own replace group. The
 * restart lambda re-runs the whole function when its scope is invalidated.
 */
package view.pelrovio;

import app.compose.Interop;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.ui.composables.ArcProgressbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.compose.components.OurTheme;

public abstract class MedicationsMasteryProgressArcKt {
    /**
     * Takes six UI parameters plus the composer and a packed changed-flags int i3. Each parameter
     * owns a three-bit slot in i3: modifier at bits 1–3, f at 4–6, i at 7–9, i2 at 10–12,
     * noProgressText at 13–15 and textStyle at 16–18, while bit 0 forces a re-run. A null
     * modifier, noProgressText or textStyle throws before any composition starts.
     */
    public static final void MedicationsMasteryProgressArc(Modifier modifier, float f, int i, int i2, String noProgressText, TextStyle textStyle, Composer composer, int i3) {
        int dirty = i3;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(noProgressText, "noProgressText");
        Intrinsics.checkNotNullParameter(textStyle, "textStyle");
        Composer restartComposer = composer.startRestartGroup(131445702);
        // A parameter is compared with the slot table only when the caller left its slot empty. A
        // changed value sets the higher bit (4 for modifier) and an unchanged value sets the lower
        // one (2); the same pattern repeats below, each pair shifted three bits.
        if ((i3 & 6) == 0) {
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            dirty |= restartComposer.changed(f) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            dirty |= restartComposer.changed(i) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            dirty |= restartComposer.changed(i2) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            dirty |= restartComposer.changed(noProgressText) ? 16384 : 8192;
        }
        if ((i3 & 196608) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the unchanged bit of every slot, and 74898 is that set without
        // bit 0. The body is therefore skipped only when all six parameters were reported
        // unchanged, no forced re-run was requested and the composer allows skipping; for example,
        // a changed f leaves bit 4 clear and the body runs.
        if ((74899 & dirty) != 74898 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(131445702, dirty, -1, "com.example.app.view.pelrovio.MedicationsMasteryProgressArc (MedicationsMasteryProgressArc.kt:30)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal crossAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer layout places its children from the top and centres them horizontally; it
            // receives the arc box first and the text second.
            MeasurePolicy outerPolicy = B.g_2.a(arrangement.getTop(), crossAlignment, restartComposer, 48);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap outerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 outerFactory = uiNode.getConstructor();
            // Node emission follows a fixed order: start a reusable node, create it on first
            // insertion or reuse the existing one, then push the measure policy, composition
            // locals, key hash and modifier into it.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(outerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer outerUpdater = Interop.updater(restartComposer);
            Interop.set(outerUpdater, outerPolicy, uiNode.getSetMeasurePolicy());
            Interop.set(outerUpdater, outerLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 outerSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged hash causes no node update on recomposition.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetKeyHash);
            }
            Interop.set(outerUpdater, outerMaterialized, uiNode.getSetModifier());
            B.j_2 outerScope = B.j_2.a;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The inner box fills the width and centres its children, so the arc and the image are
            // drawn on top of each other at its centre.
            Modifier fillMaxWidth = Interop.fillMaxWidth(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, fillMaxWidth);
            Function0 boxFactory = uiNode.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Interop.updater(restartComposer);
            Interop.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            Interop.set(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            Interop.set(boxUpdater, boxMaterialized, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The arc's third argument scales with f, so f = 100 gives 7 dp. The flags passed on
            // shift i's slot down by six bits into the first-parameter slot (bits 1–3) and keep
            // f's slot in place as the second, so the arc can skip when neither value changed.
            ArcProgressbarKt.ArcProgressbar(i, f, Interop.dp(0.07f * f), 0, getProgressArcColor(i, restartComposer, (dirty >> 6) & 14), 0L, 0.0f, restartComposer, ((dirty >> 6) & 14) | (dirty & 112), 104);
            // This uses the same shift as the arc colour: i's three flag bits become the helper's
            // first-parameter slot.
            Painter progressArcImage = getProgressArcImage(i, restartComposer, (dirty >> 6) & 14);
            float imageHeight = Interop.dp(0.67f * f);
            // The image is 0.57 × f wide and 0.67 × f tall, for example 57 × 67 dp when f = 100,
            // and it has no content description.
            ImageKt.Image(progressArcImage, null, Interop.size(modifierCompanion, Interop.dp(f * 0.57f), imageHeight), null, null, 0.0f, null, restartComposer, 48, 120);
            // Closing the box here makes the text below the outer layout's second child rather
            // than a third overlay inside the box.
            restartComposer.endNode();
            // The flags are rearranged into the helper's parameter order: i2 moves from bits 10–12
            // to 1–3, i from 7–9 to 4–6, and noProgressText from 13–15 to 7–9.
            String progressText = getProgressText(i2, i, noProgressText, restartComposer, ((dirty >> 9) & 14) | ((dirty >> 3) & 112) | ((dirty >> 6) & 896));
            TextAlign textAlign = Interop.textAlign(Interop.textAlignValue("Center"));
            long textColor = OurTheme.INSTANCE.getColors(restartComposer, 6).getText();
            // Shifting dirty left by three bits and masking with 3670016 moves textStyle's flags
            // from bits 16–18 to bits 19–21, the slot this call expects for its style argument in
            // its second flags int.
            Interop.text(progressText, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, (dirty << 3) & 3670016, 65018);
            // Closes the outer layout node opened first; each end call must mirror a start call in
            // reverse order, or the slot table falls out of step.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the existing subtree is kept as it is.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the
        // lambda is registered so that this function can be re-run on its own with the same
        // arguments.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((Function2) (obj, obj2) -> {
                return MedicationsMasteryProgressArc$lambda$1(modifier, f, i, i2, noProgressText, textStyle, i3, (Composer) obj, ((Integer) obj2).intValue());
            });
        }
    }

    /**
     * This is the re-entry point for recomposition. Setting bit 0 with i3 | 1 makes the skip test
     * above fail, so the body runs again when the scope is invalidated.
     */
    private static final Unit MedicationsMasteryProgressArc$lambda$1(Modifier modifier, float f, int i, int i2, String str, TextStyle textStyle, int i3, Composer composer, int i4) {
        MedicationsMasteryProgressArc(modifier, f, i, i2, str, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
        return Unit.INSTANCE;
    }

    // 0 shows the given text, 100 a fixed text, anything else a text formatted with displayValue.
    private static final String getProgressText(final int displayValue, int progress, String noProgressText, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1436022508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1436022508, $changed, -1, "com.example.app.view.pelrovio.getProgressText (MedicationsMasteryProgressArc.kt:61)");
        }
        // Each branch has its own replace group key, so a change of progress across branches swaps
        // whole groups. Only 0 and 100 are matched exactly; negative values and values above 100
        // reach the formatted default.
        String string = switch (progress) {
            case 0 -> {
                $composer.startReplaceGroup(122590436);
                $composer.endReplaceGroup();
                yield noProgressText;
            }
            case 100 -> {
                $composer.startReplaceGroup(122591429);
                String completeText = StringResources_androidKt.stringResource(2131953685, $composer, 6);
                $composer.endReplaceGroup();
                yield completeText;
            }
            default -> {
                $composer.startReplaceGroup(122593474);
                // The formatted argument is displayValue, not progress: with progress 37 and
                // displayValue 5, the text is built from 5.
                String formattedText = StringResources_androidKt.stringResource(2131952559, new Object[]{Integer.valueOf(displayValue)}, $composer, 6);
                $composer.endReplaceGroup();
                yield formattedText;
            }
        };
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return string;
    }

    // Full progress uses a fixed color, any other value the theme's arc color.
    private static final long getProgressArcColor(int progress, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-683553146);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-683553146, $changed, -1, "com.example.app.view.pelrovio.getProgressArcColor (MedicationsMasteryProgressArc.kt:80)");
        }
        // The theme colour is read only when progress is not exactly 100, so both 99 and 101 use
        // it.
        long arcColor = progress == 100 ? ColorKt.Color(4294958902L) : OurTheme.INSTANCE.getColors($composer, 6).getProgressArc();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return arcColor;
    }

    // Picks the centre image for the ranges 1-50, 51-99, 100 and everything else.
    private static final Painter getProgressArcImage(int progress, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-185458762);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-185458762, $changed, -1, "com.example.app.view.pelrovio.getProgressArcImage (MedicationsMasteryProgressArc.kt:70)");
        }
        Painter painter;
        // The bounds are integer comparisons: 50 picks the first image, 51 the second and 100 the
        // third, while 0, negatives and anything above 100 fall through to the last branch.
        if (1 <= progress && progress < 51) {
            $composer.startReplaceGroup(1929918034);
            painter = PainterResources_androidKt.painterResource(2131231228, $composer, 6);
            $composer.endReplaceGroup();
        } else if (51 <= progress && progress < 100) {
            $composer.startReplaceGroup(1929920786);
            painter = PainterResources_androidKt.painterResource(2131231231, $composer, 6);
            $composer.endReplaceGroup();
        } else if (progress == 100) {
            $composer.startReplaceGroup(1929923344);
            painter = PainterResources_androidKt.painterResource(2131231230, $composer, 6);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(1929925873);
            painter = PainterResources_androidKt.painterResource(2131231229, $composer, 6);
            $composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }
}
