/*
 * Builds the COPD treatment check as a single Compose screen around a CopdTreatmentCheckViewModel,
 * obtained from the current ViewModelStoreOwner and a Koin scope. Several view model flows
 * (current step, baseline presence, test in progress, test count, symptoms warning, back override,
 * loading) are wrapped into State values and read during composition. The current step chooses the
 * top bar's title, colour, progress value and back action, and an animated content block shows
 * exactly one step view, top-padded by an app bar height held in a remembered MutableState. Two
 * dialogs and a loading overlay are added after the step content when their flags are true, and
 * each button or dialog callback is a small static helper that calls one view model method.
 */
package app.copd;

import A8.Reflection;
import A8.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import T.Updater;
import T.ComposablesKt;
import T.MutableState;
import T.State;
import T.SnapshotStateKt;
import T.CompositionLocalMap;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.Composer;
import T.ComposerKt;

import B.PaddingKt;
import B.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import app.compose.components.OurTheme;
import app.compose.components.AppBars;
import app.compose.components.Dialogs;

import db.SystemToolsKt;

import e.BackHandlerKt;

import kotlin.NoWhenBranchMatchedException;

import l8.Unit;

import obtarix.ObtaRixTestViewKt;
import obtarix.SelectTestsViewKt;
import obtarix.UpdateBaselineViewKt;

import se.selnedor.asthmatuner.common.ActivityInterface;

import z8.Function0;
import z8.Function2;
import z8.Function3;

/**
 * Holds only static members: the screen entry point, the callbacks it wires to the top bar, back
 * handling and dialogs, and helpers that unbox State values.
 */
public abstract class CopdTreatmentCheckScreenKt {
    /**
     * The changed mask comes from the caller. Whichever branch runs, the method ends by
     * registering a restart block that calls the screen again through invokeScreen with the same
     * mask.
     */
    public static final void CopdTreatmentCheckScreen(Composer parentComposer, int changed) {
        long barColor;
        Composer composer = parentComposer.q(761418378);
        // The body runs when changed is non-zero or composer.u() returns false. Otherwise only
        // composer.C() is called, and the restart registration at the end still happens.
        if (changed != 0 || !composer.u()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(761418378, changed, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.CopdTreatmentCheckScreen (CopdTreatmentCheckScreen.kt:59)");
            }
            // Runs on every pass through the body, before the view model is looked up, so the
            // orientation request is repeated on each recomposition.
            SystemToolsKt.ScreenOrientation(ActivityInterface.ScreenOrientation.PORTRAIT, composer, 6);
            composer.e(667488325);
            androidx.lifecycle.ViewModelStoreOwner storeOwner = O1.LocalViewModelStoreOwner.a_5.a(composer, O1.LocalViewModelStoreOwner.c);
            // Without a store owner there is nowhere to keep the view model, so the screen fails
            // fast with an IllegalStateException rather than building a detached instance.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            androidx.lifecycle.viewmodel.CreationExtras extras = Ba.a_2.a(storeOwner, composer, 8);
            org.koin.core.scope.Scope scope = Fa.a_2.f(composer, 0);
            composer.e(-1614864554);
            // Resolution uses the class reference, the owner's ViewModelStore, the creation extras
            // and the Koin scope. The cast that follows assumes the result is a
            // CopdTreatmentCheckViewModel and throws ClassCastException otherwise.
            ViewModel resolvedViewModel = Ca.a_2.b(Reflection.b(CopdTreatmentCheckViewModel.class), storeOwner.getViewModelStore(), null, extras, null, scope, null);
            composer.P();
            composer.P();
            CopdTreatmentCheckViewModel copdTreatmentCheckViewModel = (CopdTreatmentCheckViewModel) resolvedViewModel;
            // These three states drive the top bar: stepState picks the title, colour, progress
            // and back action, hasBaselineState affects only the title, and testInProgressState
            // affects only the colour during LUNG_FUNCTION_TEST.
            State stepState = SnapshotStateKt.b(copdTreatmentCheckViewModel.getStepFlow(), null, composer, 0, 1);
            State hasBaselineState = SnapshotStateKt.b(copdTreatmentCheckViewModel.getHasBaselineFlow(), null, composer, 0, 1);
            State testInProgressState = SnapshotStateKt.b(copdTreatmentCheckViewModel.getTestInProgressFlow(), null, composer, 0, 1);
            composer.T(191212690);
            boolean viewModelChanged = composer.m(copdTreatmentCheckViewModel);
            Object remembered = composer.f();
            // A new callback is built only when viewModelChanged is true or the stored value
            // equals the Composer.a.a() marker. Otherwise the earlier lambda is reused, so it
            // stays bound to the current view model without being recreated on every pass. The
            // same pattern is repeated for every callback below.
            if (viewModelChanged || remembered == Composer.a.a()) {
                remembered = (Function0) () -> setSymptomsAlertFromStart(copdTreatmentCheckViewModel);
                composer.K(remembered);
            }
            composer.J();
            // BackHandlerKt receives a callback that calls setOverrideBack(true), the same effect
            // as the top bar's last callback.
            BackHandlerKt.a(false, (Function0) remembered, composer, 0, 1);
            composer.T(191215259);
            Object rememberedHeight = composer.f();
            Composer.Companion composerCompanion = Composer.a;
            // Starts at 0 dp. Until storeHeight writes a measured value, the step views get no top
            // padding.
            if (rememberedHeight == composerCompanion.a()) {
                rememberedHeight = SnapshotStateKt.i(Y0.Dp.j(Y0.Dp.o(0)), null, 2, null);
                composer.K(rememberedHeight);
            }
            // Height of the app bar, used as top padding for the step content
            MutableState mutableState = (MutableState) rememberedHeight;
            composer.J();
            Modifier.Companion modifierCompanion = androidx.compose.ui.e_2.a_5;
            Modifier fillMaxSize = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The box fills the available size, is painted with the theme background colour, and
            // is wrapped twice by the window insets padding helpers, in that order.
            Modifier boxModifier = B.WindowInsetsPadding_androidKt.a(B.WindowInsetsPadding_androidKt.b(androidx.compose.foundation.b_2.d(fillMaxSize, ourTheme.getColors(composer, 6).getBackground(), null, 2, null)));
            MeasurePolicy measurePolicy = B.BoxKt.h(g0.Alignment.a.n(), false);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            Modifier materialized = androidx.compose.ui.c_2.f(composer, boxModifier);
            F0.ComposeUiNode.Companion nodeCompanion = F0.ComposeUiNode.a_5;
            Function0 constructor = nodeCompanion.a();
            if (composer.w() == null) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(constructor);
            } else {
                composer.I();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.n() is true or the value updater.f()
            // returns differs from compositeKeyHash, so an unchanged hash does not call setKeyHash
            // again.
            if (updater.n() || !Intrinsics.d(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.K(Integer.valueOf(compositeKeyHash));
                updater.l(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            AppBars appBars = ourTheme.getAppBars(composer, 6);
            // The app bar modifier carries mutableState, so the bar's height ends up in the same
            // state the step views read for their top padding.
            Modifier appBarModifier = SystemToolsKt.storeHeight(modifierCompanion, mutableState);
            String title;
            // The counted title needs both a stored baseline and the LUNG_FUNCTION_TEST step. Any
            // other combination, including LUNG_FUNCTION_TEST without a baseline, falls back to
            // the plain title.
            if (observedBoolean(hasBaselineState) && unwrapState(stepState) == CopdTreatmentCheckViewModel.CopdStep.LUNG_FUNCTION_TEST) {
                composer.T(2131289775);
                // The count is formatted against a fixed total of three. For example, a test count
                // of 2 becomes "2/3" and is passed as the single format argument of the string
                // resource.
                String testCount = SnapshotStateKt.b(copdTreatmentCheckViewModel.getTestCountFlow(), null, composer, 0, 1).getValue() + "/3";
                title = I0.StringResources_androidKt.b(2131953315, new Object[]{testCount}, composer, 6);
                composer.J();
            } else {
                composer.T(2131476705);
                String defaultTitle = I0.StringResources_androidKt.a(2131953409, composer, 6);
                composer.J();
                title = defaultTitle;
            }
            long titleColor = ourTheme.getColors(composer, 6).getAppBarTitle();
            // Highlight colour is used for BEEN_IN_CONTACT_WITH_HEALTHCARE, SHOW_BASELINE_TESTS,
            // and LUNG_FUNCTION_TEST while a test is in progress. Every other step, and the lung
            // test when idle, uses the normal app bar colour.
            switch (unwrapState(stepState)) {
                case LUNG_FUNCTION_TEST:
                    composer.T(2131681088);
                    if (observedFlag(testInProgressState)) {
                        composer.T(2131712925);
                        barColor = ourTheme.getColors(composer, 6).getHighlight();
                        composer.J();
                    } else {
                        composer.T(2131793928);
                        barColor = ourTheme.getColors(composer, 6).getAppBar();
                        composer.J();
                    }
                    composer.J();
                    break;
                case BEEN_IN_CONTACT_WITH_HEALTHCARE:
                    composer.T(2131928933);
                    barColor = ourTheme.getColors(composer, 6).getHighlight();
                    composer.J();
                    break;
                case SHOW_BASELINE_TESTS:
                    composer.T(2132037061);
                    barColor = ourTheme.getColors(composer, 6).getHighlight();
                    composer.J();
                    break;
                default:
                    composer.T(2132129968);
                    barColor = ourTheme.getColors(composer, 6).getAppBar();
                    composer.J();
                    break;
            }
            androidx.compose.runtime.internal.ComposableLambda progressContent = b0.ComposableLambdaKt.e(2004604715, true, new Function2() {
                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.u()) {
                        innerComposer.C();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(2004604715, innerChanged, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.CopdTreatmentCheckScreen.<anonymous>.<anonymous> (CopdTreatmentCheckScreen.kt:113)");
                        }
                        OurTheme innerTheme = OurTheme.INSTANCE;
                        // Progress is the step's ordinal divided by the number of CopdStep values,
                        // times 100, truncated to int. With ten values, ordinal 3 gives 3/10*100 =
                        // 30, and the first step always gives 0. With three values, ordinal 1
                        // gives 33.33, which truncates to 33.
                        innerTheme.getProgressIndicators(innerComposer, 6).LinearProgress(PaddingKt.i(SizeKt.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), innerTheme.getDimensions(innerComposer, 6).getScreenPadding()), (int) ((((float) unwrapState(stepState).ordinal()) / CopdTreatmentCheckViewModel.CopdStep.values().length) * 100), innerComposer, 0, 0);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    content((Composer) first, ((Number) second).intValue());
                    return Unit.a;
                }
            }, composer, 54);
            composer.T(68793248);
            Function0 onBack;
            // A back callback is built only for steps after the first one and before
            // LUNG_FUNCTION_TEST. For example, ordinal 2 qualifies when LUNG_FUNCTION_TEST has
            // ordinal 5, while ordinal 0 and every step from the lung test onward pass null to the
            // top bar.
            if (unwrapState(stepState).ordinal() != 0 && unwrapState(stepState).ordinal() < CopdTreatmentCheckViewModel.CopdStep.LUNG_FUNCTION_TEST.ordinal()) {
                composer.T(68797295);
                viewModelChanged = composer.m(copdTreatmentCheckViewModel);
                remembered = composer.f();
                if (viewModelChanged || remembered == composerCompanion.a()) {
                    remembered = (Function0) () -> onPrevious(copdTreatmentCheckViewModel);
                    composer.K(remembered);
                }
                onBack = (Function0) remembered;
                composer.J();
            } else {
                onBack = null;
            }
            composer.J();
            composer.T(68799365);
            viewModelChanged = composer.m(copdTreatmentCheckViewModel);
            remembered = composer.f();
            if (viewModelChanged || remembered == composerCompanion.a()) {
                // The top bar's last callback calls setOverrideBack(true), not a navigation
                // method, so leaving from the bar goes through the same view model flag as the
                // system back callback.
                remembered = (Function0) () -> setSymptomsAlert(copdTreatmentCheckViewModel);
                composer.K(remembered);
            }
            composer.J();
            // Title, colours, progress lambda and the two callbacks computed above all come from
            // the step and flags read in this pass, so a step change updates the whole bar
            // together.
            appBars.TopBar(appBarModifier, title, titleColor, barColor, progressContent, null, null, onBack, (Function0) remembered, composer, 24576, 96);
            // The content is keyed on the current step, and the lambda receives the step being
            // shown as treatmentCheckStep rather than reading stepState itself.
            u.AnimatedContentKt.a(unwrapState(stepState), null, null, "", b0.ComposableLambdaKt.e(-1381750872, true, new Function3() {

                public final void content(CopdTreatmentCheckViewModel.CopdStep treatmentCheckStep, Composer innerComposer, int innerChanged) {
                    Intrinsics.i(treatmentCheckStep, "state");
                    // When bits 1 and 2 are unset, the step's change bit is computed from
                    // innerComposer.S(treatmentCheckStep): 4 if true, 2 if false. For example,
                    // innerChanged 16 with S false becomes 18, and 18 & 19 == 18 lets the body be
                    // skipped if innerComposer.u() is true. A result of 4 forces the body to run.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.S(treatmentCheckStep) ? 4 : 2;
                    }
                    if ((innerChanged & 19) == 18 && innerComposer.u()) {
                        innerComposer.C();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(-1381750872, innerChanged, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.CopdTreatmentCheckScreen.<anonymous>.<anonymous> (CopdTreatmentCheckScreen.kt:132)");
                        }
                        switch (treatmentCheckStep) {
                            case REGISTER_SYMPTOMS:
                                innerComposer.T(-1679717516);
                                // Each step view gets the same modifier, with only the top padding
                                // set from the stored app bar height, plus the shared view model
                                // so the view can read and change the flow itself.
                                RegisterSymptomsViewKt.registerSymptomsView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case WHEN_DID_SYMPTOMS_INCREASE:
                                innerComposer.T(-531431245);
                                WhenDidSymptomsIncreaseViewKt.WhenDidSymptomsIncreaseView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case NOTE_HOW_YOU_FEEL:
                                innerComposer.T(-531179556);
                                NoteHowYouFeelViewKt.NoteHowYouFeelView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case TEST_INSTRUCTIONS:
                                innerComposer.T(-530936454);
                                TestInstructionsViewKt.TestInstructionsView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case SET_BASELINE_EXPLAINER:
                                innerComposer.T(-530686346);
                                ZalsarenViewModel2.SetBaselineExplainerView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case LUNG_FUNCTION_TEST:
                                innerComposer.T(-530436486);
                                ObtaRixTestViewKt.obtaRixTestView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case SELECT_TESTS:
                                innerComposer.T(-530196577);
                                SelectTestsViewKt.SelectTestsView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case UPDATE_BASELINE:
                                innerComposer.T(-529958404);
                                UpdateBaselineViewKt.UpdateBaselineView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case BEEN_IN_CONTACT_WITH_HEALTHCARE:
                                innerComposer.T(-529701259);
                                ContactWithHealthcareViewKt.ContactWithHealthcareView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            case SHOW_BASELINE_TESTS:
                                innerComposer.T(-529449446);
                                ShowBaselineTestsViewKt.ShowBaselineTestView(PaddingKt.m(androidx.compose.ui.e_2.a_5, 0.0F, Y0.Dp.u(mutableState.getValue()), 0.0F, 0.0F, 13, null), copdTreatmentCheckViewModel, innerComposer, 0);
                                innerComposer.J();
                                break;
                            // Reached only for a step that none of the listed cases match. The
                            // group is closed before the NoWhenBranchMatchedException is thrown.
                            default:
                                innerComposer.T(-1679716860);
                                innerComposer.J();
                                throw new NoWhenBranchMatchedException();
                        }
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    content((CopdTreatmentCheckViewModel.CopdStep) first, (Composer) second, ((Number) third).intValue());
                    return Unit.a;
                }
            }, composer, 54), composer, 27648, 6);
            composer.Q();
            composer.T(191360828);
            // The warning dialog is composed only while the symptoms warning flow holds true. The
            // flag is read inline here, so its State is created only at this point in the
            // composition.
            if (((Boolean) SnapshotStateKt.b(copdTreatmentCheckViewModel.getSymptomsWarningFlow(), null, composer, 0, 1).getValue()).booleanValue()) {
                Dialogs dialogs = ourTheme.getDialogs(composer, 6);
                String dialogTitle = I0.StringResources_androidKt.a(2131953163, composer, 6);
                String dialogMessage = I0.StringResources_androidKt.a(2131953149, composer, 6);
                String confirmText = I0.StringResources_androidKt.a(2131953164, composer, 6);
                String dismissText = I0.StringResources_androidKt.a(2131951961, composer, 6);
                composer.T(191374162);
                viewModelChanged = composer.m(copdTreatmentCheckViewModel);
                remembered = composer.f();
                if (viewModelChanged || remembered == composerCompanion.a()) {
                    // Confirming the warning calls onNextPressed and so continues the flow.
                    // Dismissing calls hideSymptomsWarning instead.
                    remembered = (Function0) () -> onSubmitNote(copdTreatmentCheckViewModel);
                    composer.K(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                composer.J();
                composer.T(191375785);
                viewModelChanged = composer.m(copdTreatmentCheckViewModel);
                remembered = composer.f();
                if (viewModelChanged || remembered == composerCompanion.a()) {
                    remembered = (Function0) () -> onDismissNote(copdTreatmentCheckViewModel);
                    composer.K(remembered);
                }
                composer.J();
                dialogs.WarningDialog(dialogTitle, dialogMessage, confirmText, dismissText, onConfirm, (Function0) remembered, false, composer, 0, 64);
            }
            composer.J();
            composer.T(191378470);
            // Shown while the override back flow is true. Both back callbacks above set the value
            // that setOverrideBack writes to true, and this dialog's dismiss button sets it back
            // to false.
            if (((Boolean) SnapshotStateKt.b(copdTreatmentCheckViewModel.getOverrideBackFlow(), null, composer, 0, 1).getValue()).booleanValue()) {
                Dialogs backDialogs = ourTheme.getDialogs(composer, 6);
                String backTitle = I0.StringResources_androidKt.a(2131952058, composer, 6);
                String backMessage = I0.StringResources_androidKt.a(2131951679, composer, 6);
                String backConfirmText = I0.StringResources_androidKt.a(2131952057, composer, 6);
                String backDismissText = I0.StringResources_androidKt.a(2131951955, composer, 6);
                composer.T(191391310);
                viewModelChanged = composer.m(copdTreatmentCheckViewModel);
                remembered = composer.f();
                if (viewModelChanged || remembered == composerCompanion.a()) {
                    // Confirming leaves through navigateBack, which is a different method from
                    // goBack used by the top bar's step-back arrow.
                    remembered = (Function0) () -> onBackToStart(copdTreatmentCheckViewModel);
                    composer.K(remembered);
                }
                Function0 onConfirmBack = (Function0) remembered;
                composer.J();
                composer.T(191392807);
                viewModelChanged = composer.m(copdTreatmentCheckViewModel);
                remembered = composer.f();
                if (viewModelChanged || remembered == composerCompanion.a()) {
                    // Dismissing only resets setOverrideBack to false and leaves the current step
                    // untouched.
                    remembered = (Function0) () -> clearSymptomsAlert(copdTreatmentCheckViewModel);
                    composer.K(remembered);
                }
                composer.J();
                backDialogs.ConfirmDialog(backTitle, backMessage, backConfirmText, backDismissText, onConfirmBack, (Function0) remembered, false, composer, 0, 64);
            }
            composer.J();
            // The loading overlay is added last so it is composed after the dialogs. Its
            // visibility follows the loading flow, and its content comes from
            // CopdTreatmentCheckScreenSingletons.
            u.AnimatedVisibilityKt.e(((Boolean) SnapshotStateKt.b(copdTreatmentCheckViewModel.getLoadingFlow(), null, composer, 0, 1).getValue()).booleanValue(), null, u.EnterExitTransitionKt.m(null, 0.0F, 3, null), u.EnterExitTransitionKt.o(null, 0.0F, 3, null), null, CopdTreatmentCheckScreenSingletons.INSTANCE.getLambda1(), composer, 200064, 18);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            composer.C();
        }
        // When composer.z() returns null, no restart block is registered for this call.
        ScopeUpdateScope scopeUpdate = composer.z();
        if (scopeUpdate != null) {
            scopeUpdate.a((Function2) new Function2() {
                @Override
                public Object invoke(Object first, Object second) {
                    return invokeScreen(changed, (Composer) first, ((Number) second).intValue());
                }
            });
        }
    }

    /**
     * Casts the held value to CopdStep, so a State holding any other type throws
     * ClassCastException here.
     */
    private static final CopdTreatmentCheckViewModel.CopdStep unwrapState(State state) {
        return (CopdTreatmentCheckViewModel.CopdStep) state.getValue();
    }

    /**
     * Unboxes the held Boolean, so a null value throws NullPointerException. This helper is used
     * for the baseline flag.
     */
    private static final boolean observedBoolean(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Steps back one page through goBack. It is wired only for steps between the first one and
     * LUNG_FUNCTION_TEST.
     */
    private static final Unit onPrevious(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.goBack();
        return Unit.a;
    }

    /**
     * Used by the top bar's last callback. It asks for the back confirmation instead of
     * navigating.
     */
    private static final Unit setSymptomsAlert(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.setOverrideBack(true);
        return Unit.a;
    }

    /**
     * Confirm action of the symptoms warning, forwarding to onNextPressed.
     */
    private static final Unit onSubmitNote(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.onNextPressed();
        return Unit.a;
    }

    /**
     * Dismiss action of the symptoms warning. It hides the warning and does not advance.
     */
    private static final Unit onDismissNote(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.hideSymptomsWarning();
        return Unit.a;
    }

    /**
     * Confirm action of the back dialog. It leaves through navigateBack.
     */
    private static final Unit onBackToStart(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.navigateBack();
        return Unit.a;
    }

    /**
     * Dismiss action of the back dialog. It clears the override flag so the dialog's condition
     * turns false.
     */
    private static final Unit clearSymptomsAlert(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.setOverrideBack(false);
        return Unit.a;
    }

    /**
     * The third argument is ignored. The screen is re-entered with the original mask after its
     * lowest bit is set, and the result is passed through RecomposeScopeImplKt.a.
     */
    private static final Unit invokeScreen(int changed, Composer composer, int unused) {
        CopdTreatmentCheckScreen(composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Same unboxing as observedBoolean, used for the test-in-progress flag that chooses the bar
     * colour.
     */
    private static final boolean observedFlag(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Used by the system back callback. Like setSymptomsAlert, it only sets the override flag to
     * true.
     */
    private static final Unit setSymptomsAlertFromStart(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.setOverrideBack(true);
        return Unit.a;
    }

    /**
     * Public entry to the same cast as unwrapState, for callers that hold the step State.
     */
    public static final CopdTreatmentCheckViewModel.CopdStep currentStateOf(State state) {
        return unwrapState(state);
    }
}
