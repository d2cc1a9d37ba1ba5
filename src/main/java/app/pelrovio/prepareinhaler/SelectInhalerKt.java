/*
 * Builds the inhaler selection screen. SelectInhaler, the public entry composable, draws a
 * background box holding a top bar, one of two content layouts and a confirm button, and passes
 * the content a Sizes value built from the stored top bar and button heights. The singleInhaler
 * state picks the layout: OneInhaler shows only the selected drug with an instruction text, while
 * MultipleInhalers lays every drug out in a two-column lazy grid through buildGridContent and the
 * item classes. Each of the three composable functions hands its RecomposeScope a lambda that
 * calls the matching render* helper with the same arguments, and selection, confirm and back
 * actions go through the shared InhalerTrainingViewModel.
 */
package app.pelrovio.prepareinhaler;

import intrinsics.Intrinsics;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.Sizes;
import layout.SpacerKt;

import grid.GridCells;
import grid.GridItemSpan;
import grid.GridSpan;
import grid.LazyGridDslKt;
import grid.LazyGridItemScope;
import grid.LazyGridScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import material.TextKt;

import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionLocalMap;
import runtime.MutableFloatState;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.PrimitiveSnapshotStateKt;
import runtime.RecomposeScope;
import runtime.SnapshotIntStateKt;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import style.TextAlign;

import unit.Density;
import unit.Dp;
import unit.IntSize;

import observable.ObservableValue;

import app.ui.composables.ButtonsKt;
import app.ui.composables.DrugItemKt;
import app.ui.composables.WavesKt;

import w.BackgroundKt;
import w.ScrollKt;
import B.BoxKt;
import B.BoxScopeInstance;
import layout.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import measure.OnRemeasuredModifierKt;
import platform.CompositionLocalsKt;

import alignment.Alignment;

import app.compose.components.OurTheme;
import theme.ThemeComponents;

import java.util.List;

import base.EventPayload;

import lambdas.ComposableLambdaKt;

import db.SystemToolsKt;

import navigation.NavigatorKt;

import node.ComposeUiNode;

import resources.StringResourcesKt;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.Drug;
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public abstract class SelectInhalerKt {

    /**
     * Unboxes the State's Boolean, so the state must hold a non-null value; null would throw
     * NullPointerException, and SelectInhaler reads it on every pass that runs its body.
     */
    private static final boolean isSingleInhaler(State singleInhaler) {
        return (Boolean) singleInhaler.getValue();
    }

    /**
     * Back action of the top bar; it goes through the view model's navigator, and SelectInhaler
     * wraps it in a lambda rebuilt whenever the view model check is true.
     */
    private static final EventPayload navigateBack(InhalerTrainingViewModel viewModel) {
        NavigatorKt.navigateBack(viewModel.getNavigator(), null);
        return EventPayload.INSTANCE;
    }

    /**
     * Confirm action; PrimaryButton gets confirmEnabled true only while a drug is selected, and
     * that enablement check lives only in SelectInhaler, not here.
     */
    private static final EventPayload onConfirm(InhalerTrainingViewModel viewModel) {
        viewModel.confirmSelection();
        return EventPayload.INSTANCE;
    }

    /**
     * Re-entry for SelectInhaler's RecomposeScope lambda: the flag argument i2 it receives is not
     * read, and the original flags go through ChangedFlags.update with bit 1 set, so i = 4 becomes
     * 5.
     */
    private static final EventPayload renderSelectInhaler(InhalerTrainingViewModel viewModel, int i, Composer composer, int i2) {
        SelectInhaler(viewModel, composer, ChangedFlags.update(i | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * Public accessor so DrugItemRenderer, a separate class, can read the selected drug without
     * reaching the private drugFrom.
     */
    public static final Drug access$getSelectedDrug(State selectedDrug$delegate) {
        return drugFrom(selectedDrug$delegate);
    }

    /**
     * Same re-entry pattern for MultipleInhalers, keeping the original sizes, view model and
     * flags.
     */
    private static final EventPayload renderMultipleInhalers(Sizes sizes, InhalerTrainingViewModel viewModel, int i, Composer composer, int i2) {
        MultipleInhalers(sizes, viewModel, composer, ChangedFlags.update(i | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * Lays out every drug in a two-column lazy grid with a header spacer, a title, the drug cells
     * and a footer. It owns the gridHeight and footerTop states and the remembered content lambda;
     * buildGridContent runs inside that lambda, so the grid items see the states created here.
     */
    private static final void MultipleInhalers(Sizes sizes, InhalerTrainingViewModel viewModel, Composer composer, int i) {
        int i2 = i;
        Composer restartComposer = composer.q(326612016);
        // Bits under mask 6 come from the sizes check and bits under 0x30 from the view model
        // check, each filled only when the caller left it zero. SelectInhaler passes (i2 << 3) &
        // 112, e.g. 32 for its i2 = 4, so here the sizes check always runs and the view model bits
        // are taken as given.
        if ((i & 6) == 0) {
            i2 = (restartComposer.S(sizes) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i2 |= restartComposer.m(viewModel) ? 32 : 16;
        }
        // Skips only when the bits under 19 equal 18 (sizes gave 2, the view model gave 16, bit 1
        // is clear) and composer.u() is true; i2 = 20 renders because 20 & 19 is 16.
        if ((i2 & 19) == 18 && restartComposer.u()) {
            restartComposer.C();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(326612016, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.MultipleInhalers (SelectInhaler.kt:142)");
            }
            ObservableValue drugsFlow = viewModel.getDrugs();
            State drugs = SnapshotStateKt.b(drugsFlow, null, restartComposer, 0, 1);
            State selectedDrug = SnapshotStateKt.b(viewModel.getSelectedDrug(), null, restartComposer, 0, 1);
            // Measured grid height and footer position let the footer fill the space left below it
            restartComposer.T(-298254711);
            Object gridHeightValue = restartComposer.f();
            Composer.Companion companion = Composer.a;
            // Both states are created once, from 0 and 0.0f, and the same objects go to the size
            // callback and to FooterItem, which is how the two sides exchange values.
            if (gridHeightValue == companion.a()) {
                gridHeightValue = SnapshotIntStateKt.a(0);
                restartComposer.K(gridHeightValue);
            }
            MutableIntState gridHeight = (MutableIntState) gridHeightValue;
            restartComposer.J();
            restartComposer.T(-298253044);
            Object footerTopValue = restartComposer.f();
            if (footerTopValue == companion.a()) {
                footerTopValue = PrimitiveSnapshotStateKt.a(0.0f);
                restartComposer.K(footerTopValue);
            }
            MutableFloatState footerTop = (MutableFloatState) footerTopValue;
            restartComposer.J();
            // Density is read here, outside the grid content, and captured by FooterItem for its
            // height conversion; a change in it rebuilds the content lambda.
            Density density = (Density) restartComposer.s(CompositionLocalsKt.d());
            Modifier fillModifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            restartComposer.T(-298247251);
            Object onSizeChangedValue = restartComposer.f();
            // The size callback is created once and, on each call, writes into gridHeight through
            // updateMeasuredWidth.
            if (onSizeChangedValue == companion.a()) {
                onSizeChangedValue = (Function1) size -> updateMeasuredWidth(gridHeight, (IntSize) size);
                restartComposer.K(onSizeChangedValue);
            }
            Function1 onSizeChanged = (Function1) onSizeChangedValue;
            restartComposer.J();
            Modifier gridModifier = OnRemeasuredModifierKt.a(fillModifier, onSizeChanged);
            // Two fixed columns; the spans in buildGridContent use the same 2.
            GridCells.Fixed columns = new GridCells.Fixed(2);
            restartComposer.T(-298242388);
            // True only when the bits under mask 14 equal exactly 4, the sizes-check result; 2, 6
            // or 12 leave it false.
            boolean sizesChanged = (i2 & 14) == 4;
            boolean invalid = restartComposer.S(drugs) | sizesChanged | restartComposer.S(selectedDrug) | restartComposer.m(viewModel) | restartComposer.S(density);
            Object contentValue = restartComposer.f();
            // The content lambda is replaced when any check on drugs, selectedDrug, viewModel or
            // density is true, when sizesChanged holds, or when the slot equals Composer.a.a();
            // otherwise the stored lambda and the values it captured are reused.
            if (invalid || contentValue == companion.a()) {
                Function1 gridContent = scope -> buildGridContent(sizes, drugs, viewModel, selectedDrug, density, footerTop, gridHeight, (LazyGridScope) scope);
                restartComposer.K(gridContent);
                contentValue = gridContent;
            }
            Function1 content = (Function1) contentValue;
            restartComposer.J();
            LazyGridDslKt.a(columns, gridModifier, null, null, false, null, null, null, false, content, restartComposer, 48, 508);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // Runs whether or not the body was skipped, so every pass gives the scope a lambda that
        // repeats this call with the original sizes, view model and flags.
        RecomposeScope scope = restartComposer.z();
        if (scope != null) {
            scope.a((nextComposer, changed) -> renderMultipleInhalers(sizes, viewModel, i, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Casts the State value to a list; a null value would make buildGridContent throw on size(),
     * so the drug flow must hold a list, empty when there are no drugs.
     */
    private static final List<Drug> getDrugs(State drugs) {
        return (List<Drug>) drugs.getValue();
    }

    /**
     * Casts to Drug; null means no selection, which DrugItemRenderer turns into a null id for its
     * comparison.
     */
    private static final Drug drugFrom(State selectedDrug) {
        return (Drug) selectedDrug.getValue();
    }

    /**
     * Writes IntSize.f(size.j()) into gridHeight; since the state is created once, each grid
     * remeasure overwrites the value FooterItem subtracts footerTop from.
     */
    private static final EventPayload updateMeasuredWidth(MutableIntState gridHeight, IntSize size) {
        gridHeight.p(IntSize.f(size.j()));
        return EventPayload.INSTANCE;
    }

    /**
     * Adds four sections in order: the HeaderSpacerItem, the title item from
     * PrepareInhalerSingletons, one item per drug and the FooterItem. Drug items index the list
     * read here, so index 0 is its first drug whatever comes before it. The header and title take
     * span 2, the full column count, which DrugItemRenderer's i % 2 column test relies on: with
     * five drugs, indices 0, 2 and 4 get left-column paddings and 1 and 3 right-column paddings.
     */
    private static final EventPayload buildGridContent(Sizes sizes, State drugs, InhalerTrainingViewModel viewModel, State selectedDrug, Density density, MutableFloatState footerTop, MutableIntState gridHeight, LazyGridScope LazyVerticalGrid) {
        LazyGridScope.g(LazyVerticalGrid, null, itemScope -> headerSpan((LazyGridItemScope) itemScope), null, ComposableLambdaKt.c(511358306, true, new HeaderSpacerItem(sizes)), 5, null);
        LazyGridScope.g(LazyVerticalGrid, null, itemScope -> footerSpan((LazyGridItemScope) itemScope), null, PrepareInhalerSingletons.INSTANCE.getTitleItem(), 5, null);
        List<Drug> drugList = getDrugs(drugs);
        // The count, DrugKeyProvider and DrugItemRenderer all use the same list object, so indices
        // stay within the list until the content lambda is rebuilt.
        LazyVerticalGrid.e(drugList.size(), null, null, new DrugKeyProvider(drugList), ComposableLambdaKt.c(1229287273, true, new DrugItemRenderer(drugList, viewModel, selectedDrug)));
        LazyGridScope.g(LazyVerticalGrid, null, itemScope -> itemSpan((LazyGridItemScope) itemScope), null, ComposableLambdaKt.c(-81916950, true, new FooterItem(density, footerTop, gridHeight, sizes)), 5, null);
        return EventPayload.INSTANCE;
    }

    /**
     * Span for the header spacer; footerSpan is used for the title item and itemSpan for the
     * footer, and all three return span 2 whatever the item scope.
     */
    private static final GridItemSpan headerSpan(LazyGridItemScope lazyGridItemScope) {
        return GridItemSpan.a(GridSpan.span(2));
    }

    private static final GridItemSpan footerSpan(LazyGridItemScope lazyGridItemScope) {
        return GridItemSpan.a(GridSpan.span(2));
    }

    private static final GridItemSpan itemSpan(LazyGridItemScope lazyGridItemScope) {
        return GridItemSpan.a(GridSpan.span(2));
    }

    private static final EventPayload renderOneInhaler(Sizes sizes, InhalerTrainingViewModel viewModel, int i, Composer composer, int i2) {
        OneInhaler(sizes, viewModel, composer, ChangedFlags.update(i | 1));
        return EventPayload.INSTANCE;
    }

    /**
     * Shows only the selected drug, then a spacer and its instruction text, then Waves; with no
     * selected drug only Waves is emitted. Its flag handling matches MultipleInhalers, under its
     * own key -1979682339.
     */
    private static final void OneInhaler(Sizes sizes, InhalerTrainingViewModel viewModel, Composer composer, int i) {
        int i2 = i;
        Composer restartComposer = composer.q(-1979682339);
        if ((i & 6) == 0) {
            i2 = (restartComposer.S(sizes) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i2 |= restartComposer.m(viewModel) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && restartComposer.u()) {
            restartComposer.C();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1979682339, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.OneInhaler (SelectInhaler.kt:98)");
            }
            State selectedDrug = SnapshotStateKt.b(viewModel.getSelectedDrug(), null, restartComposer, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier scrollModifier = ScrollKt.d(SizeKt.f(modifierCompanion, 0.0f, 1, null), ScrollKt.a(0, restartComposer, 0, 1), false, null, false, 14, null);
            float topPadding = sizes.getTop();
            OurTheme theme = OurTheme.INSTANCE;
            // The sum of sizes.getTop() and the section spacing goes into the column padding; e.g.
            // 56 and 24 give 80.
            Modifier columnModifier = PaddingKt.m(scrollModifier, 0.0f, Dp.o(topPadding + theme.getDimensions(restartComposer, 6).getSectionSpacing()), 0.0f, 0.0f, 13, null);
            Alignment.Horizontal horizontalAlignment = Alignment.a.g();
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), horizontalAlignment, restartComposer, 48);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.G();
            Modifier materialized = ComposedModifierKt.f(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
            Function0 factory = nodeCompanion.a();
            if (restartComposer.w() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.D(factory);
            } else {
                restartComposer.I();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.d(updater.f(), Integer.valueOf(keyHash))) {
                updater.K(Integer.valueOf(keyHash));
                updater.l(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Drug inhalerDrug = inhalerDrug(selectedDrug);
            restartComposer.T(-2053205861);
            // With no selected drug the whole block is skipped and only Waves follows in the
            // column.
            if (inhalerDrug != null) {
                Modifier drugModifier = SizeKt.u(modifierCompanion, Dp.o((float) 164));
                TaldaNixDrugInfo taldaNixDrugInfo = inhalerDrug.getTaldaNixDrugInfo();
                Intrinsics.f(taldaNixDrugInfo);
                boolean completed = taldaNixDrugInfo.isCompleted();
                restartComposer.T(-859824042);
                Object onClickValue = restartComposer.f();
                // The card's click handler is made once and does nothing, so the single-drug card
                // never changes the selection; selection here comes from the view model only.
                if (onClickValue == Composer.a.a()) {
                    onClickValue = (Function0) () -> noOp();
                    restartComposer.K(onClickValue);
                }
                Function0 onClick = (Function0) onClickValue;
                restartComposer.J();
                DrugItemKt.DrugItem(drugModifier, inhalerDrug, false, false, completed, onClick, restartComposer, 196998, 8);
                SpacerKt.a(SizeKt.i(modifierCompanion, theme.getDimensions(restartComposer, 6).getSectionSpacing()), restartComposer, 0);
                restartComposer.T(-2053194525);
                TaldaNixDrugInfo taldaNixDrugInfo2 = inhalerDrug.getTaldaNixDrugInfo();
                Modifier textModifier = SizeKt.u(modifierCompanion, theme.getDimensions(restartComposer, 6).getTextWidth());
                String instruction;
                // Spray is tested before powder, so a drug flagged as both gets the spray text; a
                // drug flagged as neither gets the empty string.
                if (taldaNixDrugInfo2.isSpray()) {
                    restartComposer.T(-623857395);
                    instruction = StringResourcesKt.b(R.string.prepare_inhaler_single_select_inhaler_instruction_spray, new Object[]{inhalerDrug.getName()}, restartComposer, 6);
                    restartComposer.J();
                } else if (taldaNixDrugInfo2.isPowder()) {
                    restartComposer.T(-623854226);
                    instruction = StringResourcesKt.b(R.string.prepare_inhaler_single_select_inhaler_instruction, new Object[]{inhalerDrug.getName()}, restartComposer, 6);
                    restartComposer.J();
                } else {
                    restartComposer.T(2135445932);
                    restartComposer.J();
                    instruction = "";
                }
                TextStyle textStyle = theme.getTypography(restartComposer, 6).getBody();
                int textAlign = TextAlign.b.a();
                TextKt.b(instruction, textModifier, theme.getColors(restartComposer, 6).getText(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 0, 65016);
                restartComposer.J();
            }
            restartComposer.J();
            WavesKt.Waves(columnScope, theme.getColors(restartComposer, 6).getWaves(), 0L, sizes.getBottom(), null, null, restartComposer, 6, 26);
            restartComposer.Q();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        RecomposeScope scope = restartComposer.z();
        if (scope != null) {
            scope.a((nextComposer, changed) -> renderOneInhaler(sizes, viewModel, i, (Composer) nextComposer, (Integer) changed));
        }
    }

    private static final Drug inhalerDrug(State selectedDrug) {
        return (Drug) selectedDrug.getValue();
    }

    private static final EventPayload noOp() {
        return EventPayload.INSTANCE;
    }

    /**
     * Only the view model has a flag slot, under mask 6. The body is skipped only when the bits
     * under 3 equal 2 and composer.u() is true: i2 = 2 may skip, while i2 = 4 always renders.
     */
    public static final void SelectInhaler(InhalerTrainingViewModel viewModel, Composer composer, int i) {
        int i2 = i;
        Composer restartComposer = composer.q(396895908);
        if ((i & 6) == 0) {
            i2 = (restartComposer.m(viewModel) ? 4 : 2) | i;
        }
        if ((i2 & 3) == 2 && restartComposer.u()) {
            restartComposer.C();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(396895908, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.SelectInhaler (SelectInhaler.kt:47)");
            }
            State selectedDrug = SnapshotStateKt.b(viewModel.getSelectedDrug(), null, restartComposer, 0, 1);
            // Measured heights of the confirm button and the top bar pad the content between them
            restartComposer.T(1218656960);
            Object buttonHeightValue = restartComposer.f();
            Composer.Companion companion = Composer.a;
            // Both heights are created once from Dp.o(0); until something stores other values,
            // OneInhaler and MultipleInhalers receive sizes built from zeros.
            if (buttonHeightValue == companion.a()) {
                buttonHeightValue = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                restartComposer.K(buttonHeightValue);
            }
            MutableState buttonHeight = (MutableState) buttonHeightValue;
            restartComposer.J();
            restartComposer.T(1218658784);
            Object topBarHeightValue = restartComposer.f();
            if (topBarHeightValue == companion.a()) {
                topBarHeightValue = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                restartComposer.K(topBarHeightValue);
            }
            MutableState topBarHeight = (MutableState) topBarHeightValue;
            restartComposer.J();
            State singleInhaler = SnapshotStateKt.b(viewModel.getSingleInhaler(), null, restartComposer, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier boxModifier = BackgroundKt.d(fillModifier, ourTheme.getColors(restartComposer, 6).getBackground(), null, 2, null);
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.n(), false);
            int keyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.G();
            Modifier materialized = ComposedModifierKt.f(restartComposer, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
            Function0 factory = nodeCompanion.a();
            if (restartComposer.w() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.D(factory);
            } else {
                restartComposer.I();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.d(updater.f(), Integer.valueOf(keyHash))) {
                updater.K(Integer.valueOf(keyHash));
                updater.l(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            ThemeComponents components = ourTheme.getComponents(restartComposer, 6);
            // Besides the sizes below, topBarHeight is passed only to SystemToolsKt.storeHeight
            // here, so this modifier is the one path that can change it.
            Modifier topBarModifier = SystemToolsKt.storeHeight(modifierCompanion, topBarHeight);
            long topBarContentColor = ourTheme.getColors(restartComposer, 6).getPrimary();
            long topBarBackground = ourTheme.getColors(restartComposer, 6).getBackground();
            restartComposer.T(2013350590);
            boolean viewModelChanged = restartComposer.m(viewModel);
            Object onBackValue = restartComposer.f();
            // Rebuilt when the view model check is true or the slot equals Composer.a.a(), so a
            // different view model never keeps an old back action.
            if (viewModelChanged || onBackValue == companion.a()) {
                onBackValue = (Function0) () -> navigateBack(viewModel);
                restartComposer.K(onBackValue);
            }
            Function0 onBack = (Function0) onBackValue;
            restartComposer.J();
            boolean confirmEnabled = false;
            components.TopBar(topBarModifier, "", topBarContentColor, topBarBackground, null, null, null, null, onBack, restartComposer, 12582960, 112);
            // Read on every pass that runs the body, so a change in singleInhaler swaps the
            // layout; both branches pass (i2 << 3) & 112, moving the view model bits into their
            // second flag slot.
            if (isSingleInhaler(singleInhaler)) {
                restartComposer.T(-2010563245);
                OneInhaler(PaddingKt.e(0.0f, Dp.u(topBarHeight.getValue()), 0.0f, Dp.u(buttonHeight.getValue()), 5, null), viewModel, restartComposer, (i2 << 3) & 112);
                restartComposer.J();
            } else {
                restartComposer.T(-2010318035);
                MultipleInhalers(PaddingKt.e(0.0f, Dp.u(topBarHeight.getValue()), 0.0f, Dp.u(buttonHeight.getValue()), 5, null), viewModel, restartComposer, (i2 << 3) & 112);
                restartComposer.J();
            }
            String confirmText = StringResourcesKt.a(R.string.prepare_inhaler_confirm_action, restartComposer, 6);
            // confirmEnabled starts false on each pass and turns true only while a drug is
            // selected.
            if (selectedDrugValue(selectedDrug) != null) {
                confirmEnabled = true;
            }
            long buttonColor = ourTheme.getColors(restartComposer, 6).getBackground();
            float buttonSpacing = ourTheme.getDimensions(restartComposer, 6).getButtonSpacing();
            restartComposer.T(2013372801);
            boolean viewModelChanged2 = restartComposer.m(viewModel);
            Object onConfirmValue = restartComposer.f();
            // Same rebuild rule as the back action.
            if (viewModelChanged2 || onConfirmValue == companion.a()) {
                onConfirmValue = (Function0) () -> onConfirm(viewModel);
                restartComposer.K(onConfirmValue);
            }
            Function0 confirmAction = (Function0) onConfirmValue;
            restartComposer.J();
            // buttonHeight reaches PrimaryButton here; like topBarHeight, it is otherwise only
            // read into the sizes above.
            ButtonsKt.PrimaryButton(confirmAction, confirmText, confirmEnabled, null, null, false, false, buttonColor, null, buttonHeight, null, null, false, false, true, buttonSpacing, restartComposer, 805306368, 24576, 15736);
            restartComposer.Q();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        RecomposeScope scope = restartComposer.z();
        if (scope != null) {
            scope.a((nextComposer, changed) -> renderSelectInhaler(viewModel, i, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Same cast as drugFrom and inhalerDrug; used only for the confirm enablement test.
     */
    private static final Drug selectedDrugValue(State selectedDrug) {
        return (Drug) selectedDrug.getValue();
    }
}
