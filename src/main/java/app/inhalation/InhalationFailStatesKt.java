/*
 * Renders the screens a user sees after failed inhalation attempts. The public inhalationFail
 * collects the view model's training state and shows multipleFails for FAIL_MULTIPLE_TIMES or
 * failALot for FAIL_A_LOT; any other state emits only an empty group. Both screens put a
 * vertically scrolling column and a pair of bottom buttons inside one full-size box. They share a
 * remembered dp height between the buttons call and the column, which reads it to keep room free
 * at the bottom. Clicks reach the view model through small static helpers wrapped in remembered
 * lambdas, and each composable re-registers itself through a wrapper so the runtime can restart
 * it.
 */
package app.inhalation;

import alignment.Alignment;

import android.content.Context;

import w.BackgroundKt;
import w.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose.components.CardComponents;
import app.compose.components.OurTheme;
import app.ui.composables.ButtonsKt;

import image.ImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.SpacerKt;

import material.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeUiNode;

import resources.PainterResources;
import resources.StringResources;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposablesKt;
import runtime.ComposerTracing;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.Updater;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.Video;

import style.TextAlign;

import unit.Dp;

/**
 * Holds only static composables and their helpers; it is abstract and nothing here creates an
 * instance.
 */
public abstract class InhalationFailStatesKt {

    /**
     * Shows the screen for a user who failed many times: a message with the user's first name, an
     * image, a second message and bottom buttons to contact support or to start the test again.
     *
     * @param topPadding                  top padding of the scrolling content.
     * @param taldaNixViewModel source of the first name and target of the button actions.
     */
    private static final void failALot(float topPadding, TaldaNixViewModel taldaNixViewModel, Composer composer, int $changed) {
        // Opens a restart group under this composable's own key; it is closed by endRestartGroup
        // below on both the skip path and the full path, and leaving it unclosed would corrupt the
        // composer's slot table.
        Composer $composer = composer.startRestartGroup(-1502978879);
        int $dirty = $changed;
        // The bits of $changed under mask 6 carry what the caller already knows about topPadding;
        // when they are zero, the composer compares the value with the last one and records 4 for
        // changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(topPadding) ? 4 : 2;
        }
        // The same check for the view model, using the bits under mask 48 and recording 32 or 16.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(taldaNixViewModel) ? 32 : 16;
        }
        // The body is skipped only when both arguments are recorded as unchanged (18 is 16 plus
        // 2), the lowest bit is clear and the composer allows skipping; in every other case the
        // whole UI is emitted again.
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Trace events are started only while a trace is running, and they are ended again at
            // the close of the body.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1502978879, $dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.FailALot (InhalationFailStates.kt:55)");
            }
            // Subscribes to the first-name flow; because this State is read later during
            // composition, the screen recomposes whenever a new name arrives.
            State firstNameState = SnapshotStateKt.collectAsState(taldaNixViewModel.getFirstNameFlow(), null, $composer, 0, 1);
            // Height of the bottom buttons, kept free below the content.
            $composer.startReplaceableGroup(-730953028);
            // Remembering keeps the same MutableState across recompositions; it starts at 0 dp,
            // and the replaceable group keeps its slot separate from the groups around it.
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Dp.box(Dp.dp(0)), null, 2, null);
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableState buttonHeight = (MutableState) rememberedValue;
            $composer.endReplaceableGroup();
            // The outer box fills the screen, paints the theme background and gets medium padding
            // through padding$default, with the second value left at its default.
            Modifier backgroundButtonStart = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier groundButtonStart = PaddingKt.padding$default(BackgroundKt.background$default(backgroundButtonStart, ourTheme.getColors($composer, 6).getBackground(), null, 2, null), ourTheme.getDimens($composer, 6).getPaddingMedium(), 0.0F, 2, null);
            Alignment topStart = Alignment.Companion.getTopStart();
            // This is a top-start box policy that does not pass minimum constraints on to its
            // children. The column and the button bar are both children of this box, so the
            // buttons are laid over the column rather than after it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, groundButtonStart);
            // A layout node can only be emitted with an applier present; without one,
            // invalidApplier is called before startNode.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            // On first composition a new layout node is built from the constructor; on later
            // passes the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = Updater.of($composer);
            // The measure policy, composition locals, key hash and modifier are pushed onto the
            // node; Updater.set writes a value only when inserting or when it differs from the
            // stored one.
            Updater.set(boxUpdater, boxPolicy, companion.getSetMeasurePolicy());
            Updater.set(boxUpdater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is applied again only on insert or when it no longer matches
            // the remembered hash.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                boxUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set(boxUpdater, materializeModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The column fills the box and scrolls vertically, using a remembered scroll state
            // that starts at 0. Only the top padding is supplied, and it sits after the scroll
            // modifier.
            Modifier groundButtonStart2 = PaddingKt.paddingOnly$default(ScrollKt.verticalScroll$default(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null), 0.0F, topPadding, 0.0F, 0.0F, 13, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Children are stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            int compositeKeyHash2 = ComposablesKt.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = companion.getConstructor();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier($composer, groundButtonStart2);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.of($composer);
            Updater.set(columnUpdater, columnPolicy, companion.getSetMeasurePolicy());
            Updater.set(columnUpdater, localMap2, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set(columnUpdater, materializeModifier2, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, ourTheme.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            // Formats HelpCenterInhalerPracticeEpoc with the collected first name as its only
            // format argument.
            String stringResource = StringResources.stringResource(R.string.HelpCenterInhalerPracticeEpoc, new Object[]{firstNameOf(firstNameState)}, $composer, 6);
            TextKt.Text(stringResource, null, ourTheme.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, ourTheme.getTypography($composer, 6).getBodyMedium(), $composer, 0, 0, 65018);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, ourTheme.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            // Shows the ic_dr_no_access drawable at a fixed 132 dp between the two messages.
            ImageKt.Image(PainterResources.painterResource(R.drawable.ic_dr_no_access, $composer, 6), null, SizeKt.size(Modifier.Companion, Dp.dp(132)), null, null, 0.0F, null, $composer, 432, 120);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, ourTheme.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            String stringResource2 = StringResources.stringResource(R.string.HelpCenterPrescribeDrProblem, $composer, 6);
            TextKt.Text(stringResource2, null, ourTheme.getColors($composer, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, ourTheme.getTypography($composer, 6).getBodyLarge(), $composer, 0, 0, 65018);
            // The last child is a spacer as tall as the stored button height plus medium padding,
            // so the end of the text can scroll clear of the buttons drawn over it. For example,
            // with 80 dp stored and 16 dp of medium padding the spacer is 96 dp; while the height
            // is still 0 it is only the padding.
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.dp(Dp.unbox(buttonHeight.getValue()) + ourTheme.getDimens($composer, 6).getPaddingMedium())), $composer, 0);
            // Closes the column node, so the buttons that follow become the box's second child.
            $composer.endNode();
            String stringResource3 = StringResources.stringResource(R.string.ContactSupport, $composer, 6);
            String stringResource4 = StringResources.stringResource(R.string.Retry, $composer, 6);
            // The click lambda is remembered and rebuilt only on first composition or when a
            // different view model is passed, so the buttons receive the same instance across
            // recompositions.
            $composer.startReplaceableGroup(1831161624);
            boolean changed2 = $composer.changed(taldaNixViewModel);
            Object rememberedValue2 = $composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) () -> {
                    return onContactSupport(taldaNixViewModel);
                };
                $composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onContactSupportClick = (Function0) rememberedValue2;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1831170611);
            boolean changed3 = $composer.changed(taldaNixViewModel);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0) () -> {
                    return onStartTest(taldaNixViewModel);
                };
                $composer.updateRememberedValue(rememberedValue3);
            }
            $composer.endReplaceableGroup();
            // Contact support is the first action, with the ContactSupport label, and starting the
            // test is the second, with Retry. buttonHeight is handed over as the same state the
            // spacer above reads.
            ButtonsKt.BottomButtonsAnchoredWithGradient(onContactSupportClick, stringResource3, false, (Function0) rememberedValue3, stringResource4, true, false, 0L, null, buttonHeight, null, null, false, false, true, 0.0F, $composer, 805502976, 24576, 48580);
            // Closes the outer box node.
            $composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the lambda
        // lets the runtime call this screen again with the same arguments.
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> {
                return failALotWrapper(topPadding, taldaNixViewModel, $changed, (Composer) nextComposer, (Integer) force);
            });
        }
    }

    /**
     * The restart entry point sets the lowest bit of the original flags, passes them through
     * updateChangedFlags and calls failALot again; the last int is ignored.
     */
    private static final Unit failALotWrapper(float f, TaldaNixViewModel taldaNixViewModel, int $changed, Composer composer, int i) {
        failALot(f, taldaNixViewModel, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * An unchecked cast of the collected value; failALot passes only the first-name State here.
     */
    private static final String firstNameOf(State state) {
        return (String) state.getValue();
    }

    /**
     * Calls contactSupport and returns Unit, so the helper fits the Function0 the button expects.
     */
    private static final Unit onContactSupport(TaldaNixViewModel viewModel) {
        viewModel.contactSupport();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Calls startTest for the Retry button of failALot.
     */
    private static final Unit onStartTest(TaldaNixViewModel viewModel) {
        viewModel.startTest();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Shows the fail screen that matches the current training state; other states show nothing.
     *
     * @param topPadding  top padding of the shown screen.
     * @param viewModel   source of the training state and target of the screen's actions.
     */
    public static final void inhalationFail(float topPadding, TaldaNixViewModel viewModel, Composer composer, int $changed) {
        // A null view model is rejected before any group is opened, so this failure leaves the
        // composer untouched.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer = composer.startRestartGroup(-429478408);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(topPadding) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(viewModel) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-429478408, $dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.InhalationFail (InhalationFailStates.kt:36)");
            }
            // Collecting the training state here means every state change recomposes this method
            // and can switch the shown screen.
            State trainingStateFlow = SnapshotStateKt.collectAsState(viewModel.getTrainingStateFlow(), null, $composer, 0, 1);
            TaldaNixViewModel.TrainingState trainingState = stateOf(trainingStateFlow);
            switch (trainingState) {
                // Each branch has its own replaceable group with its own key, so when the state
                // moves between branches the runtime drops the old screen's slots instead of
                // matching them against the new screen.
                case FAIL_MULTIPLE_TIMES:
                    $composer.startReplaceableGroup(-1401599979);
                    // $dirty & 126 keeps the bits recorded above for both arguments and drops the
                    // lowest bit, so the child can reuse them instead of asking the composer
                    // again.
                    multipleFails(topPadding, viewModel, $composer, $dirty & 126);
                    $composer.endReplaceableGroup();
                    break;
                case FAIL_A_LOT:
                    $composer.startReplaceableGroup(-1401594768);
                    failALot(topPadding, viewModel, $composer, $dirty & 126);
                    $composer.endReplaceableGroup();
                    break;
                // States other than the two fail states still open and close an empty group, which
                // keeps the group structure consistent across state changes.
                default:
                    $composer.startReplaceableGroup(-499656594);
                    $composer.endReplaceableGroup();
                    break;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> {
                return inhalationFailWrapper(topPadding, viewModel, $changed, (Composer) nextComposer, (Integer) force);
            });
        }
    }

    /**
     * An unchecked cast of the collected training-state value.
     */
    private static final TaldaNixViewModel.TrainingState stateOf(State state) {
        return (TaldaNixViewModel.TrainingState) state.getValue();
    }

    /**
     * The restart entry point for inhalationFail, with the lowest flag bit set and the last int
     * ignored.
     */
    private static final Unit inhalationFailWrapper(float f, TaldaNixViewModel taldaNixViewModel, int $changed, Composer composer, int i) {
        inhalationFail(f, taldaNixViewModel, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the screen after several failed attempts: a title, the video when one is available,
     * and bottom buttons to start the test again or to exit.
     *
     * @param topPadding                  top padding of the scrolling content.
     * @param taldaNixViewModel source of the video and target of the button actions.
     */
    private static final void multipleFails(float topPadding, TaldaNixViewModel taldaNixViewModel, Composer composer, int $changed) {
        // Uses the same restart, change-bit and skip logic as failALot, under its own group key.
        Composer $composer = composer.startRestartGroup(1289663644);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(topPadding) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(taldaNixViewModel) ? 32 : 16;
        }
        if (($dirty & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1289663644, $dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.MultipleFails (InhalationFailStates.kt:116)");
            }
            // Subscribes to the video flow; a null value leaves out the video card below.
            State videoState = SnapshotStateKt.collectAsState(taldaNixViewModel.getVideoFlow(), null, $composer, 0, 1);
            // Height of the bottom buttons, kept free below the content.
            $composer.startReplaceableGroup(1175339225);
            // Remembered for this screen and started at 0 dp, like the height in failALot.
            Object rememberedValue = $composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Dp.box(Dp.dp(0)), null, 2, null);
                $composer.updateRememberedValue(rememberedValue);
            }
            MutableState buttonHeight = (MutableState) rememberedValue;
            $composer.endReplaceableGroup();
            Modifier backgroundButtonStart = SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier groundButtonStart = PaddingKt.padding$default(BackgroundKt.background$default(backgroundButtonStart, ourTheme.getColors($composer, 6).getBackground(), null, 2, null), ourTheme.getDimens($composer, 6).getPaddingMedium(), 0.0F, 2, null);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKeyHash = ComposablesKt.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer, groundButtonStart);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer boxUpdater = Updater.of($composer);
            Updater.set(boxUpdater, boxPolicy, companion.getSetMeasurePolicy());
            Updater.set(boxUpdater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                boxUpdater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set(boxUpdater, materializeModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Builds the scrolling column with top padding the same way failALot does.
            Modifier topButtonPadding = PaddingKt.paddingOnly$default(ScrollKt.verticalScroll$default(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null), 0.0F, topPadding, 0.0F, 0.0F, 13, null);
            // Here the room for the buttons is bottom padding on the column itself rather than a
            // trailing spacer, equal to the stored height plus large padding. For example, 80 dp
            // of buttons and 24 dp of large padding leave 104 dp.
            Modifier bottomButtonPadding = PaddingKt.paddingOnly$default(topButtonPadding, 0.0F, 0.0F, 0.0F, Dp.dp(Dp.unbox(buttonHeight.getValue()) + ourTheme.getDimens($composer, 6).getPaddingLarge()), 7, null);
            // Children align to the start edge, unlike the centered column in failALot.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash2 = ComposablesKt.currentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = companion.getConstructor();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier($composer, bottomButtonPadding);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.of($composer);
            Updater.set(columnUpdater, columnPolicy, companion.getSetMeasurePolicy());
            Updater.set(columnUpdater, localMap2, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                columnUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set(columnUpdater, materializeModifier2, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, ourTheme.getDimens($composer, 6).getSpacingMedium()), $composer, 0);
            String stringResource = StringResources.stringResource(R.string.HelpCenterStartTitle, $composer, 6);
            // The HelpCenterStartTitle text is start-aligned to match the column.
            TextKt.Text(stringResource, null, ourTheme.getColors($composer, 6).getTextPrimary(), 0L, null, null, null, 0L, null, TextAlign.box(TextAlign.Companion.getStart()), 0L, 0, false, 0, 0, null, ourTheme.getTypography($composer, 6).getBodyMedium(), $composer, 0, 0, 65018);
            SpacerKt.Spacer(SizeKt.height(Modifier.Companion, ourTheme.getDimens($composer, 6).getPaddingMedium()), $composer, 0);
            Video video = videoOf(videoState);
            // This group is opened whether or not a video exists, so showing or hiding the card
            // only changes what is inside it.
            $composer.startReplaceableGroup(-2020753989);
            if (video != null) {
                CardComponents cards = ourTheme.getCards($composer, 6);
                String title = video.getTitle();
                // The duration text is built with the Android Context read from LocalContext.
                String durationString = video.durationString((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                String placeholderUrl = video.getPlaceholderUrl();
                $composer.startReplaceableGroup(1887903502);
                // The play lambda is remembered and keyed on the view model in the same way as the
                // button lambdas.
                boolean changed2 = $composer.changed(taldaNixViewModel);
                Object rememberedValue2 = $composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = (Function0) () -> {
                        return onPlayVideo(taldaNixViewModel);
                    };
                    $composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onPlayVideoClick = (Function0) rememberedValue2;
                $composer.endReplaceableGroup();
                // mediaCard receives the video's title, its formatted duration and its placeholder
                // URL, with onPlayVideoClick as the click action.
                cards.mediaCard(null, title, null, durationString, placeholderUrl, true, onPlayVideoClick, $composer, 196608, 5);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceableGroup();
            // Closes the column node, so the buttons become the box's second child.
            $composer.endNode();
            String stringResource2 = StringResources.stringResource(R.string.Retry, $composer, 6);
            String stringResource3 = StringResources.stringResource(R.string.Close, $composer, 6);
            $composer.startReplaceableGroup(1367500848);
            boolean changed3 = $composer.changed(taldaNixViewModel);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0) () -> {
                    return onRetryTest(taldaNixViewModel);
                };
                $composer.updateRememberedValue(rememberedValue3);
            }
            Function0 onRetryClick = (Function0) rememberedValue3;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(1367509586);
            boolean changed4 = $composer.changed(taldaNixViewModel);
            Object rememberedValue4 = $composer.rememberedValue();
            if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = (Function0) () -> {
                    return onContinue(taldaNixViewModel);
                };
                $composer.updateRememberedValue(rememberedValue4);
            }
            $composer.endReplaceableGroup();
            // Retry, which calls startTest, is the first action. Close is the second and calls
            // onExit through onContinue. buttonHeight feeds the bottom padding computed above.
            ButtonsKt.BottomButtonsAnchoredWithGradient(onRetryClick, stringResource2, false, (Function0) rememberedValue4, stringResource3, true, false, 0L, null, buttonHeight, null, null, false, false, true, 0.0F, $composer, 805502976, 24576, 48580);
            // Closes the outer box node.
            $composer.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> {
                return multipleFailsWrapper(topPadding, taldaNixViewModel, $changed, (Composer) nextComposer, (Integer) force);
            });
        }
    }

    /**
     * An unchecked cast; the collected value may be null, which the caller checks.
     */
    private static final Video videoOf(State state) {
        return (Video) state.getValue();
    }

    /**
     * Calls openVideoPlayer for a click on the video card.
     */
    private static final Unit onPlayVideo(TaldaNixViewModel viewModel) {
        viewModel.openVideoPlayer();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Makes the same startTest call as onStartTest, for the Retry button of this screen.
     */
    private static final Unit onRetryTest(TaldaNixViewModel viewModel) {
        viewModel.startTest();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Calls onExit on the view model, for the Close button.
     */
    private static final Unit onContinue(TaldaNixViewModel viewModel) {
        viewModel.onExit();
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * The restart entry point for multipleFails, with the lowest flag bit set and the last int
     * ignored.
     */
    private static final Unit multipleFailsWrapper(float f, TaldaNixViewModel taldaNixViewModel, int $changed, Composer composer, int i) {
        multipleFails(f, taldaNixViewModel, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

}
