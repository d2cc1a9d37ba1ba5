/*
 * Draws the step that teaches inhaling without a spacer: a full-size themed box holds a top bar
 * with back navigation and a vertically scrolling, centred column with a heading, an image and a
 * description, and a bottom continue button is emitted after that box. Two remembered Dp states
 * carry bar heights: topBarHeight is handed to the top bar's modifier and bottomBarHeight to the
 * bottom button, and both are read back to pad the column so its content clears the bars. The back
 * and continue callbacks are remembered per view model instance and call, respectively, the
 * navigator's navigateBack and the view model's continueToNextStep. Group and node start calls
 * must stay paired with their end calls in the same order.
 */
package lanmeren;

import A8.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import Q.TextKt;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import T.MutableState;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.Updater;

import X0.TextAlign;

import Y0.Dp;

import Za.ButtonsKt;

import w.BackgroundKt;
import w.ScrollKt;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.AppBars;
import app.compose.components.OurTheme;

import B.ColumnKt;
import B.ColumnScopeInstance;
import B.SpacerKt;
import B.Arrangement;

import db.SystemToolsKt;
import g0.Alignment;
import navigation.NavigatorKt;
import l8.Unit;

import w.ImageKt;

import I0.PainterResources_androidKt;
import I0.StringResources_androidKt;

import z8.Function0;
import z8.Function2;

public abstract class LearningToInhaleWithoutSpacerScreenKt {

    /**
     * `dirty` starts as the caller's flags and gains this call's own verdict on whether viewModel
     * changed, which then decides whether the body can be skipped.
     */
    public static final void LearningToInhaleWithoutSpacerScreen(InhalerTechniqueViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(42134658);
        // When the caller left the viewModel bits undecided, instance identity decides: 4 for a
        // different instance, 2 for the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        // Example: `changed` 0 and the same viewModel give dirty 2, and 2&3 == 2 skips on a
        // skippable pass; a forced restart passes 1, giving dirty 3, and 3&3 == 3 runs the body.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(42134658, dirty, -1,
                        "se.selnedor.asthmatuner.view.pelrovio.lanmeren.LearningToInhaleWithoutSpacer (LearningToInhaleWithoutSpacer.kt:32)");
            }
            // Measured height of the bottom button area
            restartComposer.startReplaceGroup(1172228045);
            // Created once with 0 dp and then kept across recompositions; it stays at 0 until the
            // bottom button updates it, so the first layout pads the bottom only by the theme's
            // bottom padding.
            Object bottomBarValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (bottomBarValue == composerCompanion.getEmpty()) {
                bottomBarValue = SnapshotStateKt.mutableStateOf$default(Dp.boxImpl(Dp.constructorImpl(0)), null, 2, null);
                restartComposer.updateRememberedValue(bottomBarValue);
            }
            MutableState bottomBarHeight = (MutableState) bottomBarValue;
            restartComposer.endReplaceGroup();
            // Measured height of the top bar
            restartComposer.startReplaceGroup(1172229869);
            // Same remember pattern as the bottom height; it is passed to storeHeightIn for the
            // top bar and read back for the column's top padding.
            Object topBarValue = restartComposer.rememberedValue();
            if (topBarValue == composerCompanion.getEmpty()) {
                topBarValue = SnapshotStateKt.mutableStateOf$default(Dp.boxImpl(Dp.constructorImpl(0)), null, 2, null);
                restartComposer.updateRememberedValue(topBarValue);
            }
            MutableState topBarHeight = (MutableState) topBarValue;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // The box fills the available space and is painted with the theme background colour
            // before any child is drawn.
            Modifier backgroundModifier = BackgroundKt.background$default(fillModifier, theme.getColors(restartComposer, 6).getBackground(), null, 2, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 boxFactory = nodeCompanion.getConstructor();
            // Same node protocol as any layout: check the applier, then create the node on first
            // composition or reuse it on later ones.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Updater.setImpl(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppBars appBars = theme.getAppBars(restartComposer, 6);
            // The top bar's modifier is built around topBarHeight, and the column below reads that
            // same state to offset its content.
            Modifier topBarModifier = SystemToolsKt.storeHeightIn(modifierCompanion, topBarHeight);
            String title = StringResources_androidKt.stringResource(2131953219, restartComposer, 6);
            long titleColor = theme.getColors(restartComposer, 6).getTextPrimary();
            long topBarBackground = theme.getColors(restartComposer, 6).getBackground();
            restartComposer.startReplaceGroup(-153119285);
            // The back lambda is rebuilt only when the viewModel instance changes or nothing is
            // remembered yet; otherwise the same lambda object is passed, so TopBar does not see a
            // new argument on each pass.
            boolean backChanged = restartComposer.changedInstance(viewModel);
            Object backValue = restartComposer.rememberedValue();
            if (backChanged || backValue == composerCompanion.getEmpty()) {
                backValue = (Function0) () -> navigateBack(viewModel);
                restartComposer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            restartComposer.endReplaceGroup();
            // The top bar is the first child of the box, so it is placed at the top start and
            // drawn beneath the column, which follows it.
            appBars.TopBar(topBarModifier, title, titleColor, topBarBackground, null, null, null, null, onBack, restartComposer, 12582912, 112);
            // Scrollable content kept clear of the top bar and the bottom button
            Modifier columnModifier = PaddingKt.padding$default(ScrollKt.verticalScroll$default(PaddingKt.paddingSymmetric$default(SizeKt.fillMaxSize$default(modifierCompanion,
                    0.0F, 1, null), theme.getDimensions(restartComposer, 6).getScreenPadding(), 0.0F, 2, null), ScrollKt.rememberScrollState(0, restartComposer, 0, 1),
                    false, null, false, 14, null), 0.0F, Dp.constructorImpl(Dp.u(topBarHeight.getValue()) + theme.getDimensions(restartComposer, 6).getScreenPadding()), 0.0F,
                    Dp.constructorImpl(Dp.u(bottomBarHeight.getValue()) + theme.getDimensions(restartComposer, 6).getBottomPadding()), 5, null);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            // The column uses the padding built just above: screen padding on both sides, top =
            // top bar height + screen padding, bottom = bottom button height + bottom padding. For
            // example, 56 dp and 16 dp give 72 dp at the top; scrolling is applied inside the side
            // padding, so the whole column scrolls when its content is taller than the screen.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            Updater.setImpl(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Heading text is centred and limited to the theme's text width, while the description
            // further down uses start alignment and the same width.
            String heading = StringResources_androidKt.stringResource(2131952548, restartComposer, 6);
            TextStyle headingStyle = theme.getTypography(restartComposer, 6).getHeadline();
            long headingColor = theme.getColors(restartComposer, 6).getTextPrimary();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int centerAlign = textAlignCompanion.getCenter();
            TextKt.Text(heading, SizeKt.width(modifierCompanion, theme.getDimensions(restartComposer, 6).getTextWidth()), headingColor, 0L, null, null, null, 0L,
                    null, TextAlign.boxImpl(centerAlign), 0L, 0, false, 0, 0, null, headingStyle, restartComposer, 0, 0, 65016);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, theme.getDimensions(restartComposer, 6).getSpacing()), restartComposer, 0);
            // Only the image height is fixed, at 78 dp; the width follows from the painter and the
            // default content scaling. The image gets no content description.
            Modifier imageModifier = SizeKt.height(modifierCompanion, Dp.constructorImpl(78));
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231269, restartComposer, 6), null, imageModifier, null, null, 0.0F, null, restartComposer, 432, 120);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, theme.getDimensions(restartComposer, 6).getSpacing()), restartComposer, 0);
            String description = StringResources_androidKt.stringResource(2131952861, restartComposer, 6);
            TextStyle descriptionStyle = theme.getTypography(restartComposer, 6).getBody();
            long descriptionColor = theme.getColors(restartComposer, 6).getTextSecondary();
            int startAlign = textAlignCompanion.getStart();
            TextKt.Text(description, SizeKt.width(modifierCompanion, theme.getDimensions(restartComposer, 6).getTextWidth()), descriptionColor, 0L, null, null, null, 0L,
                    null, TextAlign.boxImpl(startAlign), 0L, 0, false, 0, 0, null, descriptionStyle, restartComposer, 0, 0, 65016);
            // The first endNode closes the column and the second closes the box; the bottom button
            // that follows is therefore emitted after the box, at the level of this screen's
            // caller.
            restartComposer.endNode();
            restartComposer.endNode();
            // The same bottom padding is passed to the button and used in the column's bottom
            // inset, which keeps the column's end and the button in step.
            float bottomPadding = theme.getDimensions(restartComposer, 6).getBottomPadding();
            String continueText = StringResources_androidKt.stringResource(2131952439, restartComposer, 6);
            restartComposer.startReplaceGroup(1172293742);
            boolean continueChanged = restartComposer.changedInstance(viewModel);
            Object continueValue = restartComposer.rememberedValue();
            // Like the back callback, continue is remembered per viewModel instance and calls
            // continueToNextStep, which advances the step that LanmeRenScreen observes.
            if (continueChanged || continueValue == composerCompanion.getEmpty()) {
                continueValue = (Function0) () -> continueToNextStep(viewModel);
                restartComposer.updateRememberedValue(continueValue);
            }
            Function0 onContinue = (Function0) continueValue;
            restartComposer.endReplaceGroup();
            // bottomBarHeight is passed to the button, and the column padding reads it back from
            // the same state object, so a change to its value shifts the column's bottom inset on
            // the next recomposition.
            ButtonsKt.BottomButton(onContinue, continueText, false, null, null, false, false, 0L, null, bottomBarHeight, null, null, false, false, true, bottomPadding, restartComposer,
                    805306368, 24576, 15868);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda that captures viewModel and the original flags, so a
        // recompose can call this screen again with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nestedComposer, force) -> recomposeLearningToInhaleWithoutSpacerScreen(viewModel, changed, (Composer) nestedComposer, (Integer) force));
        }
    }

    /**
     * Ignores the current step and asks the view model's navigator to go back; the null argument
     * is passed on to navigateBack.
     */
    private static final Unit navigateBack(InhalerTechniqueViewModel innerViewModel) {
        NavigatorKt.navigateBack(innerViewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    /**
     * Delegates straight to the view model; the move to the next step is made there, not in this
     * screen.
     */
    private static final Unit continueToNextStep(InhalerTechniqueViewModel innerViewModel) {
        innerViewModel.continueToNextStep();
        return Unit.INSTANCE;
    }

    /**
     * Adds the force bit (1) to the original flags so the skip check in the screen fails and its
     * body runs again.
     */
    private static final Unit recomposeLearningToInhaleWithoutSpacerScreen(InhalerTechniqueViewModel viewModel, int changed, Composer composer, int force) {
        LearningToInhaleWithoutSpacerScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
