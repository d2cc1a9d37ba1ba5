/*
 * Builds the onboarding flow for a COPD treatment check as a Compose UI and wires it to two view
 * models resolved from the current ViewModelStoreOwner. The view model's step, flagged and
 * expanded flows drive the UI. The step picks the page that is crossfaded into view, the flagged
 * value sets the page-indicator count, and the expanded value hides skip and the indicator. A
 * shared top bar and a bottom arrow button surround the pages. The arrow calls proceed on ordinary
 * steps and saves the profile on the reference-values step, and a successful save then finishes
 * the view model through a callback.
 */
package copd.treatmentcheck.onboarding;

import A8.Intrinsics;
import A8.Reflection;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import O1.LocalViewModelStoreOwner;

import Q.TextKt;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import T.MutableState;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.State;
import T.Updater;

import W3.LottieAnimationKt;
import W3.LottieCompositionSpec;
import W3.RememberLottieCompositionKt;

import X0.TextAlign;

import Y0.Dp;

import Za.ButtonsKt;

import foundation.BackgroundKt;
import w.ScrollKt;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import b0.ComposableLambdaKt;

import app.compose.components.AppBars;
import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import com.airbnb.lottie.LottieComposition;

import db.SystemToolsKt;

import e.BackHandlerKt;

import g0.Alignment;

import navigation.NavigatorKt;

import kotlin.NoWhenBranchMatchedException;

import l8.Unit;

import se.selnedor.asthmatuner.common.ActivityInterface;
import se.selnedor.asthmatuner.view.referencevalues.ReferenceValueInputKt;
import se.selnedor.asthmatuner.view.referencevalues.ReferenceValuesViewModel;

import u.CrossfadeKt;

import z8.Function0;
import z8.Function2;
import z8.Function3;

/**
 * Holds only static composable functions and their helpers; being abstract, it is never
 * instantiated itself.
 */
public abstract class CopdTreatmentCheckOnboardingScreen {

    /**
     * Entry composable. expanded is pushed into the view model on every run that is not skipped.
     * Everything inside is emitted within one restart group, so the runtime can re-run just this
     * function through restartScreen when state it reads changes.
     */
    public static final void Screen(boolean expanded, Composer composer, int changed) {
        int dirty = changed;
        // The key opened here must be closed by endRestartGroup at the end of the method. Every
        // start/end call in between must stay balanced, including in branches, or composition
        // fails.
        Composer startRestartGroup = composer.startRestartGroup(-5753187);
        // When the caller has no change information for expanded, it is compared here: 4 marks it
        // changed and 2 marks it unchanged. For example, with changed 0 and an unchanged value,
        // dirty becomes 2.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(expanded) ? 4 : 2) | changed;
        }
        // The body is skipped only when expanded is unchanged and the low force bit is clear.
        // Dirty 2 gives 2 & 3 == 2 and skips, while dirty 4 gives 0 and recomposes.
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-5753187, dirty, -1,
                        "se.selnedor.asthmatuner.view.copd.treatmentcheck.onboarding.CopdTreatmentCheckOnboardingScreen (CopdTreatmentCheckOnboardingScreen.kt:68)");
            }
            // Pins the orientation to portrait while this screen is composed.
            SystemToolsKt.ScreenOrientation(ActivityInterface.ScreenOrientation.PORTRAIT, startRestartGroup, 6);
            // Resolves the onboarding view model in the current owner's store. A missing owner
            // throws IllegalStateException rather than creating an unscoped instance.
            startRestartGroup.startReplaceableGroup(-1614864554);
            LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
            int localViewModelStoreOwnerStable = LocalViewModelStoreOwner.$stable;
            ViewModelStoreOwner viewModelStoreOwner = localViewModelStoreOwner.getCurrent(startRestartGroup, localViewModelStoreOwnerStable);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultViewModelCreationExtras = Ba.a_2.a(viewModelStoreOwner, startRestartGroup, 8);
            org.koin.core.scope.Scope currentScope = Fa.a_2.c(startRestartGroup, 0);
            // The owner's store, its default creation extras and the current dependency scope are
            // all passed in, so repeated compositions get the same stored instance back.
            ViewModel resolvedViewModel = Ca.a_2.b(Reflection.getOrCreateKotlinClass(CopdTreatmentCheckOnboardingViewModel.class),
                    viewModelStoreOwner.getViewModelStore(), null, defaultViewModelCreationExtras, null, currentScope, null);
            startRestartGroup.endReplaceableGroup();
            CopdTreatmentCheckOnboardingViewModel copdTreatmentCheckOnboardingViewModel = (CopdTreatmentCheckOnboardingViewModel) resolvedViewModel;
            // Runs on every non-skipped composition, so the view model's expanded flow follows the
            // latest argument before the flows are collected below.
            copdTreatmentCheckOnboardingViewModel.setExpanded(expanded);
            startRestartGroup.startReplaceGroup(-1873422665);
            startRestartGroup.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner viewModelStoreOwner2 = localViewModelStoreOwner.getCurrent(startRestartGroup, localViewModelStoreOwnerStable);
            if (viewModelStoreOwner2 == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultViewModelCreationExtras2 = Ba.a_2.a(viewModelStoreOwner2, startRestartGroup, 8);
            org.koin.core.scope.Scope currentScope2 = Fa.a_2.c(startRestartGroup, 0);
            // The reference-values view model comes from the same owner and scope as the
            // onboarding one, so both share the store's lifetime.
            ViewModel resolvedViewModel2 = Ca.a_2.b(Reflection.getOrCreateKotlinClass(ReferenceValuesViewModel.class),
                    viewModelStoreOwner2.getViewModelStore(), null, defaultViewModelCreationExtras2, null, currentScope2, null);
            startRestartGroup.endReplaceableGroup();
            ReferenceValuesViewModel referenceValuesViewModel = (ReferenceValuesViewModel) resolvedViewModel2;
            startRestartGroup.startReplaceGroup(-2116440991);
            // The finish callback is remembered and rebuilt only when the onboarding view model
            // instance changes, so setOnReferenceValuesSaved receives a stable function across
            // recompositions.
            boolean finishInvalid = startRestartGroup.changedInstance(copdTreatmentCheckOnboardingViewModel);
            Object finishValue = startRestartGroup.rememberedValue();
            if (finishInvalid || finishValue == Composer.Companion.getEmpty()) {
                finishValue = (Function0) () -> finishActivity(copdTreatmentCheckOnboardingViewModel);
                startRestartGroup.updateRememberedValue(finishValue);
            }
            Function0 onReferenceValuesSaved = (Function0) finishValue;
            startRestartGroup.endReplaceGroup();
            // Links the two view models: once reference values are saved, finishActivity calls
            // finish on the onboarding view model.
            referenceValuesViewModel.setOnReferenceValuesSaved((kotlin.jvm.functions.Function0) onReferenceValuesSaved);
            startRestartGroup.endReplaceGroup();
            // The three flows are read through State objects. Reading them inside this function
            // and its lambdas makes those scopes recompose when the step, flagged or expanded
            // value changes.
            State stepState = SnapshotStateKt.collectAsState(copdTreatmentCheckOnboardingViewModel.getStepFlow(), null, startRestartGroup, 0, 1);
            State flaggedState = SnapshotStateKt.collectAsState(copdTreatmentCheckOnboardingViewModel.getFlaggedFlow(), null, startRestartGroup, 0, 1);
            State expandedState = SnapshotStateKt.collectAsState(copdTreatmentCheckOnboardingViewModel.getExpandedFlow(), null, startRestartGroup, 0, 1);
            startRestartGroup.startReplaceGroup(-1873412435);
            Object bottomHeightValue = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Created once at zero dp and kept across recompositions. The same MutableState goes
            // to the bottom button box and is read back as the bottom padding of each page.
            if (bottomHeightValue == composerCompanion.getEmpty()) {
                bottomHeightValue = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                startRestartGroup.updateRememberedValue(bottomHeightValue);
            }
            MutableState bottomHeight = (MutableState) bottomHeightValue;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(-1873410792);
            // Remembered per view model instance, like the other callbacks, so BackHandler
            // receives a stable function.
            boolean cancelInvalid = startRestartGroup.changedInstance(copdTreatmentCheckOnboardingViewModel);
            Object cancelValue = startRestartGroup.rememberedValue();
            if (cancelInvalid || cancelValue == composerCompanion.getEmpty()) {
                cancelValue = (Function0) () -> onCancel(copdTreatmentCheckOnboardingViewModel);
                startRestartGroup.updateRememberedValue(cancelValue);
            }
            Function0 onCancelAction = (Function0) cancelValue;
            startRestartGroup.endReplaceGroup();
            // System back runs onCancel, which navigates back through the view model's navigator,
            // the same as the top bar's back action.
            BackHandlerKt.BackHandler(false, onCancelAction, startRestartGroup, 0, 1);
            startRestartGroup.startReplaceGroup(-1873408595);
            Object topHeightValue = startRestartGroup.rememberedValue();
            // Like bottomHeight, this starts at zero dp. It is handed to the top bar's modifier
            // and read back as the top padding of each page.
            if (topHeightValue == composerCompanion.getEmpty()) {
                topHeightValue = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                startRestartGroup.updateRememberedValue(topHeightValue);
            }
            MutableState topHeight = (MutableState) topHeightValue;
            startRestartGroup.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierFillMaxSize = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            OurTheme tcINSTANCE = OurTheme.INSTANCE;
            // The root box fills the screen with the theme's background colour; the two outer
            // calls wrap that modifier further.
            Modifier boxModifier = B.c0_2.a(B.c0_2.b(BackgroundKt.d(modifierFillMaxSize,
                    tcINSTANCE.getColors(startRestartGroup, 6).getBackground(), null, 2, null)));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.h(alignmentCompanion.n(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(startRestartGroup, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // Emits the box layout node. It is created on first insertion and reused on
            // recomposition, then the measure policy, composition locals, key hash and modifier
            // are applied to it. Everything until endNode is its content.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.a(startRestartGroup);
            Updater.b(nodeUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered copy, which avoids redundant updates.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            AppBars appBars = tcINSTANCE.getAppBars(startRestartGroup, 6);
            Modifier topBarModifier = SystemToolsKt.getHeight(modifierCompanion, topHeight);
            long textPrimary = tcINSTANCE.getColors(startRestartGroup, 6).getTextPrimary();
            long surface = tcINSTANCE.getColors(startRestartGroup, 6).getSurface();
            startRestartGroup.startReplaceGroup(-2116413794);
            Function0 onSkipClick;
            // Skipping is offered after the first step and only when the screen is not expanded
            if (getStep(stepState).ordinal() != 0 && !isExpanded(expandedState)) {
                // The skip handler calls skip on the view model. When the condition above fails,
                // null is passed to the top bar instead of a handler.
                startRestartGroup.startReplaceGroup(-2116410367);
                boolean skipInvalid = startRestartGroup.changedInstance(copdTreatmentCheckOnboardingViewModel);
                Object skipValue = startRestartGroup.rememberedValue();
                if (skipInvalid || skipValue == composerCompanion.getEmpty()) {
                    skipValue = (Function0) () -> onSkip(copdTreatmentCheckOnboardingViewModel);
                    startRestartGroup.updateRememberedValue(skipValue);
                }
                onSkipClick = (Function0) skipValue;
                startRestartGroup.endReplaceGroup();
            } else {
                onSkipClick = null;
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(-2116405645);
            // When expanded, no indicator lambda is built and null goes to the top bar. Otherwise
            // the remembered lambda reads step and flagged state inside itself, so only it
            // recomposes when they change.
            ComposableLambda pageIndicator = isExpanded(expandedState) ? null : ComposableLambdaKt.rememberComposableLambda(-1562677924, true, new Function2() {
                public final void content(Composer composer3, int changed3) {
                    if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1562677924, changed3, -1,
                                    "se.selnedor.asthmatuner.view.copd.treatmentcheck.onboarding.CopdTreatmentCheckOnboardingScreen.<anonymous>.<anonymous> (CopdTreatmentCheckOnboardingScreen.kt:112)");
                        }
                        // Total pages are the Step entry count, minus one when not flagged. With
                        // four entries, a flagged user sees 4 pages and an unflagged user 3. The
                        // current position is the step's ordinal.
                        OurTheme.INSTANCE.getPageControls(composer3, 6)
                                .PageIndicator(null, CopdTreatmentCheckOnboardingViewModel.Step.getEntries().size() - (!CopdTreatmentCheckOnboardingScreen.isFlagged(flaggedState) ? 1 : 0),
                                        CopdTreatmentCheckOnboardingScreen.currentStep(stepState).ordinal(), composer3, 0, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54);
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(-2116408309);
            // The back handler navigates back through the view model's navigator. It is remembered
            // per view model instance like the others.
            boolean backInvalid = startRestartGroup.changedInstance(copdTreatmentCheckOnboardingViewModel);
            Object backValue = startRestartGroup.rememberedValue();
            if (backInvalid || backValue == composerCompanion.getEmpty()) {
                backValue = (Function0) () -> onBack(copdTreatmentCheckOnboardingViewModel);
                startRestartGroup.updateRememberedValue(backValue);
            }
            Function0 onBackClick = (Function0) backValue;
            startRestartGroup.endReplaceGroup();
            // The title is empty. The indicator, skip and back actions computed above are passed
            // together, and the top bar's height modifier carries the shared topHeight state.
            appBars.screenTopBar(topBarModifier, "", textPrimary, surface, null, pageIndicator, null, onSkipClick, onBackClick, startRestartGroup, 48, 80);
            // Crossfades between pages keyed by the current step. The content lambda receives the
            // step being shown, so an outgoing page still renders its own step during the
            // transition.
            CrossfadeKt.Crossfade(getStep(stepState), null, null, "", ComposableLambdaKt.rememberComposableLambda(286174091, true, new Function3() {
                public final void content(CopdTreatmentCheckOnboardingViewModel.Step it, Composer composer3, int changed3) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The step parameter's flags sit in bits 1 to 3, while bits 4 to 6 are kept
                    // from the caller's flags. The 0x13 test skips only when the step is
                    // unchanged, the third slot reports unchanged and the force bit is clear.
                    if ((changed3 & 6) == 0) {
                        changed3 |= composer3.changed(it) ? 4 : 2;
                    }
                    if ((changed3 & 0x13) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(286174091, changed3, -1,
                                    "se.selnedor.asthmatuner.view.copd.treatmentcheck.onboarding.CopdTreatmentCheckOnboardingScreen.<anonymous>.<anonymous> (CopdTreatmentCheckOnboardingScreen.kt:121)");
                        }
                        // Each step maps to one page. Each branch sits in its own replace group so
                        // that switching steps replaces the page's composition state.
                        switch (it) {
                            case WITH_TREATMENT_CHECK_AVOID_FLAIR_UP:
                                composer3.startReplaceGroup(-423337586);
                                // Every page gets the current topHeight and bottomHeight values as
                                // vertical padding arguments, so the pages follow the bars' sizes.
                                CopdTreatmentCheckOnboardingScreen.onboardingView(PaddingKt.m(Modifier.Companion, 0.0F,
                                        Dp.u(topHeight.getValue()), 0.0F, Dp.u(bottomHeight.getValue()), 5, null),
                                        RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(2131886118)), null, null, null, null, null,
                                        composer3, 6, 62).getValue(), StringResources_androidKt.stringResource(2131953645, composer3, 6),
                                        StringResources_androidKt.stringResource(2131953247, composer3, 6), composer3, 0);
                                composer3.endReplaceGroup();
                                break;
                            case JUST_FILL_IN_SYMPTOMS_AND_TEST_LUNGS:
                                composer3.startReplaceGroup(-422629701);
                                CopdTreatmentCheckOnboardingScreen.onboardingView(PaddingKt.m(Modifier.Companion, 0.0F,
                                        Dp.u(topHeight.getValue()), 0.0F, Dp.u(bottomHeight.getValue()), 5, null),
                                        RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(2131886085)), null, null, null, null, null,
                                        composer3, 6, 62).getValue(), StringResources_androidKt.stringResource(2131952522, composer3, 6),
                                        StringResources_androidKt.stringResource(2131953058, composer3, 6), composer3, 0);
                                composer3.endReplaceGroup();
                                break;
                            case WE_LET_YOU_KNOW_WHEN_CONTACT_HEALTHCARE:
                                composer3.startReplaceGroup(-421931209);
                                CopdTreatmentCheckOnboardingScreen.onboardingView(PaddingKt.m(Modifier.Companion, 0.0F,
                                        Dp.u(topHeight.getValue()), 0.0F, Dp.u(bottomHeight.getValue()), 5, null),
                                        RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.a(LottieCompositionSpec.RawRes.b(2131886084)), null, null, null, null, null,
                                        composer3, 6, 62).getValue(), StringResources_androidKt.stringResource(2131953589, composer3, 6),
                                        StringResources_androidKt.stringResource(2131952268, composer3, 6), composer3, 0);
                                composer3.endReplaceGroup();
                                break;
                            case REFERENCE_VALUES:
                                composer3.startReplaceGroup(-421260927);
                                // The last step shows the reference-value input form bound to the
                                // shared ReferenceValuesViewModel. Saving this form is what
                                // triggers the finish callback.
                                ReferenceValueInputKt.referenceValueInputView(PaddingKt.m(Modifier.Companion,
                                        0.0F, Dp.u(topHeight.getValue()), 0.0F, Dp.u(bottomHeight.getValue()), 5,
                                        null), referenceValuesViewModel, composer3, 0);
                                composer3.endReplaceGroup();
                                break;
                            // Any Step value not listed above ends the group it opened and then
                            // throws, so a new Step constant must get a branch here.
                            default:
                                composer3.startReplaceGroup(-844940497);
                                composer3.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((CopdTreatmentCheckOnboardingViewModel.Step) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 27648, 6);
            // The bottom area holds a single arrow button and receives the shared bottomHeight
            // state along with an alignment from the companion.
            ButtonsKt.BottomButtonBox(null, 0L, null, bottomHeight, alignmentCompanion.c(), ComposableLambdaKt.rememberComposableLambda(2039230433, true, new Function2() {
                private static final Unit onSaveProfile(ReferenceValuesViewModel referenceValuesViewModel2) {
                    referenceValuesViewModel2.saveProfile();
                    return Unit.INSTANCE;
                }

                private static final Unit onProceed(CopdTreatmentCheckOnboardingViewModel copdTreatmentCheckOnboardingViewModel2) {
                    copdTreatmentCheckOnboardingViewModel2.proceed();
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer3, int changed3) {
                    if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2039230433, changed3, -1,
                                    "se.selnedor.asthmatuner.view.copd.treatmentcheck.onboarding.CopdTreatmentCheckOnboardingScreen.<anonymous>.<anonymous> (CopdTreatmentCheckOnboardingScreen.kt:174)");
                        }
                        OurTheme tcINSTANCE2 = OurTheme.INSTANCE;
                        Buttons buttons = tcINSTANCE2.getButtons(composer3, 6);
                        Modifier modifierPadding = PaddingKt.m(Modifier.Companion, 0.0F, 0.0F, tcINSTANCE2.getDimens(composer3, 6).getSpacingMedium(), 0.0F,
                                11, null);
                        Icons.IconType iconType = Icons.IconType.ARROW_RIGHT;
                        // Collected inside this lambda so that only the button recomposes when the
                        // save-in-progress flag changes. The Boolean is passed to the button as
                        // its sixth argument.
                        boolean booleanValue = (Boolean) SnapshotStateKt.collectAsState(referenceValuesViewModel.getSaveProfileLoading(), null, composer3, 0, 1).getValue();
                        Function0 onClick;
                        // On the reference-values step the arrow saves the profile; on any other
                        // step it calls proceed to advance. Each choice has its own groups, so the
                        // remembered callbacks never mix.
                        if (CopdTreatmentCheckOnboardingScreen.currentStep(stepState) == CopdTreatmentCheckOnboardingViewModel.Step.REFERENCE_VALUES) {
                            composer3.startReplaceGroup(-420448665);
                            composer3.startReplaceGroup(-844846189);
                            boolean saveInvalid = composer3.changedInstance(referenceValuesViewModel);
                            ReferenceValuesViewModel referenceValuesViewModel2 = referenceValuesViewModel;
                            Object saveValue = composer3.rememberedValue();
                            if (saveInvalid || saveValue == Composer.Companion.getEmpty()) {
                                saveValue = (Function0) () -> onSaveProfile(referenceValuesViewModel2);
                                composer3.updateRememberedValue(saveValue);
                            }
                            onClick = (Function0) saveValue;
                            composer3.endReplaceGroup();
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(-420362888);
                            composer3.startReplaceGroup(-844843422);
                            boolean proceedInvalid = composer3.changedInstance(copdTreatmentCheckOnboardingViewModel);
                            CopdTreatmentCheckOnboardingViewModel copdTreatmentCheckOnboardingViewModel2 = copdTreatmentCheckOnboardingViewModel;
                            Object proceedValue = composer3.rememberedValue();
                            if (proceedInvalid || proceedValue == Composer.Companion.getEmpty()) {
                                proceedValue = (Function0) () -> onProceed(copdTreatmentCheckOnboardingViewModel2);
                                composer3.updateRememberedValue(proceedValue);
                            }
                            onClick = (Function0) proceedValue;
                            composer3.endReplaceGroup();
                            composer3.endReplaceGroup();
                        }
                        // Renders the arrow button with the chosen click action and the loading
                        // flag.
                        buttons.primaryIconRoundButton(iconType, onClick, modifierPadding, BadgeSize.LARGE, false, booleanValue, composer3, 3078, 16);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 224256, 7);
            // Closes the box node opened above; every child call must come before this line.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The returned scope is null when nothing read here can trigger a recomposition. Otherwise
        // it is told how to re-run this function with the original argument.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original expanded and changed values, so a restart
            // repeats the same call and does not use newer values.
            endRestartGroup.updateScope((composerArg, forceArg) -> restartScreen(expanded, changed, (Composer) composerArg, (Integer) forceArg));
        }
    }

    /**
     * Wrapped as a zero-argument callback for the top bar's skip action.
     */
    private static final Unit onSkip(CopdTreatmentCheckOnboardingViewModel copdTreatmentCheckOnboardingViewModel) {
        copdTreatmentCheckOnboardingViewModel.skip();
        return Unit.INSTANCE;
    }

    /**
     * Passes null as the second argument of navigateBack.
     */
    private static final Unit onBack(CopdTreatmentCheckOnboardingViewModel copdTreatmentCheckOnboardingViewModel) {
        NavigatorKt.navigateBack(copdTreatmentCheckOnboardingViewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    // Recomposes the screen with the original arguments and forced change flags
    private static final Unit restartScreen(boolean expanded, int changed, Composer composer, int force) {
        // The OR with 1 sets the force bit. The skip test in Screen then cannot match, because
        // (dirty & 3) is never 2 with that bit set.
        Screen(expanded, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Target of the reference-values saved callback registered in Screen.
     */
    private static final Unit finishActivity(CopdTreatmentCheckOnboardingViewModel copdTreatmentCheckOnboardingViewModel) {
        copdTreatmentCheckOnboardingViewModel.finish();
        return Unit.INSTANCE;
    }

    /**
     * Unchecked cast from the collected state; the state must hold a Step.
     */
    private static final CopdTreatmentCheckOnboardingViewModel.Step getStep(State state) {
        return (CopdTreatmentCheckOnboardingViewModel.Step) state.getValue();
    }

    /**
     * Unboxing the state's value throws NullPointerException if it holds null, so the flagged flow
     * must emit non-null Booleans.
     */
    private static final boolean readFlag(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Same contract as readFlag, applied to the expanded flow.
     */
    private static final boolean isExpanded(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shares its behaviour with onBack but is registered separately as the BackHandler action.
     */
    private static final Unit onCancel(CopdTreatmentCheckOnboardingViewModel copdTreatmentCheckOnboardingViewModel) {
        NavigatorKt.navigateBack(copdTreatmentCheckOnboardingViewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    /**
     * Renders one informational page as a column: an animation, a title, a subtitle and a trailing
     * spacer. It skips when all four arguments are unchanged and no recomposition is forced.
     */
    private static final void OnboardingView(Modifier modifier, LottieComposition image, String title, String subtitle, Composer composer, int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(940813906);
        // Each parameter has a 3-bit slot: modifier in bits 1 to 3, image in 4 to 6, title in 7 to
        // 9 and subtitle in 10 to 12. In each slot the lower flag means unchanged and the higher
        // means changed.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The image is compared by instance, while the modifier and strings use changed, which
            // compares by equality.
            dirty |= startRestartGroup.changedInstance(image) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(subtitle) ? 2048 : 1024;
        }
        // 0x493 picks the force bit plus the low-set bit of each slot. With all four unchanged,
        // dirty is 2|16|128|1024 = 1170 and the page skips. If only the title changed, dirty is
        // 1298, the masked value is 1042 and it recomposes.
        if ((dirty & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(940813906, dirty, -1,
                        "se.selnedor.asthmatuner.view.copd.treatmentcheck.onboarding.OnboardingView (CopdTreatmentCheckOnboardingScreen.kt:195)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A scroll state is remembered for the column and local modifiers are built first. The
            // caller's modifier, which carries the bar padding, is chained after them.
            Modifier columnModifier = ScrollKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), false, null, false, 14, null).then(modifier);
            // Column measure policy from an arrangement and horizontal alignment chosen from the
            // theme-independent companions.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), Alignment.Companion.j(), startRestartGroup, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(startRestartGroup, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeUpdater = Updater.a(startRestartGroup);
            Updater.b(nodeUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image's flags are moved from bits 4 to 6 down to slot 0 with dirty >> 3 & 0xe,
            // and OR-ed with fixed flags for the other arguments. Integer.MAX_VALUE is passed in
            // the iterations position, the value Lottie treats as repeating forever.
            LottieAnimationKt.LottieAnimation(image, SizeKt.h(modifierCompanion, 0.0F, 1, null), false, false, null, 0.0F, Integer.MAX_VALUE, false, false, false,
                    null, false, null, null, null, false, startRestartGroup, dirty >> 3 & 0xe | 0x180030, 0, 65468);
            OurTheme theme = OurTheme.INSTANCE;
            // The title's spacing comes from the theme's large and medium spacing dimens.
            Modifier titleModifier = PaddingKt.k(PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimens(startRestartGroup, 6).getSpacingLarge(), 0.0F, 0.0F, 13, null), theme.getDimens(startRestartGroup, 6).getSpacingMedium(), 0.0F, 2, null);
            TextStyle titleStyle = theme.getTypography(startRestartGroup, 6).getTitle();
            long textPrimary = theme.getColors(startRestartGroup, 6).getTextPrimary();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // The title's flags move from bits 7 to 9 into slot 0 with dirty >> 6 & 0xe. A changed
            // title (256) becomes 4, so the text call knows its first argument changed.
            TextKt.b(title, titleModifier, textPrimary, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup,
                    dirty >> 6 & 0xe, 0, 65016);
            // The subtitle uses small and medium spacing, which puts it closer to the title than
            // the title is to the animation.
            Modifier subtitleModifier = PaddingKt.k(PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimens(startRestartGroup, 6).getSpacingSmall(), 0.0F, 0.0F, 13, null), theme.getDimens(startRestartGroup, 6).getSpacingMedium(), 0.0F, 2, null);
            TextStyle bodyStyle = theme.getTypography(startRestartGroup, 6).getBody();
            // The subtitle's flags come down from bits 10 to 12 with dirty >> 9 & 0xe. It uses the
            // body style and secondary text colour.
            TextKt.b(subtitle, subtitleModifier, theme.getColors(startRestartGroup, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null,
                    bodyStyle, startRestartGroup, dirty >> 9 & 0xe, 0, 65016);
            // A small fixed spacer at the end of the column, sized from the theme's small spacing.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, theme.getDimens(startRestartGroup, 6).getSpacingSmall()), startRestartGroup, 0);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures all four original arguments and the caller's flags so that a restart
            // redraws the same page.
            endRestartGroup.updateScope((composerArg, forceArg) -> restartOnboardingView(modifier, image, title, subtitle, changed, (Composer) composerArg, (Integer) forceArg));
        }
    }

    // Recomposes the onboarding page with the original arguments and forced change flags
    private static final Unit restartOnboardingView(Modifier modifier, LottieComposition image, String title, String subtitle, int changed, Composer composer, int force) {
        // Forces recomposition through the low bit, as restartScreen does, so the skip test cannot
        // match on restart.
        OnboardingView(modifier, image, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public delegate to getStep, used by the indicator and bottom button lambdas.
     */
    public static final CopdTreatmentCheckOnboardingViewModel.Step currentStep(State state) {
        return getStep(state);
    }

    /**
     * Public delegate to readFlag, used when computing the page-indicator count.
     */
    public static final boolean isFlagged(State state) {
        return readFlag(state);
    }

    /**
     * Public delegate to OnboardingView, called from the crossfade content for the three
     * informational steps.
     */
    public static final void onboardingView(Modifier modifier, LottieComposition image, String title, String subtitle, Composer composer, int changed) {
        OnboardingView(modifier, image, title, subtitle, composer, changed);
    }
}
