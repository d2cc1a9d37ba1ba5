/*
 * Renders a question screen that asks whether the user uses a spacer. The screen has a top bar,
 * prompt text, an image and three selectable answers, all bound to the view model. The current
 * answer is collected from viewModel.getUsesSpacer() as Compose state. Each setUsesSpacer call
 * made by a button callback therefore reruns this function, and the matching button then shows as
 * selected. A remembered dp state is shared by the top bar and the scrolling column. Back
 * navigation goes through the view model's navigator, and recompose re-enters DoYouUseSpacer when
 * Compose restarts this group.
 */
package lanmeren;

import jvm.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import material.Text;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import style.TextAlign;

import unit.Dp;

import w.BackgroundKt;
import w.ScrollKt;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.AppBars;
import app.compose.components.Buttons;
import app.compose.components.OurTheme;

import alignment.Alignment;

import base.EventPayload;

import node.ComposeUiNode;

import functions.Function0;
import functions.Function2;

import db.SystemToolsKt;

import column.Arrangement;
import column.ColumnKt;
import column.ColumnScope;
import column.ColumnScopeInstance;
import column.SpacerKt;

import image.ImageKt;

import resources.PainterResources;
import resources.StringResources;

import navigation.NavigatorKt;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly; the screen is
 * used by calling DoYouUseSpacer from inside a composition.
 */
public abstract class DoYouUseSpacerKt {
    /**
     * Must run inside an active composition; $changed carries the caller's change flags for
     * viewModel, and a null viewModel is rejected at once by checkNotNullParameter.
     */
    public static final void DoYouUseSpacer(InhalerTechniqueViewModel viewModel, Composer $composer, int $changed) {
        int i = $changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer2 = $composer.startRestartGroup(-1027502542);
        // When the caller left viewModel's change bits (mask 6) unset, the composer is asked
        // instead: 4 marks viewModel as different from the last composition, 2 marks it as the
        // same.
        if (($changed & 6) == 0) {
            i = ($composer2.changed(viewModel) ? 4 : 2) | $changed;
        }
        // The body is skipped only when bit 0 is clear, bit 1 is set and the composer allows
        // skipping. For example, with $changed 0 and an unchanged viewModel, i becomes 2 and 2 & 3
        // == 2, so the body is skipped; a changed viewModel gives i = 4, 4 & 3 == 0, and the body
        // runs.
        if ((i & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing is started and ended only while a trace is in progress, so the traceEventEnd
            // near the bottom stays paired with this call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1027502542, i, -1,
                        "com.example.healthapp.view.pelrovio.lanmeren.DoYouUseSpacer (DoYouUseSpacer.kt:36)");
            }
            // Reading this state later through readSpacerAnswer during composition is what makes a
            // new answer from the view model trigger recomposition.
            State usesSpacer$delegate = SnapshotStateKt.collectAsState(viewModel.getUsesSpacer(), null, $composer2, 0, 1);
            $composer2.startReplaceableGroup(-1816602120);
            // On first composition the slot is Empty, so a 0 dp state is created and stored. Later
            // passes get the same object back, so the stored height survives recomposition.
            Object it$iv = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (it$iv == composerCompanion.getEmpty()) {
                it$iv = SnapshotStateKt.mutableStateOf$default(Dp.box(Dp.constructorImpl(0)), null, 2, null);
                $composer2.updateRememberedValue(it$iv);
            }
            // Measured height of the top bar, used as top padding of the scrolling content
            MutableState topPadding = (MutableState) it$iv;
            $composer2.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // The outer box's modifier chain takes the theme's background colour; every theme
            // lookup here passes the same flag value, 6.
            Modifier modifier$iv = SizeKt.f(companion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            Modifier modifier$iv2 = BackgroundKt.d(modifier$iv, theme.getColors($composer2, 6).getBackground(), null, 2, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Builds the box's measure policy with top-start alignment, so the top bar and the
            // column below are both anchored at the box's top-left corner.
            MeasurePolicy measurePolicy$iv = BoxKt.h(alignmentCompanion.getTopStart(), false);
            int compoundKeyHash$iv$iv = Composables.currentKeyHashFix($composer2, 0);
            CompositionLocalMap compositionLocalMap$iv$iv = $composer2.currentCompositionLocalScope();
            Modifier modifierMaterialized$iv$iv = ComposedModifierKt.f($composer2, modifier$iv2);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv$iv$iv = nodeCompanion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called before any
            // node work starts.
            if ($composer2.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Opens the box node, which must be closed by the second endNode call at the end. The
            // node is created on first insertion and reused on later passes.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$one1$iv = Updater.initComposer($composer2);
            Updater.set($this$one1$iv, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
            Updater.set($this$one1$iv, compositionLocalMap$iv$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids reapplying an unchanged hash on every pass.
            if ($this$one1$iv.getInserting() || !Intrinsics.areEqual($this$one1$iv.rememberedValue(), compoundKeyHash$iv$iv)) {
                $this$one1$iv.updateRememberedValue(compoundKeyHash$iv$iv);
                $this$one1$iv.apply(compoundKeyHash$iv$iv, block$iv$iv);
            }
            Updater.set($this$one1$iv, modifierMaterialized$iv$iv, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppBars appBars = theme.getAppBars($composer2, 6);
            // The topPadding state object itself goes to the top bar's modifier, while the content
            // chain below reads its current value; this shared object is the only link between the
            // two.
            Modifier topBarModifier = SystemToolsKt.getHeight(companion, topPadding);
            String title = StringResources.stringResource(2131953219, $composer2, 6);
            long titleColor = theme.getColors($composer2, 6).getText();
            long backgroundColor = theme.getColors($composer2, 6).getBackground();
            $composer2.startReplaceableGroup(1457907798);
            // The back callback is rebuilt only when viewModel changed or the slot is empty.
            // Otherwise TopBar receives the same lambda instance on every recomposition with the
            // same view model.
            boolean invalid$iv = $composer2.changed(viewModel);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv || it$iv2 == composerCompanion.getEmpty()) {
                it$iv2 = (Function0) () -> navigateBack(viewModel);
                $composer2.updateRememberedValue(it$iv2);
            }
            Function0 onBack = (Function0) it$iv2;
            $composer2.endReplaceableGroup();
            appBars.TopBar(topBarModifier, title, titleColor, backgroundColor, null, null, null, null, onBack, $composer2, 12582912, 112);
            // Reading topPadding.getValue() here subscribes this composition to that state, so a
            // new top bar height reruns the function. rememberScrollState keeps the scroll
            // position across recompositions.
            Modifier modifier$iv$iv = PaddingKt.m(PaddingKt.k(ScrollKt.d(SizeKt.f(companion,
                    0.0F, 1, null), ScrollKt.rememberScrollState(0, $composer2, 0, 1), false, null, false, 14, null),
                    theme.getDimens($composer2, 6).getSpacing(), 0.0F, 2, null), 0.0F, Dp.u(topPadding.getValue()), 0.0F, 0.0F, 13, null);
            Alignment.Horizontal horizontalAlignment$iv = alignmentCompanion.getCenterHorizontally();
            // Children of the column are stacked from the top and centred horizontally.
            MeasurePolicy measurePolicy$iv2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment$iv, $composer2, 48);
            int compoundKeyHash$iv$iv2 = Composables.currentKeyHashFix($composer2, 0);
            CompositionLocalMap compositionLocalMap$iv$iv2 = $composer2.currentCompositionLocalScope();
            Modifier modifierMaterialized$iv$iv2 = ComposedModifierKt.f($composer2, modifier$iv$iv);
            Function0 factory$iv$iv$iv2 = nodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                Composables.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv$iv2);
            } else {
                $composer2.useNode();
            }
            Composer $this$one1$iv2 = Updater.initComposer($composer2);
            Updater.set($this$one1$iv2, measurePolicy$iv2, nodeCompanion.getSetMeasurePolicy());
            Updater.set($this$one1$iv2, compositionLocalMap$iv$iv2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv2 = nodeCompanion.getSetCompositeKeyHash();
            if ($this$one1$iv2.getInserting() || !Intrinsics.areEqual($this$one1$iv2.rememberedValue(), compoundKeyHash$iv$iv2)) {
                $this$one1$iv2.updateRememberedValue(compoundKeyHash$iv$iv2);
                $this$one1$iv2.apply(compoundKeyHash$iv$iv2, block$iv$iv2);
            }
            Updater.set($this$one1$iv2, modifierMaterialized$iv$iv2, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.i(companion, theme.getDimens($composer2, 6).getSpacing()), $composer2, 0);
            String stringResource = StringResources.stringResource(2131952103, $composer2, 6);
            TextStyle bodyLarge = theme.getTypography($composer2, 6).getBodyLarge();
            long text = theme.getColors($composer2, 6).getText();
            int center = TextAlign.Companion.getCenter();
            Text.Text(stringResource, SizeKt.u(companion, theme.getDimens($composer2, 6).getContentWidth()), text, 0L, null, null, null, 0L,
                    null, TextAlign.box(center), 0L, 0, false, 0, 0, null, bodyLarge, $composer2, 0, 0, 65016);
            SpacerKt.Spacer(SizeKt.i(companion, theme.getDimens($composer2, 6).getPadding()), $composer2, 0);
            // A fixed 140 dp value goes to the image's size modifier; the image has no content
            // description (null).
            Modifier modifier2 = SizeKt.i(companion, Dp.constructorImpl(140));
            ImageKt.Image(PainterResources.painterResource(2131231210, $composer2, 6), null, modifier2, null, null, 0.0F, null, $composer2, 432, 120);
            SpacerKt.Spacer(SizeKt.i(companion, theme.getDimens($composer2, 6).getSpacing()), $composer2, 0);
            // This weight-1 spacer is the column's only weighted child, so it receives whatever
            // height is left after the unweighted children. The three answer buttons therefore
            // come after any free space.
            SpacerKt.Spacer(ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null), $composer2, 0);
            Buttons buttons = theme.getButtons($composer2, 6);
            Modifier modifier3 = SizeKt.h(companion, 0.0F, 1, null);
            // Each button compares the same collected value with one enum constant, so at most one
            // of the three is selected. A value matching none of them, including null, leaves all
            // three unselected.
            boolean selected = readSpacerAnswer(usesSpacer$delegate) == InhalerTechniqueViewModel.SpacerAnswer.YES;
            String stringResource2 = StringResources.stringResource(2131953656, $composer2, 6);
            // Each answer callback sits in its own replaceable group with a distinct key and
            // follows the same rule as the back callback: it is rebuilt only when viewModel
            // changes.
            $composer2.startReplaceableGroup(361306877);
            boolean invalid$iv2 = $composer2.changed(viewModel);
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv3 == composerCompanion.getEmpty()) {
                it$iv3 = (Function0) () -> answerYes(viewModel);
                $composer2.updateRememberedValue(it$iv3);
            }
            Function0 onYes = (Function0) it$iv3;
            $composer2.endReplaceableGroup();
            buttons.SelectableButton(modifier3, selected, stringResource2, null, null, onYes, $composer2, 6, 24);
            Buttons buttons2 = theme.getButtons($composer2, 6);
            // The second and third buttons add the theme's small dimension to their modifier
            // chain; the first button does not.
            Modifier modifier4 = PaddingKt.m(SizeKt.h(companion, 0.0F, 1,
                    null), 0.0F, theme.getDimens($composer2, 6).getSmall(), 0.0F, 0.0F, 13, null);
            boolean selected2 = readSpacerAnswer(usesSpacer$delegate) == InhalerTechniqueViewModel.SpacerAnswer.NO;
            String stringResource3 = StringResources.stringResource(2131952812, $composer2, 6);
            $composer2.startReplaceableGroup(361316796);
            boolean invalid$iv3 = $composer2.changed(viewModel);
            Object it$iv4 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv4 == composerCompanion.getEmpty()) {
                it$iv4 = (Function0) () -> answerNo(viewModel);
                $composer2.updateRememberedValue(it$iv4);
            }
            Function0 onNo = (Function0) it$iv4;
            $composer2.endReplaceableGroup();
            buttons2.SelectableButton(modifier4, selected2, stringResource3, null, null, onNo, $composer2, 0, 24);
            Buttons buttons3 = theme.getButtons($composer2, 6);
            Modifier modifier5 = PaddingKt.m(SizeKt.h(companion, 0.0F, 1,
                    null), 0.0F, theme.getDimens($composer2, 6).getSmall(), 0.0F, 0.0F, 13, null);
            boolean selected3 = readSpacerAnswer(usesSpacer$delegate) == InhalerTechniqueViewModel.SpacerAnswer.NOT_SURE;
            String stringResource4 = StringResources.stringResource(2131952463, $composer2, 6);
            $composer2.startReplaceableGroup(361327170);
            boolean invalid$iv4 = $composer2.changed(viewModel);
            Object it$iv5 = $composer2.rememberedValue();
            if (invalid$iv4 || it$iv5 == composerCompanion.getEmpty()) {
                it$iv5 = (Function0) () -> answerNotSure(viewModel);
                $composer2.updateRememberedValue(it$iv5);
            }
            Function0 onNotSure = (Function0) it$iv5;
            $composer2.endReplaceableGroup();
            buttons3.SelectableButton(modifier5, selected3, stringResource4, null, null, onNotSure, $composer2, 0, 24);
            SpacerKt.Spacer(SizeKt.i(companion, theme.getDimens($composer2, 6).getLarge()), $composer2, 0);
            // The nodes close in reverse order of opening: first the column, then the box.
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when this group can be restarted. The lambda registered on it
        // captures the same viewModel and the original $changed for the rerun.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> recompose(viewModel, $changed, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Casts whatever the collected state holds; this function itself does no null check.
     */
    private static final InhalerTechniqueViewModel.SpacerAnswer readSpacerAnswer(State state) {
        return (InhalerTechniqueViewModel.SpacerAnswer) state.getValue();
    }

    /**
     * Writes the answer to the view model, whose usesSpacer flow then drives the selection state
     * above. EventPayload.INSTANCE is returned because the callback type needs a return value.
     */
    private static final EventPayload answerYes(InhalerTechniqueViewModel viewModel) {
        viewModel.setUsesSpacer(InhalerTechniqueViewModel.SpacerAnswer.YES);
        return EventPayload.INSTANCE;
    }

    private static final EventPayload answerNo(InhalerTechniqueViewModel viewModel) {
        viewModel.setUsesSpacer(InhalerTechniqueViewModel.SpacerAnswer.NO);
        return EventPayload.INSTANCE;
    }

    private static final EventPayload answerNotSure(InhalerTechniqueViewModel viewModel) {
        viewModel.setUsesSpacer(InhalerTechniqueViewModel.SpacerAnswer.NOT_SURE);
        return EventPayload.INSTANCE;
    }

    /**
     * Navigates back one screen.
     */
    private static final EventPayload navigateBack(InhalerTechniqueViewModel viewModel) {
        // Uses the navigator held by the view model, with null as the second argument.
        NavigatorKt.navigateBack(viewModel.getNavigator(), null);
        return EventPayload.INSTANCE;
    }

    /**
     * ORs bit 0 into $changed before passing the flags to updateChangedFlags. At entry, a set bit
     * 0 makes i & 3 odd, so the skip test cannot pass unless updateChangedFlags clears that bit.
     */
    private static final EventPayload recompose(InhalerTechniqueViewModel viewModel, int $changed, Composer $composer, int $force) {
        DoYouUseSpacer(viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return EventPayload.INSTANCE;
    }
}
