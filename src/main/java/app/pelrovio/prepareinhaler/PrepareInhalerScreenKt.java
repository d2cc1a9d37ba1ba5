/*
 * Composable for the prepare-inhaler screen. It looks up InhalerTrainingViewModel through the
 * current ViewModelStoreOwner, turns the view model's current step into a State, and emits a Box
 * whose content is a Crossfade keyed on that step. The Crossfade content shows SelectInhaler for
 * SELECT_INHALER and InhalerStepsScreen for STEPS, handing both the same view model. After
 * composing or skipping, it registers a restart lambda that reruns this function with the original
 * flags plus the lowest bit.
 */
package app.pelrovio.prepareinhaler;

import A8.Intrinsics;
import A8.Reflection;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import T.CompositionLocalMap;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.State;
import T.Updater;

import B.BoxKt;
import B.BoxScopeInstance;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import db.SystemToolsKt;

import b0.ComposableLambdaKt;

import g0.Alignment;

import kotlin.NoWhenBranchMatchedException;

import l8.Unit;

import u.CrossfadeKt;

import z8.Function0;
import z8.Function2;
import z8.Function3;

public abstract class PrepareInhalerScreenKt {
    public static final void prepareInhalerScreen(Composer composer, final int i) {
        Composer startedComposer = composer.q(-1331943862);
        // A nonzero i always runs the body; with i equal to 0 the body is skipped, and only C()
        // runs, when u() returns true.
        if (i != 0 || !startedComposer.u()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1331943862, i, -1, "com.example.breathapp.view.pelrovio.prepareinhaler.PrepareInhalerScreen (PrepareInhalerScreen.kt:23)");
            }
            startedComposer.e(-1614864554);
            ViewModelStoreOwner storeOwner = O1.a_2.a_5.a(startedComposer, O1.a_2.c);
            // The screen must be hosted under a ViewModelStoreOwner; without one this throws
            // before anything is emitted.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModel viewModel = Ca.a_2.b(Reflection.b(InhalerTrainingViewModel.class), storeOwner.getViewModelStore(), null, Ba.a_2.a(storeOwner, startedComposer, 8), null, Fa.a_2.c(startedComposer, 0), null);
            startedComposer.P();
            // The returned ViewModel is cast here, so it must be an InhalerTrainingViewModel.
            final InhalerTrainingViewModel inhalerTrainingViewModel = (InhalerTrainingViewModel) viewModel;
            State stepState = SnapshotStateKt.b(inhalerTrainingViewModel.getCurrentStep(), null, startedComposer, 0, 1);
            SystemToolsKt.DefaultScreen(0L, startedComposer, 0, 1);
            Modifier modifier = B.c0_2.b(SizeKt.f(Modifier.Companion, 0.0f, 1, null));
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.n(), false);
            int compositeKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.G();
            Modifier materializedModifier = ComposedModifierKt.f(startedComposer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
            Function0 constructor = nodeCompanion.a();
            if (startedComposer.w() == null) {
                ComposablesKt.c();
            }
            startedComposer.t();
            // When n() is true the node is built from constructor via D(); otherwise I() is called
            // instead.
            if (startedComposer.n()) {
                startedComposer.D(constructor);
            } else {
                startedComposer.I();
            }
            Composer updaterComposer = Updater.a(startedComposer);
            Updater.b(updaterComposer, measurePolicy, nodeCompanion.e());
            Updater.b(updaterComposer, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only when n() is true or the stored value differs
            // from it, so an unchanged hash causes no update.
            if (updaterComposer.n() || !Intrinsics.d(updaterComposer.f(), Integer.valueOf(compositeKeyHash))) {
                updaterComposer.K(Integer.valueOf(compositeKeyHash));
                updaterComposer.l(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.b(updaterComposer, materializedModifier, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Crossfade receives the step read at this point, so each step change recomposes here
            // and fades to the new step's content; the label is empty.
            CrossfadeKt.a(currentState(stepState), null, null, "", ComposableLambdaKt.e(-758492176, true, new Function3() {
                @Override
                public Object invoke(Object step, Object stepComposer, Object changed) {
                    invoke((InhalerTrainingViewModel.InhalerStep) step, (Composer) stepComposer, ((Number) changed).intValue());
                    return Unit.a;
                }

                public final void invoke(InhalerTrainingViewModel.InhalerStep it, Composer composer2, int i2) {
                    Intrinsics.i(it, "it");
                    // If neither bit of mask 6 is set, the result of S(it) puts 4 or 2 into the
                    // flags for the step parameter.
                    if ((i2 & 6) == 0) {
                        i2 |= composer2.S(it) ? 4 : 2;
                    }
                    // Mask 19 keeps bits 16, 2 and 1. Example: i2 = 18 gives 18, so the body is
                    // skipped when u() returns true; i2 = 20 (4 | 16) gives 16, so it runs.
                    if ((i2 & 19) == 18 && composer2.u()) {
                        composer2.C();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-758492176, i2, -1, "com.example.breathapp.view.pelrovio.prepareinhaler.PrepareInhalerScreen.<anonymous>.<anonymous> (PrepareInhalerScreen.kt:35)");
                    }
                    // Each branch brackets its screen between T() with a distinct key and J().
                    switch (it) {
                        case SELECT_INHALER:
                            composer2.T(-350732042);
                            SelectInhalerKt.SelectInhaler(inhalerTrainingViewModel, composer2, 0);
                            composer2.J();
                            break;
                        case STEPS:
                            composer2.T(-350729767);
                            InhalerStepsView.InhalerStepsScreen(inhalerTrainingViewModel, composer2, 0);
                            composer2.J();
                            break;
                        // Any step other than the two handled ones calls T() and J() with its own
                        // key, then throws NoWhenBranchMatchedException.
                        default:
                            composer2.T(-350734000);
                            composer2.J();
                            throw new NoWhenBranchMatchedException();
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
            }, startedComposer, 54), startedComposer, 27648, 6);
            startedComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            startedComposer.C();
        }
        // z() may return null; only when it does not is the restart lambda registered.
        ScopeUpdateScope scopeUpdateScope = startedComposer.z();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {
                @Override
                public final Object invoke(Object recomposeComposer, Object changed) {
                    // The lambda keeps the captured i; the changed value it receives reaches
                    // renderScreenWithFlags, which does not use it.
                    return PrepareInhalerScreenKt.renderScreenWithFlags(i, (Composer) recomposeComposer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Reads the State's current value inside composition, which is what ties this composition to
     * step changes.
     */
    private static final InhalerTrainingViewModel.InhalerStep currentState(State<? extends InhalerTrainingViewModel.InhalerStep> stepState) {
        return stepState.getValue();
    }

    /**
     * Reruns the screen with the captured i and its lowest bit set; example: i = 0 gives i | 1 =
     * 1, which is passed into RecomposeScopeImplKt.a.
     */
    private static final Unit renderScreenWithFlags(int i, Composer composer, int i2) {
        prepareInhalerScreen(composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.a;
    }
}
