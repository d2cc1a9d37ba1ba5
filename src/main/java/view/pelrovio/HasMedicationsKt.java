/*
 * Draws the medications screen body with Jetpack Compose: a scrolling column holding an activities
 * card, with a mastery progress arc beside up to three drug images, and a treatment plan card that
 * appears only when the view model's treatment plan value is non-null. HasMedications is the
 * public entry and calls ActivitiesCard and TreatmentPlanCard, and ActivitiesCard calls Drug for
 * each image slot it shows. Every composable reads its data from the same MedicationsViewModel
 * through collected flows, and both cards' click handlers call back into that view model. Each
 * composable resolves change flags, skips when nothing changed, emits its layout nodes, then
 * registers a lambda that re-runs it on recomposition.
 */
package view.pelrovio;

import app.compose.Interop;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import coil.compose.AsyncImageKt;

import components.BottomFillerKt;

import androidx.compose.ui.draw.ShadowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.Drug;
import se.selnedor.asthmatuner.model.models.TreatmentPlan;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import app.compose.components.OurTheme;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

public abstract class HasMedicationsKt {

    /**
     * Side length of each round drug image, and also the per-image width step used when
     * ActivitiesCard sizes the strip of images.
     */
    private static final float spacing = Interop.dp(64);

    /**
     * The low bits of i carry change flags for modifier (bits 1-2) and medicationsViewModel (bits
     * 4-5); bit 0 set keeps the skip test below from matching, which is how the recompose lambda
     * forces a full run.
     */
    public static final void HasMedications(final Modifier modifier, final MedicationsViewModel medicationsViewModel, Composer composer, final int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(medicationsViewModel, "viewModel");
        Composer restarted = composer.startRestartGroup(-1141176095);
        // When the caller left modifier's flag bits empty, the composer is asked instead: 4 means
        // changed since the last composition, 2 means the same.
        if ((i & 6) == 0) {
            i2 = (restarted.changed(modifier) ? 4 : 2) | i;
        }
        // Same resolution for the view model in bits 4-5, compared by instance: 32 means a
        // different instance, 16 the same one.
        if ((i & 48) == 0) {
            i2 |= restarted.changedInstance(medicationsViewModel) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each parameter slot; 18 (16 + 2) means both
        // parameters are unchanged and no run is forced, so the whole body may be skipped when the
        // composer allows it.
        if ((i2 & 19) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1141176095, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.HasMedications (HasMedications.kt:41)");
            }
            // Reading this state here ties recomposition of HasMedications to the treatment plan
            // value, which decides below whether the second card is emitted at all.
            final State treatmentPlanState = SnapshotStateKt.collectAsState(medicationsViewModel.getTreatmentPlanFlow(), null, restarted, 0, 1);
            // Fills the available size and scrolls vertically; the caller's modifier is appended
            // with then, so it comes after the fill and scroll in the chain.
            Modifier columnModifier = Interop.verticalScroll(Interop.fillMaxSize(Modifier.Companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, restarted, 0, 1), false, null, false, 14, null).then(modifier);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restarted, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Without an applier no node can be attached, so composition stops with an error
            // before any node is started.
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates a new layout node; later passes reuse the existing
            // one, and the setters below update its measure policy, locals, key hash and modifier.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = Interop.updater(restarted);
            Interop.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged node is not updated again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Interop.set(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            OurTheme ourTheme = OurTheme.INSTANCE;
            SpacerKt.Spacer(Interop.height(Modifier.Companion, ourTheme.getDimens(restarted, 6).getSpacing()), restarted, 0);
            // Moves the view model's flag bits 4-5 down to bits 1-2, the slot both cards read for
            // their only parameter; for example 32 (changed) becomes 4 and 16 (same) becomes 2.
            int cardChanged = (i2 >> 3) & 14;
            ActivitiesCard(medicationsViewModel, restarted, cardChanged);
            TreatmentPlan treatmentPlan = getTreatmentPlan(treatmentPlanState);
            // The conditional card sits in its own replace group so that adding or removing it
            // does not shift the composition positions of the calls after it.
            restarted.startReplaceGroup(1860102895);
            if (treatmentPlan != null) {
                SpacerKt.Spacer(Interop.height(Modifier.Companion, ourTheme.getDimens(restarted, 6).getSpacing()), restarted, 0);
                TreatmentPlanCard(medicationsViewModel, restarted, cardChanged);
            }
            restarted.endReplaceGroup();
            // Ends the column with a filler in the theme's surface color.
            BottomFillerKt.BottomFiller(columnScope, ourTheme.getColors(restarted, 6).getSurface(), 0L, Interop.dp(0), null, null, restarted, 3078, 26);
            // Closes the column node opened above; each startReusableNode needs a matching
            // endNode, in nesting order.
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read here can trigger recomposition; otherwise
        // the registered lambda re-enters with the same arguments.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((obj, obj2) -> hasMedicationsUpdate(modifier, medicationsViewModel, i, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Header text followed by a clickable card holding a centered picture and a call-to-action
     * line that opens the treatment plan. Bits 1-2 of i are the view model's change flags, filled
     * in from HasMedications.
     */
    private static final void TreatmentPlanCard(final MedicationsViewModel medicationsViewModel, Composer composer, final int i) {
        int i2;
        Composer restarted = composer.startRestartGroup(673134145);
        if ((i & 6) == 0) {
            i2 = (restarted.changedInstance(medicationsViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Runs the body unless the view model is flagged unchanged (2) with bit 0 clear and the
        // composer allows skipping.
        if ((i2 & 3) != 2 || !restarted.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(673134145, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.TreatmentPlanCard (HasMedications.kt:185)");
            }
            // Header sits above the card, inset by the theme's edge padding and aligned to the
            // start.
            String header = StringResources_androidKt.stringResource(R.string.pelroVio_treatmentPlan_header, restarted, 6);
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle headerStyle = ourTheme.getTypography(restarted, 6).getHeader();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int headerAlign = Interop.textAlignValue("Start");
            long headerColor = ourTheme.getColors(restarted, 6).getHeaderText();
            Modifier headerModifier = Interop.padding(Modifier.Companion, ourTheme.getDimens(restarted, 6).getEdgePadding(), 0.0f, 2, null);
            TextAlign textAlign = Interop.textAlign(headerAlign);
            Interop.text(header, headerModifier, headerColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, headerStyle, restarted, 0, 0, 65016);
            SpacerKt.Spacer(Interop.height(Modifier.Companion, ourTheme.getDimens(restarted, 6).getEdgePadding()), restarted, 0);
            // Chain order sets the look: the edge padding comes first, then shadow and surface
            // background with the same rounded shape, so shadow and fill both sit inside that
            // margin.
            Modifier cardModifier = Interop.background(Interop.shadow(Interop.padding(Modifier.Companion, ourTheme.getDimens(restarted, 6).getEdgePadding(), 0.0f, 2, null), ourTheme.getDimens(restarted, 6).getElevation(), Interop.roundedCornerShape(ourTheme.getDimens(restarted, 6).getCornerRadius()), false, 0L, 0L, 28, null), ourTheme.getColors(restarted, 6).getSurface(), Interop.roundedCornerShape(ourTheme.getDimens(restarted, 6).getCornerRadius()));
            // Caches the click lambda so each recomposition hands clickable the same instance
            // until the view model instance changes.
            restarted.startReplaceGroup(1667249563);
            boolean changedViewModel = restarted.changedInstance(medicationsViewModel);
            Object onClick = restarted.rememberedValue();
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (changedViewModel || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> onTreatmentPlanClick(medicationsViewModel);
                restarted.updateRememberedValue(onClick);
            }
            restarted.endReplaceGroup();
            // clickable comes after background, so the whole card face responds to taps; the
            // padding added next insets only the content.
            Modifier clickableModifier = Interop.fillMaxWidth(Interop.clickable(cardModifier, false, null, null, (Function0) onClick, 7, null), 0.0f, 1, null);
            float verticalPadding = ourTheme.getDimens(restarted, 6).getVerticalPadding();
            // Inner content padding: the theme spacing on one axis and the vertical padding on the
            // other.
            Modifier paddedModifier = Interop.padding(clickableModifier, ourTheme.getDimens(restarted, 6).getSpacing(), verticalPadding);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restarted, 48);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = Interop.updater(restarted);
            Interop.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            Interop.set(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Decorative picture at a fixed 233 by 83 dp, passed with no content description.
            Painter background = PainterResources_androidKt.painterResource(R.drawable.bg_kristallen, restarted, 6);
            float imageHeight = Interop.dp(83);
            ImageKt.Image(background, null, Interop.size(Modifier.Companion, Interop.dp(233), imageHeight), null, null, 0.0f, null, restarted, 48, 120);
            SpacerKt.Spacer(Interop.height(Modifier.Companion, ourTheme.getDimens(restarted, 6).getSpacing()), restarted, 0);
            String callToAction = StringResources_androidKt.stringResource(R.string.pelroVio_callToAction_goToTreatmentPlan, restarted, 6);
            TextStyle bodyStyle = ourTheme.getTypography(restarted, 6).getBody();
            // Call-to-action line in body style, centered under the picture.
            Interop.text(callToAction, null, ourTheme.getColors(restarted, 6).getBodyText(), 0L, null, null, null, 0L, null, Interop.textAlign(Interop.textAlignValue("Center")), 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65018);
            // Closes the card's column node before the trace ends.
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((obj, obj2) -> treatmentPlanCardUpdate(medicationsViewModel, i, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Null means there is no treatment plan; HasMedications then leaves out the treatment plan
     * card and the spacer above it.
     */
    private static final TreatmentPlan getTreatmentPlan(State state) {
        return (TreatmentPlan) state.getValue();
    }

    /**
     * Recompose entry: re-runs HasMedications with the original flags plus bit 0 passed through
     * updateChangedFlags, so the skip test cannot match on that run.
     */
    private static final Unit hasMedicationsUpdate(Modifier modifier, MedicationsViewModel medicationsViewModel, int i, Composer composer, int i2) {
        HasMedications(modifier, medicationsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Card showing progress toward the next mastery level next to the user's drugs. It collects
     * three flows from the view model (progress, level, drug list), so a change in any of them
     * recomposes this card.
     */
    private static final void ActivitiesCard(final MedicationsViewModel medicationsViewModel, Composer composer, final int i) {
        int i2;
        Composer restarted = composer.startRestartGroup(-1445880839);
        if ((i & 6) == 0) {
            i2 = (restarted.changedInstance(medicationsViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !restarted.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1445880839, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.ActivitiesCard (HasMedications.kt:65)");
            }
            final State progressState = SnapshotStateKt.collectAsState(medicationsViewModel.getProgressFlow(), null, restarted, 0, 1);
            final State levelState = SnapshotStateKt.collectAsState(medicationsViewModel.getLevelFlow(), null, restarted, 0, 1);
            final State drugsState = SnapshotStateKt.collectAsState(medicationsViewModel.getDrugsFlow(), null, restarted, 0, 1);
            String header = StringResources_androidKt.stringResource(R.string.pelroVio_myDrugs_header, restarted, 6);
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle headerStyle = ourTheme.getTypography(restarted, 6).getHeader();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int headerAlign = Interop.textAlignValue("Start");
            long headerColor = ourTheme.getColors(restarted, 6).getHeaderText();
            Modifier headerModifier = Interop.padding(Modifier.Companion, ourTheme.getDimens(restarted, 6).getEdgePadding(), 0.0f, 2, null);
            TextAlign textAlign = Interop.textAlign(headerAlign);
            Interop.text(header, headerModifier, headerColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, headerStyle, restarted, 0, 0, 65016);
            SpacerKt.Spacer(Interop.height(Modifier.Companion, ourTheme.getDimens(restarted, 6).getEdgePadding()), restarted, 0);
            // Same card styling as TreatmentPlanCard: edge padding, shadow and rounded surface
            // background.
            Modifier cardModifier = Interop.background(Interop.shadow(Interop.padding(Modifier.Companion, ourTheme.getDimens(restarted, 6).getEdgePadding(), 0.0f, 2, null), ourTheme.getDimens(restarted, 6).getElevation(), Interop.roundedCornerShape(ourTheme.getDimens(restarted, 6).getCornerRadius()), false, 0L, 0L, 28, null), ourTheme.getColors(restarted, 6).getSurface(), Interop.roundedCornerShape(ourTheme.getDimens(restarted, 6).getCornerRadius()));
            restarted.startReplaceGroup(-1241296223);
            boolean changedViewModel = restarted.changedInstance(medicationsViewModel);
            Object onClick = restarted.rememberedValue();
            if (changedViewModel || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0) () -> onActivitiesClick(medicationsViewModel);
                restarted.updateRememberedValue(onClick);
            }
            restarted.endReplaceGroup();
            Modifier clickableModifier = Interop.fillMaxWidth(Interop.clickable(cardModifier, false, null, null, (Function0) onClick, 7, null), 0.0f, 1, null);
            float verticalPadding = ourTheme.getDimens(restarted, 6).getVerticalPadding();
            Modifier paddedModifier = Interop.padding(clickableModifier, ourTheme.getDimens(restarted, 6).getSpacing(), verticalPadding);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // Row placing the progress arc and the drug column side by side, centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getCenterVertically(), restarted, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap rowLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restarted, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeCompanion.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(rowConstructor);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = Interop.updater(restarted);
            Interop.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            Interop.set(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Arc and drug column both get weight 1, so they split the row width evenly.
            Modifier arcModifier = Interop.weight(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            float areaSize = 100;
            float arcSize = Interop.dp(areaSize);
            // Progress and level are read as ints; each state must hold a non-null Number for this
            // read to succeed.
            int progress = readIntValue(progressState);
            int level = readSecondIntValue(levelState);
            String levelUpIn = StringResources_androidKt.stringResource(R.string.pelroVio_myDrugs_levelUpIn, restarted, 6);
            TextStyle arcStyle = ourTheme.getTypography(restarted, 6).getBody();
            // Arc receives the 100 dp size, the collected progress and level, and the level-up
            // label text in body style.
            MedicationsMasteryProgressArcKt.MedicationsMasteryProgressArc(arcModifier, arcSize, progress, level, levelUpIn, arcStyle, restarted, 48);
            Modifier drugsColumnModifier = Interop.weight(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            // Column under the arc's neighbour slot: image box on top, drug count text below, both
            // centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, restarted, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap columnLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restarted, drugsColumnModifier);
            Function0 columnConstructor = nodeCompanion.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(columnConstructor);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = Interop.updater(restarted);
            Interop.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            Interop.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Outer box is given the same 100 dp height as the arc so both halves of the row line
            // up.
            Modifier outerBoxModifier = Interop.height(Interop.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), Interop.dp(areaSize));
            MeasurePolicy outerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int outerBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap outerBoxLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier outerBoxMaterialized = ComposedModifierKt.materializeModifier(restarted, outerBoxModifier);
            Function0 outerBoxConstructor = nodeCompanion.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(outerBoxConstructor);
            } else {
                restarted.useNode();
            }
            Composer outerBoxUpdater = Interop.updater(restarted);
            Interop.set(outerBoxUpdater, outerBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(outerBoxUpdater, outerBoxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 outerBoxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (outerBoxUpdater.getInserting() || !Intrinsics.areEqual(outerBoxUpdater.rememberedValue(), Integer.valueOf(outerBoxKeyHash))) {
                outerBoxUpdater.updateRememberedValue(Integer.valueOf(outerBoxKeyHash));
                outerBoxUpdater.apply(Integer.valueOf(outerBoxKeyHash), outerBoxSetKeyHash);
            }
            Interop.set(outerBoxUpdater, outerBoxMaterialized, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Up to three drug images side by side, each overlapping the previous one by the edge padding.
            Modifier innerBoxModifier = Interop.width(boxScope.align(Modifier.Companion, alignment.getTopCenter()), Interop.dp(Interop.dp(spacing * RangesKt.coerceAtMost(getDrugs(drugsState).size(), 3)) - (getDrugs(drugsState).size() > 1 ? Interop.dp(ourTheme.getDimens(restarted, 6).getEdgePadding() * (RangesKt.coerceAtMost(getDrugs(drugsState).size(), 3) - 1)) : Interop.dp(0))));
            MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int innerBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap innerBoxLocalMap = restarted.getCurrentCompositionLocalMap();
            Modifier innerBoxMaterialized = ComposedModifierKt.materializeModifier(restarted, innerBoxModifier);
            Function0 innerBoxConstructor = nodeCompanion.getConstructor();
            if (restarted.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(innerBoxConstructor);
            } else {
                restarted.useNode();
            }
            Composer innerBoxUpdater = Interop.updater(restarted);
            Interop.set(innerBoxUpdater, innerBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(innerBoxUpdater, innerBoxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerBoxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerBoxUpdater.getInserting() || !Intrinsics.areEqual(innerBoxUpdater.rememberedValue(), Integer.valueOf(innerBoxKeyHash))) {
                innerBoxUpdater.updateRememberedValue(Integer.valueOf(innerBoxKeyHash));
                innerBoxUpdater.apply(Integer.valueOf(innerBoxKeyHash), innerBoxSetKeyHash);
            }
            Interop.set(innerBoxUpdater, innerBoxMaterialized, nodeCompanion.getSetModifier());
            // Each image slot has its own replace group, so one slot appearing or disappearing
            // does not disturb the others.
            restarted.startReplaceGroup(241924314);
            if (!getDrugs(drugsState).isEmpty()) {
                // A single drug is centered in the strip; with two or more the first image sits at
                // the start.
                Drug(boxScope.align(Modifier.Companion, getDrugs(drugsState).size() == 1 ? alignment.getTopCenter() : alignment.getTopStart()), getDrugs(drugsState).get(0).getImageLink(), restarted, 0);
            }
            restarted.endReplaceGroup();
            restarted.startReplaceGroup(241933431);
            // The second image goes to the end when there are exactly two drugs, otherwise to the
            // center between the first and third.
            if (getDrugs(drugsState).size() > 1) {
                Drug(boxScope.align(Modifier.Companion, getDrugs(drugsState).size() == 2 ? alignment.getTopEnd() : alignment.getTopCenter()), getDrugs(drugsState).get(1).getImageLink(), restarted, 0);
            }
            restarted.endReplaceGroup();
            restarted.startReplaceGroup(241942567);
            // The third slot is shown for three or more drugs and always sits at the end of the
            // strip.
            if (getDrugs(drugsState).size() > 2) {
                // With more than three drugs the third slot gets no image link.
                Drug(boxScope.align(Modifier.Companion, alignment.getTopEnd()), getDrugs(drugsState).size() <= 3 ? getDrugs(drugsState).get(2).getImageLink() : null, restarted, 0);
            }
            restarted.endReplaceGroup();
            // Closes the inner box, then the outer box; the count text below belongs to the drug
            // column.
            restarted.endNode();
            restarted.endNode();
            String masterText;
            // Exactly one drug picks the singular text; every other count, zero included, uses the
            // plural text with the count as its format argument.
            if (getDrugs(drugsState).size() == 1) {
                restarted.startReplaceGroup(1374167326);
                masterText = StringResources_androidKt.stringResource(R.string.pelroVio_myDrugs_masterOneDrug, restarted, 6);
                restarted.endReplaceGroup();
            } else {
                restarted.startReplaceGroup(1374252235);
                masterText = StringResources_androidKt.stringResource(R.string.pelroVio_myDrugs_masterMultipleDrugs, new Object[]{Integer.valueOf(getDrugs(drugsState).size())}, restarted, 6);
                restarted.endReplaceGroup();
            }
            TextStyle bodyStyle = ourTheme.getTypography(restarted, 6).getBody();
            Interop.text(masterText, null, ourTheme.getColors(restarted, 6).getBodyText(), 0L, null, null, null, 0L, null, Interop.textAlign(Interop.textAlignValue("Center")), 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65018);
            // Closes the drug column, then the row.
            restarted.endNode();
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((obj, obj2) -> activitiesCardUpdate(medicationsViewModel, i, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Reads the progress value collected from the progress flow.
     */
    private static final int readIntValue(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Reads the level value with the same Number-to-int conversion as readIntValue.
     */
    private static final int readSecondIntValue(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Unchecked cast of the collected drug list; ActivitiesCard calls it many times and each call
     * reads the current state value.
     */
    private static final List<Drug> getDrugs(State state) {
        return (List) state.getValue();
    }

    /**
     * Click handler of the activities card; asks the view model to open the medications screen.
     */
    private static final Unit onActivitiesClick(final MedicationsViewModel medicationsViewModel) {
        medicationsViewModel.openMedicationsScreen();
        return Unit.INSTANCE;
    }

    /**
     * Round badge for one drug: loads imageLink asynchronously with a bundled placeholder picture.
     * Bits 1-2 of i flag modifier and bits 4-5 flag imageLink, resolved as in HasMedications.
     */
    private static final void Drug(final Modifier modifier, final String imageLink, Composer composer, final int i) {
        int i2;
        Composer restarted = composer.startRestartGroup(79602214);
        if ((i & 6) == 0) {
            i2 = (restarted.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restarted.changed(imageLink) ? 32 : 16;
        }
        // Same skip test as HasMedications: 18 means both arguments are unchanged with bit 0
        // clear.
        if ((i2 & 19) != 18 || !restarted.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(79602214, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.Drug (HasMedications.kt:164)");
            }
            Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.drug_coverimage, restarted, 6);
            ContentScale contentScale = ContentScale.Companion.getInside();
            // The caller's modifier, which carries the alignment inside the box, comes first, then
            // the fixed square size taken from spacing.
            Modifier sizedModifier = Interop.size(modifier, spacing);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Circle shadow, surface background, then inner image padding, so the picture sits
            // inside a round badge; ContentScale.Inside shrinks a large image to fit but never
            // enlarges a small one. The shift moves imageLink's flag bits 4-5 into bits 1-2, the
            // slot of the first argument.
            Interop.asyncImage(imageLink, null, Interop.padding(Interop.background(Interop.shadow(sizedModifier, ourTheme.getDimens(restarted, 6).getElevation(), RoundedCornerShapeKt.getCircleShape(), false, 0L, 0L, 28, null), ourTheme.getColors(restarted, 6).getSurface(), RoundedCornerShapeKt.getCircleShape()), ourTheme.getDimens(restarted, 6).getImagePadding()), null, null, placeholder, null, null, null, null, contentScale, 0.0f, null, 0, restarted, ((i2 >> 3) & 14) | 48, 6, 15320);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope((obj, obj2) -> drugUpdate(modifier, imageLink, i, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Recompose entry for Drug, adding bit 0 to the original flags.
     */
    private static final Unit drugUpdate(Modifier modifier, String str, int i, Composer composer, int i2) {
        Drug(modifier, str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Click handler of the treatment plan card; asks the view model to open the treatment plan.
     */
    private static final Unit onTreatmentPlanClick(final MedicationsViewModel medicationsViewModel) {
        medicationsViewModel.openTreatmentPlan();
        return Unit.INSTANCE;
    }

    /**
     * Recompose entry for TreatmentPlanCard, adding bit 0 to the original flags.
     */
    private static final Unit treatmentPlanCardUpdate(MedicationsViewModel medicationsViewModel, int i, Composer composer, int i2) {
        TreatmentPlanCard(medicationsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Recompose entry for ActivitiesCard, adding bit 0 to the original flags.
     */
    private static final Unit activitiesCardUpdate(MedicationsViewModel medicationsViewModel, int i, Composer composer, int i2) {
        ActivitiesCard(medicationsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
