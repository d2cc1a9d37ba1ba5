package view.pelrovio;

import alignment.Alignment;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import coil.AsyncImageKt;

import components.BottomFillerKt;

import draw.ShadowKt;

import functions.Function0;
import functions.Function2;

import image.ImageKt;

import intrinsics.Intrinsics;

import java.util.List;

import lang.Unit;

import layout.Arrangement;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScope;
import layout.RowScopeInstance;
import layout.SpacerKt;

import material.TextKt;

import node.ComposeUiNode;

import painter.Painter;

import ranges.RangesKt;

import resources.PainterResources_androidKt;
import resources.StringResources_androidKt;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.Drug;
import se.selnedor.asthmatuner.model.models.TreatmentPlan;

import shape.RoundedCornerShapeKt;

import style.TextAlign;

import text.TextStyle;

import app.compose.components.OurTheme;

import uilayout.ContentScale;
import uilayout.MeasurePolicy;

import unit.Dp;

/**
 * This is the medications overview: an always-present activities card, an optional treatment plan
 * card, and a bottom filler.
 */
public abstract class HasMedicationsKt {

    /**
     * This is shared by the inner drug box width and each Drug's modifier, so one edit resizes
     * both.
     */
    private static final float spacing = Dp.o(64);

    /**
     * Bits in i: 1–2 describe modifier and 4–5 describe the view model. Bit 0 set makes the skip
     * test below fail.
     */
    public static final void HasMedications(final Modifier modifier, final MedicationsViewModel medicationsViewModel, Composer composer, final int i) {
        int i2 = i;
        Intrinsics.i(modifier, "modifier");
        Intrinsics.i(medicationsViewModel, "viewModel");
        Composer restarted = composer.q(-1141176095);
        // When the caller's bits 1 and 2 are both clear, the result of S(modifier) picks 4 or 2
        // for that slot. Otherwise the caller's value is kept.
        if ((i & 6) == 0) {
            i2 = (restarted.S(modifier) ? 4 : 2) | i;
        }
        // Bits 4 and 5 belong to the view model. This fills them with 32 or 16 only when the
        // caller left them clear.
        if ((i & 48) == 0) {
            i2 |= restarted.m(medicationsViewModel) ? 32 : 16;
        }
        // This is true only when the modifier slot holds 2, the view-model slot holds 16, and bit
        // 0 is clear. Only then, and only if u() is also true, does C() run in place of the body.
        // Any 4 or 32, or bit 0 set, forces the body.
        if ((i2 & 19) == 18 && restarted.u()) {
            restarted.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1141176095, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.HasMedications (HasMedications.kt:41)");
            }
            // A null value here hides the treatment plan card and its leading spacer.
            final State treatmentPlanState = SnapshotStateKt.b(medicationsViewModel.getTreatmentPlanFlow(), null, restarted, 0, 1);
            Modifier columnModifier = ScrollKt.d(SizeKt.f(Modifier.Companion, 0.0f, 1, null), ScrollKt.a(0, restarted, 0, 1), false, null, false, 14, null).e(modifier);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.j(), restarted, 0);
            int keyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap = restarted.G();
            Modifier materialized = ComposedModifierKt.f(restarted, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.a();
            if (restarted.w() == null) {
                ComposablesKt.c();
            }
            restarted.t();
            // The constructor from nodeCompanion.a() is handed over only when n() is true.
            // Otherwise I() runs without it.
            if (restarted.n()) {
                restarted.D(constructor);
            } else {
                restarted.I();
            }
            Composer updater = Updater.a(restarted);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key-hash setter runs only when n() is true or the stored value differs from
            // keyHash. An unchanged hash is not written again.
            if (updater.n() || !Intrinsics.d(updater.f(), Integer.valueOf(keyHash))) {
                updater.K(Integer.valueOf(keyHash));
                updater.l(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            OurTheme ourTheme = OurTheme.INSTANCE;
            // This spacer is always emitted before the activities card.
            SpacerKt.a(SizeKt.i(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getSpacing()), restarted, 0);
            // This moves the view-model bits from i2 into the slot the child reads for its own
            // first parameter. Example: 32 >> 3 = 4, and 4 & 14 = 4; 16 >> 3 = 2, and 2 & 14 = 2.
            int cardChanged = (i2 >> 3) & 14;
            ActivitiesCard(medicationsViewModel, restarted, cardChanged);
            TreatmentPlan treatmentPlan = getTreatmentPlan(treatmentPlanState);
            // Keep each T(key) paired with the J() that follows its conditional block, even when
            // the block emits nothing. Every block uses a distinct key.
            restarted.T(1860102895);
            // The spacer above the plan card sits inside the condition, so no gap is left when
            // there is no plan.
            if (treatmentPlan != null) {
                SpacerKt.a(SizeKt.i(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getSpacing()), restarted, 0);
                TreatmentPlanCard(medicationsViewModel, restarted, cardChanged);
            }
            restarted.J();
            // This is emitted last, after whichever cards were added, in the same column scope.
            BottomFillerKt.BottomFiller(columnScope, ourTheme.getColors(restarted, 6).getSurface(), 0L, Dp.o(0), null, null, restarted, 3078, 26);
            // This closes the column node started by t() above. Every t() in this file needs
            // exactly one Q() at the same nesting level.
            restarted.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // An update lambda is registered only when z() returns a scope.
        ScopeUpdateScope scope = restarted.z();
        if (scope != null) {
            // The re-invocation receives the caller's original i, not the computed i2. The
            // caller's bits are recomputed each time.
            scope.a((obj, obj2) -> hasMedicationsUpdate(modifier, medicationsViewModel, i, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * This is shown only when a treatment plan exists. Clicking anywhere on the card calls
     * openTreatmentPlan.
     */
    private static final void TreatmentPlanCard(final MedicationsViewModel medicationsViewModel, Composer composer, final int i) {
        int i2;
        Composer restarted = composer.q(673134145);
        if ((i & 6) == 0) {
            i2 = (restarted.m(medicationsViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // This is the same rule with a single parameter. The body runs unless the low two bits
        // equal 2 and u() is true.
        if ((i2 & 3) != 2 || !restarted.u()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(673134145, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.TreatmentPlanCard (HasMedications.kt:185)");
            }
            String header = StringResources_androidKt.a(R.string.pelroVio_treatmentPlan_header, restarted, 6);
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle headerStyle = ourTheme.getTypography(restarted, 6).getHeader();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int headerAlign = textAlignCompanion.f();
            long headerColor = ourTheme.getColors(restarted, 6).getHeaderText();
            Modifier headerModifier = PaddingKt.k(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getEdgePadding(), 0.0f, 2, null);
            TextAlign textAlign = TextAlign.h(headerAlign);
            TextKt.b(header, headerModifier, headerColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, headerStyle, restarted, 0, 0, 65016);
            SpacerKt.a(SizeKt.i(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getEdgePadding()), restarted, 0);
            // Shadow and background each get RoundedCornerShapeKt.c of the same cornerRadius.
            // Change both together or the outlines differ.
            Modifier cardModifier = BackgroundKt.c(ShadowKt.b(PaddingKt.k(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getEdgePadding(), 0.0f, 2, null), ourTheme.getDimensions(restarted, 6).getElevation(), RoundedCornerShapeKt.c(ourTheme.getDimensions(restarted, 6).getCornerRadius()), false, 0L, 0L, 28, null), ourTheme.getColors(restarted, 6).getSurface(), RoundedCornerShapeKt.c(ourTheme.getDimensions(restarted, 6).getCornerRadius()));
            restarted.T(1667249563);
            boolean changedViewModel = restarted.m(medicationsViewModel);
            // The lambda is rebuilt only when m() reports the view model or the stored slot equals
            // Composer.Companion.a(). Otherwise the stored instance is reused, so the clickable
            // modifier keeps the same lambda.
            Object onClick = restarted.f();
            if (changedViewModel || onClick == Composer.Companion.a()) {
                onClick = (Function0) () -> onTreatmentPlanClick(medicationsViewModel);
                restarted.K(onClick);
            }
            restarted.J();
            Modifier clickableModifier = SizeKt.h(ClickableKt.d(cardModifier, false, null, null, (Function0) onClick, 7, null), 0.0f, 1, null);
            float verticalPadding = ourTheme.getDimensions(restarted, 6).getVerticalPadding();
            Modifier paddedModifier = PaddingKt.j(clickableModifier, ourTheme.getDimensions(restarted, 6).getSpacing(), verticalPadding);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.g(), horizontalAlignment, restarted, 48);
            int keyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap = restarted.G();
            Modifier materialized = ComposedModifierKt.f(restarted, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.a();
            if (restarted.w() == null) {
                ComposablesKt.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.D(constructor);
            } else {
                restarted.I();
            }
            Composer updater = Updater.a(restarted);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.d(updater.f(), Integer.valueOf(keyHash))) {
                updater.K(Integer.valueOf(keyHash));
                updater.l(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Painter background = PainterResources_androidKt.c(R.drawable.bg_kristallen, restarted, 6);
            float imageHeight = Dp.o(83);
            ImageKt.a(background, null, SizeKt.r(Modifier.Companion, Dp.o(233), imageHeight), null, null, 0.0f, null, restarted, 48, 120);
            SpacerKt.a(SizeKt.i(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getSpacing()), restarted, 0);
            String callToAction = StringResources_androidKt.a(R.string.pelroVio_callToAction_goToTreatmentPlan, restarted, 6);
            TextStyle bodyStyle = ourTheme.getTypography(restarted, 6).getBody();
            // The last mask is 2 higher than the header's 65016, matching the modifier argument
            // that is null here.
            TextKt.b(callToAction, null, ourTheme.getColors(restarted, 6).getBodyText(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65018);
            restarted.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.z();
        if (scope != null) {
            scope.a((obj, obj2) -> treatmentPlanCardUpdate(medicationsViewModel, i, (Composer) obj, (Integer) obj2));
        }
    }

    private static final TreatmentPlan getTreatmentPlan(State state) {
        return (TreatmentPlan) state.getValue();
    }

    private static final Unit hasMedicationsUpdate(Modifier modifier, MedicationsViewModel medicationsViewModel, int i, Composer composer, int i2) {
        // The i2 argument is ignored. Only i | 1 reaches RecomposeScopeImplKt.a, setting bit 0
        // before the flags go back to HasMedications.
        HasMedications(modifier, medicationsViewModel, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * This shows a header, then a clickable card with the progress arc and up to three drug
     * images. It reads three view-model flows.
     */
    private static final void ActivitiesCard(final MedicationsViewModel medicationsViewModel, Composer composer, final int i) {
        int i2;
        Composer restarted = composer.q(-1445880839);
        if ((i & 6) == 0) {
            i2 = (restarted.m(medicationsViewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !restarted.u()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1445880839, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.ActivitiesCard (HasMedications.kt:65)");
            }
            final State progressState = SnapshotStateKt.b(medicationsViewModel.getProgressFlow(), null, restarted, 0, 1);
            final State levelState = SnapshotStateKt.b(medicationsViewModel.getLevelFlow(), null, restarted, 0, 1);
            final State drugsState = SnapshotStateKt.b(medicationsViewModel.getDrugsFlow(), null, restarted, 0, 1);
            String header = StringResources_androidKt.a(R.string.pelroVio_myDrugs_header, restarted, 6);
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle headerStyle = ourTheme.getTypography(restarted, 6).getHeader();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int headerAlign = textAlignCompanion.f();
            long headerColor = ourTheme.getColors(restarted, 6).getHeaderText();
            Modifier headerModifier = PaddingKt.k(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getEdgePadding(), 0.0f, 2, null);
            TextAlign textAlign = TextAlign.h(headerAlign);
            TextKt.b(header, headerModifier, headerColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, headerStyle, restarted, 0, 0, 65016);
            SpacerKt.a(SizeKt.i(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getEdgePadding()), restarted, 0);
            // This is the same card shape as the treatment plan card. Keep the two cards' radius
            // and elevation in step.
            Modifier cardModifier = BackgroundKt.c(ShadowKt.b(PaddingKt.k(Modifier.Companion, ourTheme.getDimensions(restarted, 6).getEdgePadding(), 0.0f, 2, null), ourTheme.getDimensions(restarted, 6).getElevation(), RoundedCornerShapeKt.c(ourTheme.getDimensions(restarted, 6).getCornerRadius()), false, 0L, 0L, 28, null), ourTheme.getColors(restarted, 6).getSurface(), RoundedCornerShapeKt.c(ourTheme.getDimensions(restarted, 6).getCornerRadius()));
            restarted.T(-1241296223);
            boolean changedViewModel = restarted.m(medicationsViewModel);
            // This caches the click lambda the same way as the treatment plan card, but under its
            // own T key.
            Object onClick = restarted.f();
            if (changedViewModel || onClick == Composer.Companion.a()) {
                onClick = (Function0) () -> onActivitiesClick(medicationsViewModel);
                restarted.K(onClick);
            }
            restarted.J();
            Modifier clickableModifier = SizeKt.h(ClickableKt.d(cardModifier, false, null, null, (Function0) onClick, 7, null), 0.0f, 1, null);
            float verticalPadding = ourTheme.getDimensions(restarted, 6).getVerticalPadding();
            Modifier paddedModifier = PaddingKt.j(clickableModifier, ourTheme.getDimensions(restarted, 6).getSpacing(), verticalPadding);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.f();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.b(horizontalArrangement, alignment.k(), restarted, 0);
            int rowKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap rowLocalMap = restarted.G();
            Modifier rowMaterialized = ComposedModifierKt.f(restarted, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowConstructor = nodeCompanion.a();
            if (restarted.w() == null) {
                ComposablesKt.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.D(rowConstructor);
            } else {
                restarted.I();
            }
            Composer rowUpdater = Updater.a(restarted);
            Updater.b(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.n() || !Intrinsics.d(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.K(Integer.valueOf(rowKeyHash));
                rowUpdater.l(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            Updater.b(rowUpdater, rowMaterialized, nodeCompanion.f());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This is built with the same arguments as drugsColumnModifier, so both row children
            // are set up alike.
            Modifier arcModifier = RowScope.c(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            // This single value feeds both the arc size and the outer box height below, keeping
            // the two equal.
            float areaSize = 100;
            float arcSize = Dp.o(areaSize);
            // Both casts require a Number. A null state value throws NullPointerException when
            // intValue() is called.
            int progress = readIntValue(progressState);
            int level = readSecondIntValue(levelState);
            String levelUpIn = StringResources_androidKt.a(R.string.pelroVio_myDrugs_levelUpIn, restarted, 6);
            TextStyle arcStyle = ourTheme.getTypography(restarted, 6).getBody();
            MedicationsMasteryProgressArcKt.MedicationsMasteryProgressArc(arcModifier, arcSize, progress, level, levelUpIn, arcStyle, restarted, 48);
            Modifier drugsColumnModifier = RowScope.c(rowScope, Modifier.Companion, 1.0f, false, 2, null);
            Alignment.Horizontal horizontalAlignment = alignment.g();
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.g(), horizontalAlignment, restarted, 48);
            int columnKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap columnLocalMap = restarted.G();
            Modifier columnMaterialized = ComposedModifierKt.f(restarted, drugsColumnModifier);
            Function0 columnConstructor = nodeCompanion.a();
            if (restarted.w() == null) {
                ComposablesKt.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.D(columnConstructor);
            } else {
                restarted.I();
            }
            Composer columnUpdater = Updater.a(restarted);
            Updater.b(columnUpdater, columnPolicy, nodeCompanion.e());
            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.n() || !Intrinsics.d(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.K(Integer.valueOf(columnKeyHash));
                columnUpdater.l(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            Updater.b(columnUpdater, columnMaterialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier outerBoxModifier = SizeKt.i(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.o(areaSize));
            MeasurePolicy outerBoxPolicy = BoxKt.h(alignment.n(), false);
            int outerBoxKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap outerBoxLocalMap = restarted.G();
            Modifier outerBoxMaterialized = ComposedModifierKt.f(restarted, outerBoxModifier);
            Function0 outerBoxConstructor = nodeCompanion.a();
            if (restarted.w() == null) {
                ComposablesKt.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.D(outerBoxConstructor);
            } else {
                restarted.I();
            }
            Composer outerBoxUpdater = Updater.a(restarted);
            Updater.b(outerBoxUpdater, outerBoxPolicy, nodeCompanion.e());
            Updater.b(outerBoxUpdater, outerBoxLocalMap, nodeCompanion.g());
            Function2 outerBoxSetKeyHash = nodeCompanion.b();
            if (outerBoxUpdater.n() || !Intrinsics.d(outerBoxUpdater.f(), Integer.valueOf(outerBoxKeyHash))) {
                outerBoxUpdater.K(Integer.valueOf(outerBoxKeyHash));
                outerBoxUpdater.l(Integer.valueOf(outerBoxKeyHash), outerBoxSetKeyHash);
            }
            Updater.b(outerBoxUpdater, outerBoxMaterialized, nodeCompanion.f());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Up to three drug images side by side, each overlapping the previous one by the edge padding.
            Modifier innerBoxModifier = SizeKt.u(boxScope.a(Modifier.Companion, alignment.l()), Dp.o(Dp.o(spacing * RangesKt.i(getDrugs(drugsState).size(), 3)) - (getDrugs(drugsState).size() > 1 ? Dp.o(ourTheme.getDimensions(restarted, 6).getEdgePadding() * RangesKt.i(getDrugs(drugsState).size(), 2)) : Dp.o(0))));
            MeasurePolicy innerBoxPolicy = BoxKt.h(alignment.n(), false);
            int innerBoxKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap innerBoxLocalMap = restarted.G();
            Modifier innerBoxMaterialized = ComposedModifierKt.f(restarted, innerBoxModifier);
            Function0 innerBoxConstructor = nodeCompanion.a();
            if (restarted.w() == null) {
                ComposablesKt.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.D(innerBoxConstructor);
            } else {
                restarted.I();
            }
            Composer innerBoxUpdater = Updater.a(restarted);
            Updater.b(innerBoxUpdater, innerBoxPolicy, nodeCompanion.e());
            Updater.b(innerBoxUpdater, innerBoxLocalMap, nodeCompanion.g());
            Function2 innerBoxSetKeyHash = nodeCompanion.b();
            if (innerBoxUpdater.n() || !Intrinsics.d(innerBoxUpdater.f(), Integer.valueOf(innerBoxKeyHash))) {
                innerBoxUpdater.K(Integer.valueOf(innerBoxKeyHash));
                innerBoxUpdater.l(Integer.valueOf(innerBoxKeyHash), innerBoxSetKeyHash);
            }
            Updater.b(innerBoxUpdater, innerBoxMaterialized, nodeCompanion.f());
            restarted.T(241924314);
            // With an empty list no image is drawn, but the inner box above is still built.
            if (!getDrugs(drugsState).isEmpty()) {
                // The first image's alignment depends on whether it is the only drug.
                Drug(boxScope.a(Modifier.Companion, getDrugs(drugsState).size() == 1 ? alignment.l() : alignment.n()), getDrugs(drugsState).get(0).getImageLink(), restarted, 0);
            }
            restarted.J();
            restarted.T(241933431);
            if (getDrugs(drugsState).size() > 1) {
                // The second image's alignment depends on whether exactly two drugs exist.
                Drug(boxScope.a(Modifier.Companion, getDrugs(drugsState).size() == 2 ? alignment.m() : alignment.l()), getDrugs(drugsState).get(1).getImageLink(), restarted, 0);
            }
            restarted.J();
            restarted.T(241942567);
            if (getDrugs(drugsState).size() > 2) {
                // With more than three drugs the third slot gets no image link.
                Drug(boxScope.a(Modifier.Companion, alignment.m()), getDrugs(drugsState).size() <= 3 ? getDrugs(drugsState).get(2).getImageLink() : null, restarted, 0);
            }
            restarted.J();
            // These two Q() calls close the inner box and then the outer box, in reverse order of
            // the t() calls that opened them.
            restarted.Q();
            restarted.Q();
            String masterText;
            // Only exactly one drug takes the singular text. An empty list falls through to the
            // multiple-drugs text with a count of 0.
            if (getDrugs(drugsState).size() == 1) {
                restarted.T(1374167326);
                masterText = StringResources_androidKt.a(R.string.pelroVio_myDrugs_masterOneDrug, restarted, 6);
                restarted.J();
            } else {
                restarted.T(1374252235);
                // The current list size is passed as the single format argument.
                masterText = StringResources_androidKt.b(R.string.pelroVio_myDrugs_masterMultipleDrugs, new Object[]{Integer.valueOf(getDrugs(drugsState).size())}, restarted, 6);
                restarted.J();
            }
            TextStyle bodyStyle = ourTheme.getTypography(restarted, 6).getBody();
            TextKt.b(masterText, null, ourTheme.getColors(restarted, 6).getBodyText(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, bodyStyle, restarted, 0, 0, 65018);
            // These close the drug column and then the row, matching the t() calls opened at the
            // start of the row and column.
            restarted.Q();
            restarted.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.z();
        if (scope != null) {
            scope.a((obj, obj2) -> activitiesCardUpdate(medicationsViewModel, i, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * This reads the progress state. It unboxes any Number to int and truncates fractional values.
     */
    private static final int readIntValue(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * This reads the level state with the same conversion as readIntValue.
     */
    private static final int readSecondIntValue(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * This is an unchecked cast. A null value throws on the first size() call while computing the
     * inner box width.
     */
    private static final List<Drug> getDrugs(State state) {
        return (List) state.getValue();
    }

    /**
     * This returns Unit so it can be stored as a Function0 click handler.
     */
    private static final Unit onActivitiesClick(final MedicationsViewModel medicationsViewModel) {
        medicationsViewModel.openMedicationsScreen();
        return Unit.INSTANCE;
    }

    /**
     * imageLink may be null, as the third slot gets null with more than three drugs. The
     * drug_coverimage painter is always passed alongside it.
     */
    private static final void Drug(final Modifier modifier, final String imageLink, Composer composer, final int i) {
        int i2;
        Composer restarted = composer.q(79602214);
        if ((i & 6) == 0) {
            i2 = (restarted.S(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= restarted.S(imageLink) ? 32 : 16;
        }
        // The body runs unless modifier and imageLink both carry their lower value (2 and 16), bit
        // 0 is clear and u() is true.
        if ((i2 & 19) != 18 || !restarted.u()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(79602214, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.Drug (HasMedications.kt:164)");
            }
            Painter placeholder = PainterResources_androidKt.c(R.drawable.drug_coverimage, restarted, 6);
            ContentScale contentScale = ContentScale.Companion.f();
            Modifier sizedModifier = SizeKt.p(modifier, spacing);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The first term moves imageLink's bits (16 or 32) into the first slot, which is the
            // one imageLink occupies in this call. Example: 32 >> 3 & 14 = 4. The 48 fills the
            // next slot.
            AsyncImageKt.b(imageLink, null, PaddingKt.i(BackgroundKt.c(ShadowKt.b(sizedModifier, ourTheme.getDimensions(restarted, 6).getElevation(), RoundedCornerShapeKt.e(), false, 0L, 0L, 28, null), ourTheme.getColors(restarted, 6).getSurface(), RoundedCornerShapeKt.e()), ourTheme.getDimensions(restarted, 6).getImagePadding()), null, null, placeholder, null, null, null, null, contentScale, 0.0f, null, 0, restarted, ((i2 >> 3) & 14) | 48, 6, 15320);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restarted.C();
        }
        ScopeUpdateScope scope = restarted.z();
        if (scope != null) {
            scope.a((obj, obj2) -> drugUpdate(modifier, imageLink, i, (Composer) obj, (Integer) obj2));
        }
    }

    private static final Unit drugUpdate(Modifier modifier, String str, int i, Composer composer, int i2) {
        // This rebuilds the call from the captured modifier, imageLink and original flags. The i2
        // argument is not read.
        Drug(modifier, str, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * This returns Unit so it can be stored as a Function0 click handler.
     */
    private static final Unit onTreatmentPlanClick(final MedicationsViewModel medicationsViewModel) {
        medicationsViewModel.openTreatmentPlan();
        return Unit.INSTANCE;
    }

    private static final Unit treatmentPlanCardUpdate(MedicationsViewModel medicationsViewModel, int i, Composer composer, int i2) {
        // Same pattern: the original flags with bit 0 set, and i2 unused.
        TreatmentPlanCard(medicationsViewModel, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit activitiesCardUpdate(MedicationsViewModel medicationsViewModel, int i, Composer composer, int i2) {
        // Same pattern: the original flags with bit 0 set, and i2 unused.
        ActivitiesCard(medicationsViewModel, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }
}
