/*
 * Jetpack Compose screens for the steps of a COPD treatment-check test. Five of them,
 * breatheCalmlyBeforeStart, exhaleWhenReady, restBeforeNextTest, firstDip and secondDip, show
 * fixed instruction text from string resources. acceptedTest and failedTest show a
 * COPDTreatmentTestResult: a status badge, quality messages and a data card, with taps sent back
 * to a CopdTreatmentViewModel. Every public function works the same way. It opens a restart group,
 * builds a change mask to decide whether it can skip, and emits one column node that holds its
 * children. It then closes the node and the group, and registers a lambda that re-enters the
 * function with the same arguments when the group is recomposed. The only state shared across a
 * composition is the view model's hasBaseline flow and the callbacks the two result screens
 * remember in composer slots.
 */
package obtarix;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import Q.TextKt;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.State;
import T.Updater;

import X0.TextAlign;

import Y0.Dp;

import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.Badges;
import app.compose.components.Chip;
import app.compose.components.Emojis;
import app.compose.components.OurTheme;

import app.copd.CopdTreatmentViewModel;

import F0.ComposeUiNode;

import g0.Alignment;

import I0.PainterResources_androidKt;
import I0.StringResources_androidKt;

import l8.Unit;

import w.ImageKt;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.COPDTreatmentTestResult;

import z8.Function0;
import z8.Function2;

import A8.Intrinsics;

/**
 * Holds only static composable functions and their private helpers, with no fields, so callers use
 * the class name and never create an instance.
 */
public abstract class WaveBoxStatesKt {
    /**
     * Instruction screen with a centred column: a title, a subtitle and a closing spacer.
     * bottomPadding is the only argument, so it is the only input tracked for skipping.
     */
    public static final void restBeforeNextTest(final float bottomPadding, Composer composer, final int $changed) {
        int i;
        // The integer key is unique among this class's restart groups. Every path must reach the
        // endRestartGroup call at the end, whether the body runs or is skipped.
        Composer $composer = composer.startRestartGroup(2082349902);
        // Low bits of $changed at zero mean the caller does not know whether bottomPadding
        // changed. The composer then compares it with the stored value: 4 marks it changed, 2
        // marks it the same. Any other low bits are taken from the caller as they are.
        if (($changed & 6) == 0) {
            i = ($composer.changed(bottomPadding) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The body is skipped only when the low two bits are exactly 2 and the composer allows
        // skipping. For example, i = 2 skips. i = 4 (padding changed) runs the body, and so does i
        // = 3 (bit 0 set by a forced recomposition).
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            // Tracing calls run only while a trace is being recorded. The string labels this
            // function in the trace, and each start is paired with the traceEventEnd after
            // endNode.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2082349902, i, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.RestBeforeNextTest (WaveBoxStates.kt:91)");
            }
            // The column's modifier starts from Modifier.Companion and uses the theme's medium
            // spacing. The dimension lookup takes the composer, so it is resolved during
            // composition.
            Modifier columnModifier = PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 2, null);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            // The measure policy combines top arrangement with centre-horizontal alignment. It is
            // stored on the node below, so the column stacks its children from the top and centres
            // each one across its width.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, $composer, 48);
            // Emit the column layout node
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            // The column modifier is resolved against this composer before it is attached to the
            // node.
            Modifier materializedModifier = ComposedModifierKt.f($composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted through an applier. Without one, invalidApplier is called
            // instead of building the column.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This opens the column node that owns the texts and spacer emitted next. The endNode
            // call after the last spacer closes it; without that pairing, later groups would be
            // attached under the wrong parent.
            $composer.startReusableNode();
            // On first composition a fresh node is built from the constructor. On recomposition
            // the existing node is reused, and only the updater writes below change it.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The updater pushes four values onto the current node in turn: measure policy,
            // resolved composition locals, key hash and modifier.
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when the node is new or the remembered hash differs. An
            // unchanged hash costs one comparison and no write to the node.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title gets the theme's large spacing, body typography and primary text colour.
            // The subtitle below gets small spacing, heading typography and secondary colour.
            Modifier titleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingLarge(), 0.0f, 0.0f, 13, null);
            String title = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_restbeforenexttest_title_text, $composer, 6);
            TextStyle titleStyle = OurTheme.INSTANCE.getTypography($composer, 6).getBody();
            long titleColor = OurTheme.INSTANCE.getColors($composer, 6).getTextPrimary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // Title text is drawn with its modifier, colour, the alignment from
            // TextAlign.h(textAlign.a()) and the body style.
            TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65016);
            // $composer2 is the same object as $composer. Calls through either name reach one
            // composition, so the order of emitted children is unchanged.
            Composer $composer2 = $composer;
            Modifier subtitleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer2, 6).getSpacingSmall(), 0.0f, 0.0f, 13, null);
            String subtitle = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_restbeforenexttest_subtitle_text, $composer2, 6);
            TextStyle subtitleStyle = OurTheme.INSTANCE.getTypography($composer2, 6).getHeading();
            TextKt.b(subtitle, subtitleModifier, OurTheme.INSTANCE.getColors($composer2, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65016);
            // The closing spacer adds bottomPadding to the theme's small spacing. With
            // bottomPadding 16 and spacingSmall 8, for example, Dp.o receives 24.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(bottomPadding + OurTheme.INSTANCE.getDimens($composer, 6).getSpacingSmall())), $composer, 0);
            // Closes the column node. It must come after every child so that all of them attach to
            // this column.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the group's earlier output is kept, so the column stays on screen as
            // it was.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group may need to re-run. With null there
        // is nothing to register.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures bottomPadding and the incoming $changed, so a later
            // recomposition redraws with the same argument.
            scope.updateScope((scopeComposer, force) -> restBeforeNextTestRecompose(bottomPadding, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Re-enters restBeforeNextTest with $changed | 1 passed through updateChangedFlags. The set
     * bit 0 keeps (i & 3) from equalling 2, so the body runs instead of skipping. It returns Unit
     * to satisfy the scope's function type.
     */
    private static final Unit restBeforeNextTestRecompose(float bottomPadding, int $changed, Composer composer, int force) {
        restBeforeNextTest(bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Instruction screen like restBeforeNextTest, but its column uses SizeKt.f and start
     * alignment. It puts a lung drawable above the title, and both texts use textAlign.f().
     */
    public static final void secondDip(final float bottomPadding, Composer composer, final int $changed) {
        int i;
        // Key distinct from the other restart groups, with the same open and close contract.
        Composer $composer = composer.startRestartGroup(-484704757);
        if (($changed & 6) == 0) {
            // Same single-argument mask as the other instruction screens: 4 if bottomPadding
            // changed, 2 if it is the same.
            i = ($composer.changed(bottomPadding) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Skips only for low bits exactly 2 while the composer is skipping.
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-484704757, i, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.SecondDip (WaveBoxStates.kt:288)");
            }
            // The column modifier pairs SizeKt.f with the theme's medium spacing. This screen and
            // firstDip use it in place of the SizeKt.h used by the centred screens.
            Modifier columnModifier = PaddingKt.k(SizeKt.f(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 2, null);
            // Start alignment places children at the column's start edge instead of centring them.
            // The measure-policy call here passes 0 where the centred screens pass 48.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // Emit the column layout node
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.f($composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // As in the other screens, no node is built without an applier.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // First composition creates the node. Later passes reuse it and update only what
            // changed.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or a changed hash.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The image modifier takes top padding from the large spacing, then the fixed value 80
            // through SizeKt.p.
            Modifier imageModifier = SizeKt.p(PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingLarge(), 0.0f, 0.0f, 13, null), Dp.o(80));
            // The picture is the measurements_lung drawable, and no content description is passed.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.measurements_lung, $composer, 6), null, imageModifier, null, null, 0.0f, null, $composer, 48, 120);
            // Title with medium top spacing, title typography and secondary colour. The subtitle
            // that follows uses small spacing, body typography and primary colour.
            Modifier titleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 0.0f, 13, null);
            String title = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_seconddip_title_text, $composer, 6);
            TextStyle titleStyle = OurTheme.INSTANCE.getTypography($composer, 6).getTitle();
            long titleColor = OurTheme.INSTANCE.getColors($composer, 6).getTextSecondary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // Alignment here comes from textAlign.f(), where the centred-column screens pass
            // textAlign.a().
            TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.f()), 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65016);
            Composer $composer2 = $composer;
            Modifier subtitleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer2, 6).getSpacingSmall(), 0.0f, 0.0f, 13, null);
            String subtitle = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_seconddip_subtitle_text, $composer2, 6);
            TextStyle subtitleStyle = OurTheme.INSTANCE.getTypography($composer2, 6).getBody();
            TextKt.b(subtitle, subtitleModifier, OurTheme.INSTANCE.getColors($composer2, 6).getTextPrimary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign.f()), 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65016);
            // The closing spacer is bottomPadding plus small spacing, the same sum as in
            // restBeforeNextTest.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(bottomPadding + OurTheme.INSTANCE.getDimens($composer, 6).getSpacingSmall())), $composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous column and image remain as they are.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers re-entry with the captured bottomPadding and $changed.
            scope.updateScope((scopeComposer, force) -> secondDipRecompose(bottomPadding, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Re-runs secondDip with bit 0 of $changed set, so its skip test cannot pass.
     */
    private static final Unit secondDipRecompose(float bottomPadding, int $changed, Composer composer, int force) {
        secondDip(bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Result screen for an accepted measurement. It shows a badge, the quality message, an
     * optional subtitle and a data card. A badge tap confirms a personal best only when the result
     * is one; retry goes to the view model.
     */
    public static final void acceptedTest(final CopdTreatmentViewModel viewModel, final COPDTreatmentTestResult testResult, final float bottomPadding, Composer composer, final int $changed) {
        int i;
        // Both null checks throw before startRestartGroup, so a null argument never leaves a group
        // open in the composer.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(testResult, "testResult");
        Composer $composer = composer.startRestartGroup(214129738);
        // Each argument has its own slot in the mask. viewModel uses 4 or 2, testResult 32 or 16,
        // and bottomPadding 256 or 128. changedInstance compares object references, so a new but
        // equal testResult still counts as changed.
        if (($changed & 6) == 0) {
            i = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Each slot is filled only when the caller left it at zero. Bits the caller already set
        // are kept by the OR.
        if (($changed & 48) == 0) {
            i |= $composer.changedInstance(testResult) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer.changed(bottomPadding) ? 256 : 128;
        }
        // 147 selects bit 0 and the "same" bit of each slot, and 146 is the value when all three
        // are the same and bit 0 is clear. Example: a changed testResult gives 2 | 32 | 128 = 162,
        // and 162 & 147 = 130, not 146, so the body runs.
        if ((i & 147) != 146 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(214129738, i, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.AcceptedTest (WaveBoxStates.kt:123)");
            }
            // The view model's hasBaseline flow is collected into Compose State. Reading its value
            // below ties this restart group to it, so each new emission recomposes the screen.
            State hasBaselineState = SnapshotStateKt.collectAsState(viewModel.getHasBaselineFlow(), null, $composer, 0, 1);
            // Same centred column as the instruction screens: medium-spacing modifier and
            // centre-horizontal measure policy.
            Modifier columnModifier = PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 2, null);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, $composer, 48);
            // Emit the column layout node
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.f($composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node, which is closed by endNode after the last spacer.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Medium-spacing gap above the badge.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            Badges badges = OurTheme.INSTANCE.getBadges($composer, 6);
            String badgeText = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_correctmeasure_badge_text, $composer, 6);
            Badges.Size size = Badges.Size.LARGE;
            Badges.Variant variant = Badges.Variant.DEFAULT;
            // A new personal best gets the GOLD status and any other accepted result gets SUCCESS.
            // The badge text is the same in both cases.
            Badges.Status status = testResult.isNewPB() ? Badges.Status.GOLD : Badges.Status.SUCCESS;
            // The outer replace group wraps the branch on isNewPB. Calls after it keep the same
            // slot positions whether the branch stores a remembered lambda or not.
            $composer.startReplaceGroup(2137208814);
            Function0<Unit> onBadgeClick;
            // Only a new personal best gets a click callback. Otherwise onBadgeClick is null and
            // the badge has no handler.
            if (testResult.isNewPB()) {
                $composer.startReplaceGroup(2137210060);
                // Remembered callback, recreated when the view model changes
                boolean viewModelChanged = $composer.changedInstance(viewModel);
                Object remembered = $composer.rememberedValue();
                // The empty sentinel means no lambda has been stored in this slot yet, as on the
                // first composition that takes this branch.
                if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                    // The lambda calls confirmNewPersonalBest, which forwards to
                    // viewModel.confirmPersonalBest. It captures the current view model, which is
                    // why a view-model change creates a new one.
                    remembered = (Function0<Unit>) () -> confirmNewPersonalBest(viewModel);
                    $composer.updateRememberedValue(remembered);
                }
                onBadgeClick = (Function0<Unit>) remembered;
                $composer.endReplaceGroup();
            } else {
                onBadgeClick = null;
            }
            $composer.endReplaceGroup();
            // The badge gets the correctmeasure text, LARGE size, DEFAULT variant, the status
            // chosen above and the optional callback.
            badges.Badge(null, badgeText, size, variant, status, null, onBadgeClick, $composer, 3456, 33);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            // The quality message comes straight from the result and is shown with heading
            // typography and secondary colour.
            String qualityMessage = testResult.getQualityMessage();
            TextStyle heading = OurTheme.INSTANCE.getTypography($composer, 6).getHeading();
            long textSecondary = OurTheme.INSTANCE.getColors($composer, 6).getTextSecondary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextKt.b(qualityMessage, Modifier.Companion, textSecondary, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, heading, $composer, 48, 0, 65016);
            // The optional subtitle sits in its own replace group. Switching between empty and
            // non-empty subtitles therefore does not shift the slots of the remembered retry
            // lambda and data card after it.
            $composer.startReplaceGroup(2137222691);
            // An empty subtitle emits nothing, not even the small spacer, so no stray gap appears.
            // The subtitle must not be null because length() is called on it.
            if (testResult.getQualityMessageSubtitle().length() > 0) {
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingSmall()), $composer, 0);
                String qualityMessageSubtitle = testResult.getQualityMessageSubtitle();
                TextStyle caption = OurTheme.INSTANCE.getTypography($composer, 6).getCaption();
                TextKt.b(qualityMessageSubtitle, Modifier.Companion, OurTheme.INSTANCE.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, caption, $composer, 48, 0, 65016);
            }
            $composer.endReplaceGroup();
            // Medium-spacing gap between the messages and the data card.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            float fev1 = testResult.getFev1();
            // The percentage is null whenever the collected hasBaseline value is true. For
            // example, false passes Float.valueOf(getPercentOfPersonalBest()) and true passes
            // null. The State value must be non-null for the unboxing in hidePercent.
            Float percentOfPersonalBest = hidePercent(hasBaselineState) ? null : Float.valueOf(testResult.getPercentOfPersonalBest());
            // The retry callback is remembered in its own replace group. Like the badge callback,
            // it is stored once and rebuilt only when changedInstance reports a different view
            // model.
            $composer.startReplaceGroup(2137241419);
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object remembered = $composer.rememberedValue();
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                // The stored lambda calls retryAfterAcceptedTest, which forwards to
                // viewModel.retryTest.
                remembered = (Function0<Unit>) () -> retryAfterAcceptedTest(viewModel);
                $composer.updateRememberedValue(remembered);
            }
            Function0<Unit> onRetry = (Function0<Unit>) remembered;
            $composer.endReplaceGroup();
            // The data card receives fev1, the possibly null percentage, two false flags and the
            // retry callback.
            ObtaRixDataCardKt.ObtaRixDataCard(fev1, percentOfPersonalBest, false, false, onRetry, $composer, 0, 12);
            // The closing spacer uses large spacing here. With bottomPadding 16 and spacingLarge
            // 24, for example, the sum is 40.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(bottomPadding + OurTheme.INSTANCE.getDimens($composer, 6).getSpacingLarge())), $composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the earlier badge, texts and card stay as they were.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The re-entry lambda captures the view model, the result and bottomPadding, so a
            // recomposition draws the same result again.
            scope.updateScope((scopeComposer, force) -> acceptedTestRecompose(viewModel, testResult, bottomPadding, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Retry handler. It calls viewModel.retryTest and returns Unit, as the stored callback type
     * requires.
     */
    private static final Unit retryAfterAcceptedTest(CopdTreatmentViewModel viewModel) {
        viewModel.retryTest();
        return Unit.INSTANCE;
    }

    /**
     * Badge tap handler for a new personal best. It calls viewModel.confirmPersonalBest.
     */
    private static final Unit confirmNewPersonalBest(CopdTreatmentViewModel viewModel) {
        viewModel.confirmPersonalBest();
        return Unit.INSTANCE;
    }

    /**
     * Re-runs acceptedTest with bit 0 set, so (i & 147) cannot equal 146 and the body runs.
     */
    private static final Unit acceptedTestRecompose(CopdTreatmentViewModel viewModel, COPDTreatmentTestResult testResult, float bottomPadding, int $changed, Composer composer, int force) {
        acceptedTest(viewModel, testResult, bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the collected hasBaseline value, and acceptedTest treats true as "hide the
     * percentage". A null value would throw here.
     */
    private static final boolean hidePercent(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Instruction screen with the same layout and styles as restBeforeNextTest. Only the two
     * breathecalmlybeforestart string resources differ.
     */
    public static final void breatheCalmlyBeforeStart(final float bottomPadding, Composer composer, final int $changed) {
        int i;
        // Key distinct from the other restart groups, closed by endRestartGroup on both paths.
        Composer $composer = composer.startRestartGroup(-633095692);
        if (($changed & 6) == 0) {
            i = ($composer.changed(bottomPadding) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Runs the body unless bottomPadding is reported the same (low bits 2) and the composer is
        // skipping.
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-633095692, i, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.BreatheCalmlyBeforeStart (WaveBoxStates.kt:35)");
            }
            Modifier columnModifier = PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 2, null);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            // Centre-horizontal measure policy, so the title and subtitle are centred in the
            // column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, $composer, 48);
            // Emit the column layout node
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.f($composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // First composition builds the node, and recomposition reuses it.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only for a new node or a changed hash.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Title: large top spacing, body typography, primary colour. Subtitle: small spacing,
            // heading typography, secondary colour.
            Modifier titleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingLarge(), 0.0f, 0.0f, 13, null);
            String title = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_breathecalmlybeforestart_title_text, $composer, 6);
            TextStyle titleStyle = OurTheme.INSTANCE.getTypography($composer, 6).getBody();
            long titleColor = OurTheme.INSTANCE.getColors($composer, 6).getTextPrimary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65016);
            Composer $composer2 = $composer;
            Modifier subtitleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer2, 6).getSpacingSmall(), 0.0f, 0.0f, 13, null);
            String subtitle = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_breathecalmlybeforestart_subtitle_text, $composer2, 6);
            TextStyle subtitleStyle = OurTheme.INSTANCE.getTypography($composer2, 6).getHeading();
            TextKt.b(subtitle, subtitleModifier, OurTheme.INSTANCE.getColors($composer2, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65016);
            // The closing spacer is bottomPadding plus small spacing, e.g. 16 + 8 = 24.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(bottomPadding + OurTheme.INSTANCE.getDimens($composer, 6).getSpacingSmall())), $composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous column is kept.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-entry captures the same bottomPadding and $changed.
            scope.updateScope((scopeComposer, force) -> breatheCalmlyBeforeStartRecompose(bottomPadding, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Re-runs breatheCalmlyBeforeStart with bit 0 of $changed set so it redraws.
     */
    private static final Unit breatheCalmlyBeforeStartRecompose(float bottomPadding, int $changed, Composer composer, int force) {
        breatheCalmlyBeforeStart(bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Instruction screen with the same layout and styles as breatheCalmlyBeforeStart, using the
     * exhalewhenready strings. Here each string is read before its modifier, but the emitted texts
     * are the same.
     */
    public static final void exhaleWhenReady(final float bottomPadding, Composer composer, final int $changed) {
        int i;
        // Key distinct from the other restart groups.
        Composer $composer = composer.startRestartGroup(-1558458370);
        if (($changed & 6) == 0) {
            i = ($composer.changed(bottomPadding) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Same skip test as the other single-argument screens.
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1558458370, i, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.ExhaleWhenReady (WaveBoxStates.kt:63)");
            }
            Modifier columnModifier = PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 2, null);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, $composer, 48);
            // Emit the column layout node
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.f($composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is built on first composition, and the stored node is reused afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when needed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title string is loaded first, then its modifier with large top spacing, body
            // style and primary colour.
            String title = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_exhalewhenready_title_text, $composer, 6);
            Modifier titleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingLarge(), 0.0f, 0.0f, 13, null);
            TextStyle titleStyle = OurTheme.INSTANCE.getTypography($composer, 6).getBody();
            long titleColor = OurTheme.INSTANCE.getColors($composer, 6).getTextPrimary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65016);
            Composer $composer2 = $composer;
            // The subtitle uses small spacing, heading style and secondary colour.
            String subtitle = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_exhalewhenready_subtitle_text, $composer2, 6);
            Modifier subtitleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer2, 6).getSpacingSmall(), 0.0f, 0.0f, 13, null);
            TextStyle subtitleStyle = OurTheme.INSTANCE.getTypography($composer2, 6).getHeading();
            TextKt.b(subtitle, subtitleModifier, OurTheme.INSTANCE.getColors($composer2, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65016);
            // The closing spacer sums bottomPadding with small spacing.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(bottomPadding + OurTheme.INSTANCE.getDimens($composer, 6).getSpacingSmall())), $composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skipped path keeps the last output.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-entry with the captured bottomPadding.
            scope.updateScope((scopeComposer, force) -> exhaleWhenReadyRecompose(bottomPadding, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Re-runs exhaleWhenReady with bit 0 set so its skip test fails.
     */
    private static final Unit exhaleWhenReadyRecompose(float bottomPadding, int $changed, Composer composer, int force) {
        exhaleWhenReady(bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Result screen for a rejected measurement. It shows a CRITICAL badge, the quality messages, a
     * chip that dismisses the failure and a data card whose retry goes to the view model.
     */
    public static final void failedTest(final CopdTreatmentViewModel viewModel, final COPDTreatmentTestResult testResult, final float bottomPadding, Composer composer, final int $changed) {
        int i;
        // Null arguments throw here, before any group is opened.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(testResult, "testResult");
        Composer $composer = composer.startRestartGroup(271227124);
        // Same three-slot mask as acceptedTest: viewModel 4/2, testResult 32/16, bottomPadding
        // 256/128. Each slot is filled only when the caller left it at zero.
        if (($changed & 6) == 0) {
            i = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changedInstance(testResult) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer.changed(bottomPadding) ? 256 : 128;
        }
        // Skips only when all three arguments are reported the same, bit 0 is clear and the
        // composer is skipping, i.e. (i & 147) equals 146.
        if ((i & 147) != 146 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(271227124, i, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.FailedTest (WaveBoxStates.kt:191)");
            }
            // Collects hasBaseline into State so that its emissions recompose this screen.
            State hasBaselineState = SnapshotStateKt.collectAsState(viewModel.getHasBaselineFlow(), null, $composer, 0, 1);
            Modifier columnModifier = PaddingKt.k(SizeKt.h(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 2, null);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, $composer, 48);
            // Emit the column layout node
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.f($composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // First composition creates the column node, and recomposition reuses it.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or a changed hash.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            // The failure badge uses the wrongmeasure text, LARGE size, DEFAULT variant and
            // CRITICAL status, with no click callback. Unlike acceptedTest, its status does not
            // depend on the result.
            OurTheme.INSTANCE.getBadges($composer, 6).Badge(null, StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_wrongmeasure_badge_text, $composer, 6), Badges.Size.LARGE, Badges.Variant.DEFAULT, Badges.Status.CRITICAL, null, null, $composer, 28032, 97);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            String qualityMessage = testResult.getQualityMessage();
            TextStyle heading = OurTheme.INSTANCE.getTypography($composer, 6).getHeading();
            long textSecondary = OurTheme.INSTANCE.getColors($composer, 6).getTextSecondary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            // The quality message is shown with heading typography and secondary colour, as on the
            // accepted screen.
            TextKt.b(qualityMessage, Modifier.Companion, textSecondary, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, heading, $composer, 48, 0, 65016);
            // The replace group around the optional subtitle keeps the slots of the chip and retry
            // callbacks fixed whether or not the subtitle is shown.
            $composer.startReplaceGroup(540746009);
            // An empty subtitle emits neither spacer nor text. A null subtitle would throw on
            // length().
            if (testResult.getQualityMessageSubtitle().length() > 0) {
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingSmall()), $composer, 0);
                String qualityMessageSubtitle = testResult.getQualityMessageSubtitle();
                TextStyle caption = OurTheme.INSTANCE.getTypography($composer, 6).getCaption();
                TextKt.b(qualityMessageSubtitle, Modifier.Companion, OurTheme.INSTANCE.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L, 0, false, 0, 0, null, caption, $composer, 48, 0, 65016);
            }
            $composer.endReplaceGroup();
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingSmall()), $composer, 0);
            // The chip uses the wrongmeasure chip text, MEDIUM size, NEUTRAL colour and a false
            // flag. A tap runs the remembered dismiss callback.
            Chip chips = OurTheme.INSTANCE.getChips($composer, 6);
            String chipText = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_wrongmeasure_chip_text, $composer, 6);
            Chip.ChipSize chipSize = Chip.ChipSize.MEDIUM;
            Chip.ChipColor chipColor = Chip.ChipColor.NEUTRAL;
            $composer.startReplaceGroup(540764696);
            // Remembered callback, recreated when the view model changes
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object remembered = $composer.rememberedValue();
            // The empty sentinel marks the first composition, when the slot has no stored lambda
            // yet.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                // The dismiss lambda calls viewModel.onFailedTestDismiss through
                // dismissFailedTest.
                remembered = (Function0<Unit>) () -> dismissFailedTest(viewModel);
                $composer.updateRememberedValue(remembered);
            }
            Function0<Unit> onDismiss = (Function0<Unit>) remembered;
            $composer.endReplaceGroup();
            chips.ChipContent(null, chipText, chipSize, chipColor, false, null, onDismiss, $composer, 3456, 49);
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            float fev1 = testResult.getFev1();
            // Same rule as acceptedTest: a true hasBaseline value passes null, and false passes
            // the stored percentage.
            Float percentOfPersonalBest = isPercentHiddenOnFailure(hasBaselineState) ? null : Float.valueOf(testResult.getPercentOfPersonalBest());
            // The retry callback has its own replace group and slot, separate from the dismiss
            // callback's. That is why it needs its own changed flag and remembered value.
            $composer.startReplaceGroup(540773473);
            boolean viewModelChanged2 = $composer.changedInstance(viewModel);
            Object remembered2 = $composer.rememberedValue();
            if (viewModelChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                // The retry lambda calls viewModel.retryTest through retryAfterFailedTest.
                remembered2 = (Function0<Unit>) () -> retryAfterFailedTest(viewModel);
                $composer.updateRememberedValue(remembered2);
            }
            Function0<Unit> onRetry = (Function0<Unit>) remembered2;
            $composer.endReplaceGroup();
            // The data card gets fev1, the optional percentage, two false flags and the retry
            // callback, as on the accepted screen.
            ObtaRixDataCardKt.ObtaRixDataCard(fev1, percentOfPersonalBest, false, false, onRetry, $composer, 0, 12);
            // The closing spacer is bottomPadding plus large spacing.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(bottomPadding + OurTheme.INSTANCE.getDimens($composer, 6).getSpacingLarge())), $composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skipped path keeps the previous failure layout.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-entry captures the view model, the result and bottomPadding.
            scope.updateScope((scopeComposer, force) -> failedTestRecompose(viewModel, testResult, bottomPadding, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Unboxes the collected hasBaseline value, and failedTest hides the percentage when it is
     * true. A null value throws.
     */
    private static final boolean isPercentHiddenOnFailure(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Chip tap handler. It calls viewModel.onFailedTestDismiss and returns Unit.
     */
    private static final Unit dismissFailedTest(CopdTreatmentViewModel viewModel) {
        viewModel.onFailedTestDismiss();
        return Unit.INSTANCE;
    }

    /**
     * Retry handler for the failure screen. It calls the same viewModel.retryTest as the accepted
     * screen.
     */
    private static final Unit retryAfterFailedTest(CopdTreatmentViewModel viewModel) {
        viewModel.retryTest();
        return Unit.INSTANCE;
    }

    /**
     * Re-runs failedTest with bit 0 set, so the body executes instead of skipping.
     */
    private static final Unit failedTestRecompose(CopdTreatmentViewModel viewModel, COPDTreatmentTestResult testResult, float bottomPadding, int $changed, Composer composer, int force) {
        failedTest(viewModel, testResult, bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Instruction screen laid out like secondDip, with a start-aligned column, title typography
     * and textAlign.f(). It draws the theme's LUNGS emoji instead of a drawable and uses the
     * firstdip strings.
     */
    public static final void firstDip(final float bottomPadding, Composer composer, final int $changed) {
        int i;
        // Key distinct from the other restart groups.
        Composer $composer = composer.startRestartGroup(1127671339);
        if (($changed & 6) == 0) {
            i = ($composer.changed(bottomPadding) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // Skips only when bottomPadding is reported the same and the composer is skipping.
        if ((i & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1127671339, i, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.obtarix.FirstDip (WaveBoxStates.kt:255)");
            }
            Modifier columnModifier = PaddingKt.k(SizeKt.f(Modifier.Companion, 0.0f, 1, null), OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 2, null);
            // Start alignment with flag 0, matching secondDip rather than the centred screens.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // Emit the column layout node
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.f($composer, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // New node on first composition, reused node afterwards.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only for a new node or a changed hash.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compoundKeyHash)) {
                updater.updateRememberedValue(compoundKeyHash);
                updater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The emoji image gets large top spacing, the LUNGS emoji and the size value 80, the
            // same value secondDip passes for its drawable.
            OurTheme.INSTANCE.getEmojis($composer, 6).EmojiImage(PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingLarge(), 0.0f, 0.0f, 13, null), Emojis.Emoji.LUNGS, Dp.o(80), $composer, 432, 0);
            Modifier titleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer, 6).getSpacingMedium(), 0.0f, 0.0f, 13, null);
            String title = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_firstdip_title_text, $composer, 6);
            // The title uses medium spacing, title typography and secondary colour, and the
            // subtitle uses small spacing, body typography and primary colour.
            TextStyle titleStyle = OurTheme.INSTANCE.getTypography($composer, 6).getTitle();
            long titleColor = OurTheme.INSTANCE.getColors($composer, 6).getTextSecondary();
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextKt.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.f()), 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 65016);
            Composer $composer2 = $composer;
            Modifier subtitleModifier = PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getDimens($composer2, 6).getSpacingSmall(), 0.0f, 0.0f, 13, null);
            String subtitle = StringResources_androidKt.stringResource(R.string.copd_treatmentcheck_obtarix_firstdip_subtitle_text, $composer2, 6);
            TextStyle subtitleStyle = OurTheme.INSTANCE.getTypography($composer2, 6).getBody();
            TextKt.b(subtitle, subtitleModifier, OurTheme.INSTANCE.getColors($composer2, 6).getTextPrimary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlign.f()), 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 0, 0, 65016);
            // The closing spacer sums bottomPadding and small spacing, e.g. 16 + 8 = 24.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.o(bottomPadding + OurTheme.INSTANCE.getDimens($composer, 6).getSpacingSmall())), $composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skipped path leaves the earlier output as it was.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Re-entry with the captured bottomPadding and $changed.
            scope.updateScope((scopeComposer, force) -> firstDipRecompose(bottomPadding, $changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Re-runs firstDip with bit 0 set, so (i & 3) cannot equal 2 and the screen is redrawn.
     */
    private static final Unit firstDipRecompose(float bottomPadding, int $changed, Composer composer, int force) {
        firstDip(bottomPadding, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
