/*
 * Builds the inhalation-training screen in Compose from the flows of TaldaNixViewModel.
 * InhalationScreen resolves the view model and lays out a top bar over a cross-fade. The
 * cross-fade shows TestView or the spirometer-state view, depending on the visible flow. An exit
 * confirmation dialog is added while the exit-requested flow is true. TestView collects seven
 * view-model flows into State objects, cross-fades an animation area keyed on the training phase,
 * and below it draws a wave box whose prompt and buttons follow the exact training state. The
 * back, close, retry, next, exit, confirm and dismiss callbacks built here each forward to the
 * view model or its navigator, while the private unwrap helpers cast State values and the public
 * get wrappers expose them to the anonymous composable lambdas.
 */
package app.inhalation;

import A8.Intrinsics;
import A8.Reflection;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.StringResources_androidKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import O1.LocalViewModelStoreOwner;

import org.koin.core.scope.Scope;

import app.compose.components.AppBars;
import app.compose.components.Dialogs;
import app.compose.components.OurTheme;

import app.ui.composables.SpirometerStatesKt;
import app.ui.composables.WavesKt;

import T.Composer;
import T.ComposablesKt;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import T.MutableState;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.State;
import T.Updater;

import W3.LottieCompositionResult;
import W3.LottieCompositionSpec;
import W3.RememberLottieCompositionKt;

import Y0.Dp;

import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b0.ComposableLambdaKt;

import com.airbnb.lottie.LottieComposition;

import db.SystemToolsKt;

import e.BackHandlerKt;

import g0.Alignment;

import java.util.List;

import navigation.NavigatorKt;

import k0.AlphaKt;

import kotlin.NoWhenBranchMatchedException;

import l8.Unit;

import m8.CollectionsKt;

import se.selnedor.asthmatuner.model.models.InhalationTestResult;
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;
import se.selnedor.asthmatuner.model.models.TaldaNixSession;
import se.selnedor.asthmatuner.model.models.Result;
import se.selnedor.asthmatuner.utils.InhalationUtils;

import u.CrossfadeKt;

import z8.Function0;
import z8.Function2;
import z8.Function3;

public abstract class InhalationScreenKt {
    /**
     * Fixed size of the prompt area under the animation, set once in the static initializer and
     * read through getTestCircleSize when the wave box content builds its modifier.
     */
    private static final float testCircleSize;

    /**
     * Each get* wrapper delegates to a private unwrap* cast. The anonymous composable lambdas in
     * InhalationScreen and TestView call these wrappers instead of reading State values directly,
     * so the cast for each flow's element type lives in one place.
     */
    public static final Result getResult(State state) {
        return unwrapResult(state);
    }

    public static final TaldaNixViewModel.TrainingState getTestState(State state) {
        return unwrapTestState(state);
    }

    public static final TaldaNixSession getSession(State state) {
        return unwrapSession(state);
    }

    /**
     * Countdown value for the hold-breath prompt. unwrapCount accepts any Number and converts it
     * with intValue, so a flow emitting 3.0 still yields 3.
     */
    public static final int getCount(State state) {
        return unwrapCount(state);
    }

    public static final String getMessage(State state) {
        return unwrapMessage(state);
    }

    public static final TaldaNixDrugInfo getDrugInfo(State state) {
        return unwrapDrugInfo(state);
    }

    static {
        // Runs once when the class loads, and the stored value is what every later call to
        // getTestCircleSize returns.
        testCircleSize = Dp.o(250);
    }

    public static final float getTestCircleSize() {
        return testCircleSize;
    }

    /**
     * Entry composable for the screen. The int parameter carries Compose change flags from the
     * caller, and bit 0 forces recomposition; restartInhalationScreen sets that bit when the
     * restart scope reruns this function.
     */
    public static final void InhalationScreen(Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1894970441);
        // The body is skipped only when the caller passed no flags and the composer reports that
        // skipping is allowed. There are no other parameters to compare.
        if (i != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1894970441, i, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.InhalationScreen (InhalationScreen.kt:58)");
            }
            // Resolve the view model from the current store owner and dependency scope
            composerStartRestartGroup.startReplaceableGroup(667488325);
            // Without a store owner there is nowhere to keep the view model across recompositions,
            // so the screen fails fast with IllegalStateException.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, LocalViewModelStoreOwner.$stable);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras creationExtras = Ba.a_2.a(viewModelStoreOwner, composerStartRestartGroup, 8);
            Scope scope = Fa.a_2.f(composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1614864554);
            // The TaldaNixViewModel is requested by its class from the owner's ViewModelStore,
            // together with the creation extras and dependency scope fetched just above. The two
            // nested replaceable groups are closed in reverse order of opening by the two
            // endReplaceableGroup calls that follow.
            ViewModel taldaNixViewModel = Ca.a_2.b(Reflection.getOrCreateKotlinClass(TaldaNixViewModel.class), viewModelStoreOwner.getViewModelStore(), null, creationExtras, null, scope, null);
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            TaldaNixViewModel taldaNixViewModel2 = (TaldaNixViewModel) taldaNixViewModel;
            composerStartRestartGroup.startReplaceGroup(540211009);
            // The state is created only when this slot is empty, so later recompositions keep the
            // same MutableState and whatever value was stored in it.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Shared layout state: the same object is handed to the top bar's modifier through
            // SystemToolsKt.getHeight. Its value is read again in the crossfade below and handed
            // to both content views.
            MutableState heightState = (MutableState) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // Visibility flag from the view model; it picks the top bar colour and which content
            // the crossfade shows.
            State stateCollectAsState = SnapshotStateKt.collectAsState(taldaNixViewModel2.getVisibleFlow(), null, composerStartRestartGroup, 0, 1);
            // Lottie animation loaded from a raw resource. The result object is captured by the
            // crossfade lambda and unwrapped with getComposition each time that lambda runs, so
            // TestView gets the value current at that moment.
            LottieCompositionResult result = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(2131886091)), null, null, null, null, null, composerStartRestartGroup, 6, 62);
            composerStartRestartGroup.startReplaceGroup(540217543);
            // The back-press callback is rebuilt only when the view model instance differs from
            // the last one seen or the slot is empty. This keeps BackHandler from getting a new
            // lambda on every recomposition, and the same remember pattern is used for every
            // callback below.
            boolean zChanged = composerStartRestartGroup.changedInstance(taldaNixViewModel2);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = (Function0) () -> onBack(taldaNixViewModel2);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            // System back does not leave the screen directly; it calls exit() on the view model,
            // the same action as the top bar close button.
            BackHandlerKt.BackHandler(false, function0, composerStartRestartGroup, 0, 1);
            Modifier modifierApplyModifier = B.c0_2.a(B.c0_2.b(SizeKt.f(Modifier.Companion, 0.0f, 1, null)));
            // Box layout node holding the top bar and the crossfading content
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.h(Alignment.Companion.n(), false);
            // The composite key hash, current composition locals and materialized modifier are
            // gathered before startNode because they are written into the node right after it is
            // created or reused.
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.f(composerStartRestartGroup, modifierApplyModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Guard needed before emitting a layout node, since the node tree is built through the
            // applier.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a fresh node is built from the constructor. On later passes the
            // existing node is reused and only its properties are updated below.
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerUpdater = Updater.a(composerStartRestartGroup);
            Updater.b(composerUpdater, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.b(composerUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node is not updated again.
            if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is applied last, after measure policy, composition locals and key hash.
            Updater.b(composerUpdater, modifierMaterialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Top bar drawn first inside the box, with the shared height state in its modifier, an
            // empty title and a close callback.
            AppBars appBars = OurTheme.INSTANCE.getAppBars(composerStartRestartGroup, 6);
            Modifier height = SystemToolsKt.getHeight(Modifier.Companion, heightState);
            long textColor = OurTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getTextColor();
            long barColor;
            // Bar colour follows visibility: the selected colour while the test view is shown, the
            // background colour while the spirometer view is shown. Each branch opens its own
            // replace group, and the single endReplaceGroup after the if closes whichever one was
            // opened.
            if (isVisible(stateCollectAsState)) {
                composerStartRestartGroup.startReplaceGroup(-714383094);
                barColor = OurTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getSelectedColor();
            } else {
                composerStartRestartGroup.startReplaceGroup(-714382327);
                barColor = OurTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getBackground();
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(-714380042);
            boolean zChanged2 = composerStartRestartGroup.changedInstance(taldaNixViewModel2);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                // Top bar close has the same effect as onBack: both call exit() rather than
                // navigating away.
                objRememberedValue3 = (Function0) () -> onTopBarClose(taldaNixViewModel2);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function0 function03 = (Function0) objRememberedValue3;
            composerStartRestartGroup.endReplaceGroup();
            appBars.screenTopBar(height, "", textColor, barColor, null, null, null, null, function03, composerStartRestartGroup, 12582960, 112);
            // Cross-fades between the two content views whenever the visibility flag flips; the
            // boolean target reaches the lambda as z.
            CrossfadeKt.Crossfade(isVisible(stateCollectAsState), null, null, "", ComposableLambdaKt.rememberComposableLambda(-1314320558, true, new Function3() {
                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke(((Boolean) o).booleanValue(), (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean z, Composer composer2, int i2) {
                    // If the caller gave no information about z, it is compared now: 4 marks it
                    // changed, 2 unchanged.
                    if ((i2 & 6) == 0) {
                        i2 |= composer2.changed(z) ? 4 : 2;
                    }
                    // Mask 19 covers the force bit and the unchanged markers. A result of 18 means
                    // nothing changed, and only then may the lambda skip its body.
                    if ((i2 & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1314320558, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.InhalationScreen.<anonymous>.<anonymous> (InhalationScreen.kt:86)");
                    }
                    // True shows the breathing test and false shows the spirometer state. Both
                    // receive the current value of heightState and the same view model.
                    if (z) {
                        composer2.startReplaceGroup(-256523843);
                        // getComposition reads the Lottie result's value at this point, and that
                        // value is passed to TestView as its composition parameter.
                        InhalationScreenKt.renderTestView(Dp.u(heightState.getValue()), taldaNixViewModel2, InhalationScreenKt.getComposition(result), composer2, TaldaNixViewModel.MAX_ATTEMPTS << 3);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-256320979);
                        // The spirometer view gets a modifier built from the height value, plus
                        // the view model it reads its own state from.
                        SpirometerStatesKt.showSpirometerState(PaddingKt.m(Modifier.Companion, 0.0f, Dp.u(heightState.getValue()), 0.0f, 0.0f, 13, null), taldaNixViewModel2, composer2, TaldaNixViewModel.MAX_ATTEMPTS << 3);
                        composer2.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 27648, 6);
            // Closes the box node opened above; everything after this, including the exit dialog,
            // is emitted outside the box.
            composerStartRestartGroup.endNode();
            // The exit dialog is composed only while the exit-requested flow holds true; when it
            // turns false, the dialog leaves the composition.
            if (((Boolean) SnapshotStateKt.collectAsState(taldaNixViewModel2.getExitRequestedFlow(), null, composerStartRestartGroup, 0, 1).getValue()).booleanValue()) {
                Dialogs dialogs = OurTheme.INSTANCE.getDialogs(composerStartRestartGroup, 6);
                // Four string resources supply the dialog's text and are passed in this order to
                // dialogs.dialog.
                String strStringResource = StringResources_androidKt.stringResource(2131952140, composerStartRestartGroup, 6);
                String strStringResource2 = StringResources_androidKt.stringResource(2131953548, composerStartRestartGroup, 6);
                String strStringResource3 = StringResources_androidKt.stringResource(2131953663, composerStartRestartGroup, 6);
                String strStringResource4 = StringResources_androidKt.stringResource(2131951959, composerStartRestartGroup, 6);
                composerStartRestartGroup.startReplaceGroup(540263840);
                boolean zChanged3 = composerStartRestartGroup.changedInstance(taldaNixViewModel2);
                Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                if (zChanged3 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    // Confirming leaves the screen by navigating back through the view model's
                    // navigator, not through exit().
                    objRememberedValue4 = (Function0) () -> onExitConfirmed(taldaNixViewModel2);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                }
                Function0 function02 = (Function0) objRememberedValue4;
                composerStartRestartGroup.endReplaceGroup();
                composerStartRestartGroup.startReplaceGroup(540265702);
                boolean zChanged4 = composerStartRestartGroup.changedInstance(taldaNixViewModel2);
                Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
                if (zChanged4 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                    // Dismissing calls dismissExitDialog on the view model; the dialog itself
                    // stays exactly as long as the exit-requested flow stays true.
                    objRememberedValue5 = (Function0) () -> onExitDialogDismissed(taldaNixViewModel2);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
                }
                Function0 function04 = (Function0) objRememberedValue5;
                composerStartRestartGroup.endReplaceGroup();
                dialogs.dialog(strStringResource, strStringResource2, strStringResource3, strStringResource4, function02, function04, false, composerStartRestartGroup, 0, 64);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the content emitted earlier is kept as
            // it is.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A restart scope is returned only when this composable can be invalidated. The registered
        // lambda then reruns InhalationScreen with the original flags.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer1, changed) -> restartInhalationScreen(i, (Composer) composer1, (Integer) changed));
        }
    }

    /**
     * Unboxes the visibility flag, so the flow must hold a non-null Boolean or this read fails.
     */
    private static final boolean isVisible(State state) {
        return (Boolean) state.getValue();
    }

    private static final Unit onExitDialogDismissed(TaldaNixViewModel taldaNixViewModel) {
        taldaNixViewModel.dismissExitDialog();
        return Unit.INSTANCE;
    }

    /**
     * Restart target: OR-ing 1 sets the force bit, so the rerun does not skip even if the flags
     * otherwise report no change.
     */
    private static final Unit restartInhalationScreen(int i, Composer composer, int i2) {
        InhalationScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Casts the value of the Lottie result; reached only through getComposition.
     */
    private static final LottieComposition unwrapComposition(LottieCompositionResult lottieCompositionResult) {
        return (LottieComposition) lottieCompositionResult.getValue();
    }

    /**
     * Back-press handler with the same effect as onTopBarClose.
     */
    private static final Unit onBack(TaldaNixViewModel taldaNixViewModel) {
        taldaNixViewModel.exit();
        return Unit.INSTANCE;
    }

    private static final Unit onTopBarClose(TaldaNixViewModel taldaNixViewModel) {
        taldaNixViewModel.exit();
        return Unit.INSTANCE;
    }

    /**
     * Navigates back with a null argument through the navigator held by the view model; this is
     * the single navigateBack call here.
     */
    private static final Unit onExitConfirmed(TaldaNixViewModel taldaNixViewModel) {
        NavigatorKt.navigateBack(taldaNixViewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    /**
     * Draws the test itself: first the phase-keyed animation area offset by f, then the wave box
     * with the prompt for the current training state. The change flags in i let the whole body be
     * skipped when f, the view model and the composition are all unchanged.
     */
    private static final void TestView(float f, TaldaNixViewModel taldaNixViewModel, LottieComposition lottieComposition, Composer composer, int i) {
        int i2 = i;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1476435041);
        // Each parameter owns a 3-bit slot in the flags: f uses mask 6, the view model 48, the
        // composition 384. A slot left at 0 means the caller did not know, so the value is
        // compared here and marked changed (4, 32, 256) or unchanged (2, 16, 128).
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(f) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            // When bit 64 is set, the view model is compared by identity with changedInstance;
            // otherwise it is compared by equality with changed.
            i2 |= ((i & 64) == 0 ? composerStartRestartGroup.changed(taldaNixViewModel) : composerStartRestartGroup.changedInstance(taldaNixViewModel)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(lottieComposition) ? 256 : 128;
        }
        // 147 selects the force bit and the three unchanged markers, and 146 means all three
        // parameters are unchanged and nothing is forced. Example: flags 2|16|128 = 146 allow a
        // skip, while 2|32|128 = 162 gives 162 & 147 = 130, so the body runs.
        if ((i2 & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1476435041, i2, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.TestView (InhalationScreen.kt:118)");
            }
            // The inhalation flow starts from an empty list, so getItems returns an empty list
            // rather than null before the first emission. The other six flows are collected
            // without an explicit initial value.
            State inhalationState = SnapshotStateKt.collectAsState(taldaNixViewModel.getInhalationFlow(), CollectionsKt.emptyList(), null, composerStartRestartGroup, 48, 2);
            State resultState = SnapshotStateKt.collectAsState(taldaNixViewModel.getResultFlow(), null, composerStartRestartGroup, 0, 1);
            State trainingState = SnapshotStateKt.collectAsState(taldaNixViewModel.getTrainingStateFlow(), null, composerStartRestartGroup, 0, 1);
            State sessionState = SnapshotStateKt.collectAsState(taldaNixViewModel.getSessionFlow(), null, composerStartRestartGroup, 0, 1);
            State countdownState = SnapshotStateKt.collectAsState(taldaNixViewModel.getCountdownFlow(), null, composerStartRestartGroup, 0, 1);
            State firstNameState = SnapshotStateKt.collectAsState(taldaNixViewModel.getFirstNameFlow(), null, composerStartRestartGroup, 0, 1);
            State drugInfoState = SnapshotStateKt.collectAsState(taldaNixViewModel.getDrugInfoFlow(), null, composerStartRestartGroup, 0, 1);
            // The crossfade is keyed on toPhase() of the training state, not on the state itself,
            // so it animates only when the phase changes. State changes within one phase recompose
            // the same branch, which reads the full training state again from trainingState.
            CrossfadeKt.Crossfade(unwrapTestState(trainingState).toPhase(), null, null, "", ComposableLambdaKt.rememberComposableLambda(1674478785, true, new Function3() {
                public final void invoke(TaldaNixViewModel.TrainingState.TrainingPhase it, Composer composer2, int i3) {
                    if ((i3 & 6) == 0) {
                        i3 |= composer2.changed(it) ? 4 : 2;
                    }
                    if ((i3 & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1674478785, i3, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.TestView.<anonymous> (InhalationScreen.kt:128)");
                    }
                    switch (it) {
                        // The unknown phase has no animation content, while the wave box below
                        // still renders.
                        case UNKNOWN:
                            composer2.startReplaceGroup(-1123462531);
                            composer2.endReplaceGroup();
                            break;
                        // In the visible test phase, drug info decides between the long animation
                        // with the reference flow curve and the powder animation.
                        case VISIBLE_TEST: {
                            composer2.startReplaceGroup(-1123385434);
                            TaldaNixDrugInfo info = InhalationScreenKt.getDrugInfo(drugInfoState);
                            // Drug info must be present in this phase; checkNotNull throws if the
                            // flow still holds null.
                            Intrinsics.checkNotNull(info);
                            if (info.shouldUseLongAnimation()) {
                                composer2.startReplaceGroup(-1123347676);
                                Modifier modifier = PaddingKt.m(SizeKt.f(Modifier.Companion, 0.0f, 1, null), 0.0f, f, 0.0f, 0.0f, 13, null);
                                List referenceCurve = FlowChartKt.getReferenceFlowCurve();
                                List items = InhalationScreenKt.getItems(inhalationState);
                                InhalationTestResult testResult = (InhalationTestResult) InhalationScreenKt.getResult(resultState);
                                TaldaNixViewModel.TrainingState testState = InhalationScreenKt.getTestState(trainingState);
                                TaldaNixDrugInfo drugInfo = InhalationScreenKt.getDrugInfo(drugInfoState);
                                Intrinsics.checkNotNull(drugInfo);
                                // The stability bits of TaldaNixDrugInfo and TaldaNixSession are
                                // shifted into their parameters' flag slots: drug info is
                                // parameter 5 (5 × 3 = 15) and session is parameter 6 (6 × 3 =
                                // 18).
                                SprayAnimationKt.SprayAnimation(modifier, referenceCurve, items, testResult, testState, drugInfo, InhalationScreenKt.getSession(sessionState), 0, composer2, TaldaNixDrugInfo.$stable << 15 | TaldaNixSession.$stable << 18, 128);
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-1122809733);
                                Modifier modifier = PaddingKt.m(SizeKt.f(Modifier.Companion, 0.0f, 1, null), 0.0f, f, 0.0f, 0.0f, 13, null);
                                List items = InhalationScreenKt.getItems(inhalationState);
                                InhalationTestResult testResult = (InhalationTestResult) InhalationScreenKt.getResult(resultState);
                                TaldaNixViewModel.TrainingState testState = InhalationScreenKt.getTestState(trainingState);
                                TaldaNixDrugInfo drugInfo = InhalationScreenKt.getDrugInfo(drugInfoState);
                                Intrinsics.checkNotNull(drugInfo);
                                // Drug info is parameter 4 of Content, so its stability bits go to
                                // shift 12 (4 × 3).
                                PowderAnimationParachute.Content(modifier, items, testResult, testState, drugInfo, composer2, TaldaNixDrugInfo.$stable << 12);
                                composer2.endReplaceGroup();
                            }
                            composer2.endReplaceGroup();
                            break;
                        }
                        case LUNGS:
                            composer2.startReplaceGroup(-1122185331);
                            // The lungs phase uses the Lottie composition passed into TestView,
                            // together with the current training state and the offset f.
                            LungsKt.Lungs(InhalationScreenKt.getTestState(trainingState), f, lottieComposition, composer2, 0);
                            composer2.endReplaceGroup();
                            break;
                        case FAIL:
                            composer2.startReplaceGroup(-1121949731);
                            // The fail phase draws the failure view with the offset f and the view
                            // model.
                            InhalationFailStatesKt.inhalationFail(f, taldaNixViewModel, composer2, TaldaNixViewModel.MAX_ATTEMPTS << 3);
                            composer2.endReplaceGroup();
                            break;
                        case SUCCESS:
                            composer2.startReplaceGroup(-1121817020);
                            // The success phase draws from the current session value and f.
                            // Session is the first parameter, so its stability bits need no shift.
                            InhalationSuccessKt.InhalationSuccess(InhalationScreenKt.getSession(sessionState), f, composer2, TaldaNixSession.$stable);
                            composer2.endReplaceGroup();
                            break;
                        // A phase value not handled above opens and closes an empty group and then
                        // throws NoWhenBranchMatchedException. Any new phase must be added to this
                        // switch before the view model can emit it.
                        default:
                            composer2.startReplaceGroup(-174787606);
                            composer2.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((TaldaNixViewModel.TrainingState.TrainingPhase) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 27648, 6);
            // The wave box is fully transparent during the FAIL phase and opaque otherwise. It
            // stays composed either way, so the prompt chosen below is still built while hidden.
            Modifier modifierAlpha = AlphaKt.alpha(Modifier.Companion, unwrapTestState(trainingState).toPhase() == TaldaNixViewModel.TrainingState.TrainingPhase.FAIL ? 0.0f : 1.0f);
            // The wave box content depends on the exact TrainingState, which is finer than the
            // phase the crossfade above uses.
            WavesKt.waveBox(modifierAlpha, 0L, false, ComposableLambdaKt.rememberComposableLambda(973375323, true, new Function2() {
                // The six helpers below are the button actions: the three start ones call
                // startTest() and the three exit ones call exit(). They differ only in which
                // prompt uses them.
                private static final Unit startTestAfterFail(TaldaNixViewModel viewModel) {
                    viewModel.startTest();
                    return Unit.INSTANCE;
                }

                private static final Unit startTestAfterGoal(TaldaNixViewModel viewModel) {
                    viewModel.startTest();
                    return Unit.INSTANCE;
                }

                private static final Unit startNextTest(TaldaNixViewModel viewModel) {
                    viewModel.startTest();
                    return Unit.INSTANCE;
                }

                private static final Unit exitAfterSuccess(TaldaNixViewModel viewModel) {
                    viewModel.exit();
                    return Unit.INSTANCE;
                }

                private static final Unit exitAfterGoal(TaldaNixViewModel viewModel) {
                    viewModel.exit();
                    return Unit.INSTANCE;
                }

                private static final Unit exitAfterFail(TaldaNixViewModel viewModel) {
                    viewModel.exit();
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i6) {
                    // This lambda checks only the force bit and one marker: a masked value of 2
                    // means unchanged and not forced, so it may skip.
                    if ((i6 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(973375323, i6, -1, "se.selnedor.asthmatuner.view.pelrovio.inhalation.TestView.<anonymous> (InhalationScreen.kt:191)");
                    }
                    // The prompt box modifier is built from the theme's horizontal padding and the
                    // fixed testCircleSize.
                    Modifier modifierBottom = SizeKt.b(PaddingKt.k(Modifier.Companion, OurTheme.INSTANCE.getDimens(composer2, 6).getHorizontalPadding(), 0.0f, 2, null), 0.0f, InhalationScreenKt.getTestCircleSize(), 1, null);
                    // Local aliases of the enclosing parameters and collected states, read by the
                    // state branches and the remembered button lambdas below.
                    final TaldaNixViewModel trainingViewModel = taldaNixViewModel;
                    final State currentTestState = trainingState;
                    final State currentDrugInfo = drugInfoState;
                    final State currentResult = resultState;
                    final State currentCountdown = countdownState;
                    final State currentSession = sessionState;
                    final State currentFirstName = firstNameState;
                    // Box layout node holding the prompt for the current training state
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.h(Alignment.Companion.n(), false);
                    int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.f(composer2, modifierBottom);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerUpdater = Updater.a(composer2);
                    Updater.b(composerUpdater, measurePolicyRememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
                    Updater.b(composerUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                    if (composerUpdater.getInserting() || !Intrinsics.areEqual(composerUpdater.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                        composerUpdater.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                        composerUpdater.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.b(composerUpdater, modifierMaterialize, companion.getSetModifier());
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // Branches on the full training state, and each case wraps its content in its
                    // own replace group so a change of state swaps slot groups.
                    switch (InhalationScreenKt.getTestState(currentTestState)) {
                        // The follow-line prompt appears only when drug info is loaded and asks
                        // for the long animation. Missing drug info falls back to the powder
                        // prompt here, whereas VISIBLE_TEST above throws on null.
                        case STARTING: {
                            composer2.startReplaceGroup(-1578993836);
                            TaldaNixDrugInfo traitringDrugInfoState = InhalationScreenKt.getDrugInfo(currentDrugInfo);
                            if (traitringDrugInfoState != null && traitringDrugInfoState.shouldUseLongAnimation()) {
                                composer2.startReplaceGroup(-1578929449);
                                InhalationWaveBoxStatesKt.startInhalingFollowLine(composer2, 0);
                                composer2.endReplaceGroup();
                            } else {
                                composer2.startReplaceGroup(-1578851205);
                                InhalationWaveBoxStatesKt.startInhalingPowder(composer2, 0);
                                composer2.endReplaceGroup();
                            }
                            composer2.endReplaceGroup();
                            break;
                        }
                        case FAIL: {
                            composer2.startReplaceGroup(-1578731917);
                            InhalationTestResult testResultState = (InhalationTestResult) InhalationScreenKt.getResult(currentResult);
                            // No result or no quality gives a null message, which becomes an empty
                            // string before it reaches fail(). The inner replace group keeps the
                            // composable getQualityMessage call in its own slot whether or not it
                            // runs.
                            InhalationUtils.InhalationQuality quality = testResultState != null ? testResultState.getQuality() : null;
                            composer2.startReplaceGroup(-1020755371);
                            String qualityMessage = quality == null ? null : quality.getQualityMessage(composer2, 0);
                            composer2.endReplaceGroup();
                            String str = qualityMessage == null ? "" : qualityMessage;
                            composer2.startReplaceGroup(-1020753189);
                            boolean zChanged = composer2.changedInstance(trainingViewModel);
                            Object objRememberedValue = composer2.rememberedValue();
                            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                                // The retry lambda is remembered with the view model as its key,
                                // as in InhalationScreen, and the exit lambda below follows the
                                // same rule.
                                objRememberedValue = (Function0) () -> startTestAfterFail(trainingViewModel);
                                composer2.updateRememberedValue(objRememberedValue);
                            }
                            Function0 onRetry = (Function0) objRememberedValue;
                            composer2.endReplaceGroup();
                            composer2.startReplaceGroup(-1020750947);
                            boolean zChanged2 = composer2.changedInstance(trainingViewModel);
                            Object objRememberedValue2 = composer2.rememberedValue();
                            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                                objRememberedValue2 = (Function0) () -> exitAfterFail(trainingViewModel);
                                composer2.updateRememberedValue(objRememberedValue2);
                            }
                            Function0 onExit = (Function0) objRememberedValue2;
                            composer2.endReplaceGroup();
                            InhalationWaveBoxStatesKt.fail(str, onRetry, onExit, composer2, 0);
                            composer2.endReplaceGroup();
                            break;
                        }
                        case SUCCESS: {
                            composer2.startReplaceGroup(-1578191153);
                            // With no session value yet, the SUCCESS case emits nothing but its
                            // own empty group.
                            TaldaNixSession session = InhalationScreenKt.getSession(currentSession);
                            if (session != null) {
                                // Fewer than three passed attempts offers another attempt; three
                                // or more shows the goal-reached prompt. Example: a passed count
                                // of 2 shows success with next and exit buttons, and a count of 3
                                // shows successGoalReached.
                                if (session.getPassedAttemptCount() < 3) {
                                    composer2.startReplaceGroup(-973251436);
                                    // The first-name flow supplies the text handed to the success
                                    // prompt.
                                    String messageState = InhalationScreenKt.getMessage(currentFirstName);
                                    composer2.startReplaceGroup(1769724314);
                                    boolean zChanged3 = composer2.changedInstance(trainingViewModel);
                                    Object objRememberedValue3 = composer2.rememberedValue();
                                    if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                                        objRememberedValue3 = (Function0) () -> startNextTest(trainingViewModel);
                                        composer2.updateRememberedValue(objRememberedValue3);
                                    }
                                    Function0 onNext = (Function0) objRememberedValue3;
                                    composer2.endReplaceGroup();
                                    composer2.startReplaceGroup(1769726812);
                                    boolean zChanged4 = composer2.changedInstance(trainingViewModel);
                                    Object objRememberedValue4 = composer2.rememberedValue();
                                    if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                                        objRememberedValue4 = (Function0) () -> exitAfterSuccess(trainingViewModel);
                                        composer2.updateRememberedValue(objRememberedValue4);
                                    }
                                    Function0 onExit = (Function0) objRememberedValue4;
                                    composer2.endReplaceGroup();
                                    InhalationWaveBoxStatesKt.success(messageState, onNext, onExit, composer2, 0);
                                    composer2.endReplaceGroup();
                                } else {
                                    composer2.startReplaceGroup(-972946737);
                                    composer2.startReplaceGroup(1769734300);
                                    boolean zChanged5 = composer2.changedInstance(trainingViewModel);
                                    Object objRememberedValue5 = composer2.rememberedValue();
                                    if (zChanged5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                                        objRememberedValue5 = (Function0) () -> exitAfterGoal(trainingViewModel);
                                        composer2.updateRememberedValue(objRememberedValue5);
                                    }
                                    Function0 onExit = (Function0) objRememberedValue5;
                                    composer2.endReplaceGroup();
                                    composer2.startReplaceGroup(1769736858);
                                    boolean zChanged6 = composer2.changedInstance(trainingViewModel);
                                    Object objRememberedValue6 = composer2.rememberedValue();
                                    if (zChanged6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                                        objRememberedValue6 = (Function0) () -> startTestAfterGoal(trainingViewModel);
                                        composer2.updateRememberedValue(objRememberedValue6);
                                    }
                                    Function0 onStart = (Function0) objRememberedValue6;
                                    composer2.endReplaceGroup();
                                    // Session is the first parameter here, so its stability bits
                                    // are passed without a shift.
                                    InhalationWaveBoxStatesKt.successGoalReached(session, onExit, onStart, composer2, TaldaNixSession.$stable);
                                    composer2.endReplaceGroup();
                                }
                                Unit unit = Unit.INSTANCE;
                            }
                            composer2.endReplaceGroup();
                            break;
                        }
                        case HOLD_BREATH_COUNT_DOWN:
                            composer2.startReplaceGroup(-1020747391);
                            // The countdown is read on every recomposition, so the prompt follows
                            // each value the countdown flow emits.
                            InhalationWaveBoxStatesKt.holdBreath(InhalationScreenKt.getCount(currentCountdown), composer2, 0);
                            composer2.endReplaceGroup();
                            break;
                        case EXHALE_CAREFULLY:
                            composer2.startReplaceGroup(-1020745197);
                            InhalationWaveBoxStatesKt.exhaleCarefully(composer2, 0);
                            composer2.endReplaceGroup();
                            break;
                        case EXHALE_FULLY_BEFORE_STARTING:
                            composer2.startReplaceGroup(-1020743050);
                            InhalationWaveBoxStatesKt.exhaleToEmptyLungs(composer2, 0);
                            composer2.endReplaceGroup();
                            break;
                        // Other training states draw no prompt, and unlike the phase switch above,
                        // this default does not throw.
                        default:
                            composer2.startReplaceGroup(-1577410914);
                            composer2.endReplaceGroup();
                            break;
                    }
                    // Closes the prompt box node opened before the switch. Every case breaks out
                    // of the switch, so this runs after any of them.
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 3456, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Restart registration mirrors InhalationScreen: rerun with the same three arguments and
        // the original flags.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer1, changed) -> restartTestView(f, taldaNixViewModel, lottieComposition, i, (Composer) composer1, (Integer) changed));
        }
    }

    /**
     * Unchecked cast of the inhalation samples; the element type is whatever the inhalation flow
     * emits.
     */
    private static final List unwrapItems(State state) {
        return (List) state.getValue();
    }

    private static final Result unwrapResult(State state) {
        return (Result) state.getValue();
    }

    private static final TaldaNixViewModel.TrainingState unwrapTestState(State state) {
        return (TaldaNixViewModel.TrainingState) state.getValue();
    }

    private static final TaldaNixSession unwrapSession(State state) {
        return (TaldaNixSession) state.getValue();
    }

    private static final int unwrapCount(State state) {
        return ((Number) state.getValue()).intValue();
    }

    private static final String unwrapMessage(State state) {
        return (String) state.getValue();
    }

    private static final TaldaNixDrugInfo unwrapDrugInfo(State state) {
        return (TaldaNixDrugInfo) state.getValue();
    }

    /**
     * Restart target for TestView; OR-ing 1 into the flags forces the rerun not to skip.
     */
    private static final Unit restartTestView(float f, TaldaNixViewModel taldaNixViewModel, LottieComposition lottieComposition, int i, Composer composer, int i2) {
        TestView(f, taldaNixViewModel, lottieComposition, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public access to the Lottie result's value for the crossfade lambda in InhalationScreen.
     */
    public static final LottieComposition getComposition(LottieCompositionResult result) {
        return unwrapComposition(result);
    }

    /**
     * Public entry that the InhalationScreen crossfade lambda uses to reach the private TestView;
     * the flags are passed through unchanged.
     */
    public static final void renderTestView(float f, TaldaNixViewModel taldaNixViewModel, LottieComposition lottieComposition, Composer composer, int i) {
        TestView(f, taldaNixViewModel, lottieComposition, composer, i);
    }

    /**
     * Public access to the collected inhalation list, used when building the spray and powder
     * animations.
     */
    public static final List getItems(State state) {
        return unwrapItems(state);
    }
}
