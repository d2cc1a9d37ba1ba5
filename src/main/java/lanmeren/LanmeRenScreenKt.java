/*
 * Shows the inhaler-technique flow: it gets an InhalerTechniqueViewModel for the current
 * ViewModelStoreOwner and Koin scope, then renders the composable for whichever step that model
 * currently reports. The step is collected as Compose state, so each new step recomposes the
 * full-size box and Crossfade animates to the matching step screen. Every step screen receives the
 * same view model instance, so their buttons and callbacks all drive one shared step value. A
 * restart scope is registered at the end so Compose can rerun the whole function on its own.
 */
package lanmeren;

import A8.Intrinsics;
import A8.Reflection;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.State;
import T.Updater;

import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import g0.Alignment;

import kotlin.NoWhenBranchMatchedException;

import l8.Unit;

import z8.Function0;
import z8.Function2;
import z8.Function3;

import O1.LocalViewModelStoreOwner;
import Ba.CreationExtrasKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.core.scope.Scope;
import Fa.ViewModelFactoryKt;
import Ca.ViewModelKt;
import u.CrossfadeKt;
import b0.ComposableLambdaKt;
import B.ModifierChainKt;

/**
 * Abstract and without fields, so it serves only as a holder for the static screen function and
 * its two private helpers.
 */
public abstract class LanmeRenScreenKt {

    /**
     * Takes no parameters of its own, so `changed` carries only the force and stability bits that
     * Compose passes down; the restart group opened here must be closed by endRestartGroup on
     * every path, including the skip path.
     */
    public static final void LanmeRenScreen(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1200987286);
        // With no parameters, nothing can have changed: for example, `changed` 0 on a skippable
        // pass reuses the last output, while any nonzero value (such as 1 from a forced recompose)
        // runs the body again.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1200987286, changed, -1,
                        "se.selnedor.asthmatuner.view.pelrovio.lanmeren.LanmeRenScreen (LanmeRenScreen.kt:27)");
            }
            // The outer and inner replaceable groups wrap the view model lookup so its remembered
            // slots stay grouped; both are closed again before any layout node is started.
            restartComposer.startReplaceableGroup(667488325);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
            // Fails composition at once when no ViewModelStoreOwner is provided, because the view
            // model store is read from this owner just below.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = CreationExtrasKt.defaultExtras(owner, restartComposer, 8);
            Scope koinScope = ViewModelFactoryKt.currentKoinScope(restartComposer, 0);
            restartComposer.startReplaceableGroup(-1614864554);
            // Looks up the view model in the owner's ViewModelStore using the creation extras and
            // Koin scope obtained above, so recompositions against the same owner get back the
            // stored instance instead of building a new one.
            ViewModel resolved = ViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(InhalerTechniqueViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope, null);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            final InhalerTechniqueViewModel viewModel = (InhalerTechniqueViewModel) resolved;
            // Reading this state during composition subscribes the screen to it, so each new step
            // emitted by the view model triggers a recomposition that feeds the new value into
            // Crossfade.
            State stepState = SnapshotStateKt.collectAsState(viewModel.getStep(), null, restartComposer, 0, 1);
            Modifier modifier = ModifierChainKt.withInsetsPadding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null));
            // Children of the box are placed at the top start; the false argument means minimum
            // constraints are not passed on to the children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // Emitting a layout node requires an applier; invalidApplier is called when none is
            // present.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On the first composition the box node is created from the ComposeUiNode constructor;
            // on later passes the existing node is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, which avoids a redundant node update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.setImpl(updater, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shows the screen matching the current step
            CrossfadeKt.Crossfade(currentState(stepState), null, null, "", ComposableLambdaKt.rememberComposableLambda(1395582090, true, new Function3() {
                // Runs once per step that Crossfade is showing; during a fade the outgoing and
                // incoming steps each get their own call.
                public final void invoke(InhalerTechniqueViewModel.Step step, Composer stepComposer, int stepChanged) {
                    Intrinsics.checkNotNullParameter(step, "it");
                    // When the caller has not already decided whether the step changed (bits of
                    // mask 6 clear), the composer is asked: 4 marks it changed, 2 marks it the
                    // same.
                    if ((stepChanged & 6) == 0) {
                        stepChanged |= stepComposer.changed(step) ? 4 : 2;
                    }
                    // The body is skipped only when the masked flags equal 18: for example, flags
                    // 2|16 with the 1 bit clear skip on a skippable pass, but flags 4|16 (step
                    // changed) give 20 and run the body.
                    if ((stepChanged & 0x13) == 18 && stepComposer.getSkipping()) {
                        stepComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1395582090, stepChanged, -1,
                                    "se.selnedor.asthmatuner.view.pelrovio.lanmeren.LanmeRenScreen.<anonymous>.<anonymous> (LanmeRenScreen.kt:37)");
                        }
                        // Each branch uses its own group key, so moving to another step replaces
                        // the previous step's slots instead of reusing them for a different
                        // screen.
                        switch (step) {
                            case SELECT_INHALER:
                                stepComposer.startReplaceGroup(1734212410);
                                SelectInhalerKt.SelectInhaler(viewModel, stepComposer, 0);
                                stepComposer.endReplaceGroup();
                                break;
                            case HOW_CONFIDENT_IN_CURRENT_TECHNIQUE:
                                stepComposer.startReplaceGroup(1734214955);
                                HowConfidentInCurrentTechniqueKt.HowConfidentInCurrentTechnique(viewModel, stepComposer, 0);
                                stepComposer.endReplaceGroup();
                                break;
                            case PREPARE_SPIROMETER_VIDEO:
                                stepComposer.startReplaceGroup(1734217699);
                                PrepareSpirometerVideoScreenKt.PrepareSpirometerVideoScreen(viewModel, stepComposer, 0);
                                stepComposer.endReplaceGroup();
                                break;
                            case DO_YOU_USE_SPACER:
                                stepComposer.startReplaceGroup(1734219963);
                                DoYouUseSpacerKt.DoYouUseSpacer(viewModel, stepComposer, 0);
                                stepComposer.endReplaceGroup();
                                break;
                            case LEARNING_TO_INHALE_WITHOUT_SPACER:
                                stepComposer.startReplaceGroup(1734222506);
                                LearningToInhaleWithoutSpacerScreenKt.LearningToInhaleWithoutSpacerScreen(viewModel, stepComposer, 0);
                                stepComposer.endReplaceGroup();
                                break;
                            case SET_RESISTANCE:
                                stepComposer.startReplaceGroup(1734224890);
                                SetResistanceKt.SetResistance(viewModel, stepComposer, 0);
                                stepComposer.endReplaceGroup();
                                break;
                            // Any Step constant without a case opens and closes an empty group and
                            // then throws, so adding a Step value requires adding a branch here.
                            default:
                                stepComposer.startReplaceGroup(1734211388);
                                stepComposer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Generic entry point used by Crossfade: it casts the arguments, unboxes the
                    // flags int, calls the typed invoke and returns Unit.
                    invoke((InhalerTechniqueViewModel.Step) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 27648, 6);
            // Closes the box node opened above; Crossfade is its only child.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means Compose may need to restart this function, so a restart lambda is
        // registered for it.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nestedComposer, force) -> recomposeLanmeRenScreen(changed, (Composer) nestedComposer, (Integer) force));
        }
    }

    /**
     * Returns the current step held in the collected state; this read takes place during
     * composition, which keeps the state subscription active.
     */
    private static final InhalerTechniqueViewModel.Step currentState(State stepState) {
        return (InhalerTechniqueViewModel.Step) stepState.getValue();
    }

    /**
     * Restart entry that reruns the screen with the force bit (1) added to the original flags, so
     * the skip test at the top fails and the body runs again.
     */
    private static final Unit recomposeLanmeRenScreen(int changed, Composer composer, int force) {
        LanmeRenScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
