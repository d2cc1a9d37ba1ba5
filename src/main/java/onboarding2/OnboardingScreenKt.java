/*
 * Builds an onboarding screen with Jetpack Compose. OnboardingScreen resolves an
 * OnboardingViewModel through Koin from the current ViewModelStoreOwner, collects its current
 * step, and inside one root box shows one of three views for that step: a centered loading
 * indicator, the ProfileInput form, or the Welcome page. Both step composables receive the same
 * view model instance and collect more values from it (terms acceptance, enabled, loading, first
 * name). User actions go straight back to it as updateProfile, logout, toggleTermsAccepted,
 * openTerms and finish. Layout nodes are opened and closed by hand, so every start call must stay
 * paired with its end call in the same order.
 */
package onboarding2;

import Q.D_2;

import w.BackgroundKt;
import w.ScrollKt;
import B.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import B.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import B.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import B.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;
import app.compose.Interop;
import app.compose.OnboardingInterop;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.compose.components.AppBars;
import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.Checkboxes;
import app.compose.components.Icons;
import app.compose.components.InputFields;
import app.compose.components.LinkComponents;
import app.compose.components.OurTheme;

import app.ui.composables.ButtonsKt;
import app.ui.composables.VerticalScrollKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.model.models.fields.NameField;

import system.SystemBarsKt;

import app.compose.theme.ScreenTopBar;

/**
 * Holds only static composables and their small helpers; being abstract, it can't be instantiated.
 */
public abstract class OnboardingScreenKt {
    /**
     * Root composable with no parameters besides the composer, so its restart flags carry only
     * forcing information and it skips whenever nothing forces it.
     */
    public static final void OnboardingScreen(Composer parentComposer, int changed) {
        // Opens the restart group that endRestartGroup closes at the bottom; the returned scope is
        // what lets Compose re-run this function on its own.
        Composer composer = parentComposer.startRestartGroup(1234032655);
        // With changed == 0 nothing is forced, and if the composer is also skipping, the whole
        // body is bypassed and the previous output stays in place.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing calls run only while a trace is recording; each traceEventStart here is
            // matched by a traceEventEnd in the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1234032655, changed, -1,
                        "se.selnedor.asthmatuner.view.onboarding.OnboardingScreen (OnboardingScreen.kt:66)");
            }
            // The view model lookup sits in its own replaceable group so its remembered slots stay
            // apart from the layout slots that follow.
            composer.startReplaceableGroup(-1614864554);
            // Without a ViewModelStoreOwner in the composition locals there is nowhere to keep the
            // view model, so the screen fails at once with IllegalStateException instead of
            // building a throwaway instance.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The owner, its ViewModelStore, the extras from Ba.a_2.a and the Koin Scope from
            // Fa.a_2.c are all handed to Ca.a_2.b together with the OnboardingViewModel class; the
            // result is cast to OnboardingViewModel after the group closes.
            CreationExtras defaultExtras = Ba.a_2.a(owner, composer, 8);
            org.koin.core.scope.Scope scope = Fa.a_2.c(composer, 0);
            ViewModel resolvedViewModel = Ca.a_2.b(Reflection.getOrCreateKotlinClass(OnboardingViewModel.class),
                    owner.getViewModelStore(), null, defaultExtras, null, scope, null);
            composer.endReplaceableGroup();
            OnboardingViewModel viewModel = (OnboardingViewModel) resolvedViewModel;
            // Collects the view model's step into a State; readStep later reads it inside the step
            // content, so a new step value triggers recomposition there.
            State currentStep = SnapshotStateKt.collectAsState(viewModel.getStep(), null, composer, 0, 1);
            // The root box's modifier chains SizeKt.f, BackgroundKt.d with the theme's background
            // color, and the two WindowInsetsPadding_androidKt wrappers; the theme color is read
            // through the current composer.
            Modifier modifier = WindowInsetsPadding_androidKt.a(WindowInsetsPadding_androidKt.b(BackgroundKt.d(
                    SizeKt.f(Modifier.Companion, 0.0F, 1, null),
                    OurTheme.INSTANCE.getColors(composer, 6).getBackground(), null, 2, null)));
            // The root box stacks its children from the top-start corner and does not propagate
            // minimum constraints, which is the false argument.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The composite key hash, current locals and materialized modifier are captured before
            // the node is opened, because they describe the node that is about to be created or
            // reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Emitting a layout node needs an applier; if none is present,
            // ComposablesKt.invalidApplier is called before any node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a fresh node is built from the ComposeUiNode
            // constructor; on later passes the existing node at this position is reused through
            // useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, resolved locals and materialized modifier are each handed with
            // their matching node setter to Updater.b on the updater returned by Updater.a.
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered one, so unchanged recompositions avoid calling the setter again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier is applied last, after the policy, locals and key hash are in place.
            Updater.b(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The current step, read from the collected state, goes to u.j_2.a along with the
            // step-content lambda below; that lambda receives a step value and its own composer
            // and chooses what to show.
            u.j_2.a(readStep(currentStep), null, null, "", b0.c_2.e(933597409, true, new Function3() {
                public final void invoke(OnboardingViewModel.OnboardingStep it, Composer stepComposer, int stepChanged) {
                    // When the low flag bits say nothing about the step, they are filled in by
                    // comparing it: 4 if it changed, 2 if not.
                    if ((stepChanged & 6) == 0) {
                        stepChanged |= stepComposer.changed(it) ? 4 : 2;
                    }
                    // Skipping needs (flags & 0x13) == 18. Example: incoming 16 with an unchanged
                    // step gives 16 | 2 = 18, and 18 & 0x13 = 18, so an idle composer skips; with
                    // a changed step the flags become 20, and 20 & 0x13 = 16, so the body runs.
                    if ((stepChanged & 0x13) == 18 && stepComposer.getSkipping()) {
                        stepComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(933597409, stepChanged, -1,
                                    "se.selnedor.asthmatuner.view.onboarding.OnboardingScreen.<anonymous>.<anonymous> (OnboardingScreen.kt:78)");
                        }
                        // Each branch wraps its output in its own replace group with a distinct
                        // key, so switching steps replaces the previous step's slots instead of
                        // trying to match them.
                        switch (it) {
                            // While the profile input is being skipped, only the system bars and a
                            // full-size box with a loading indicator are shown.
                            case SKIP_PROFILE_INPUT:
                                {
                                    stepComposer.startReplaceGroup(-353631358);
                                    // Called with 0L and the default mask, so SystemBars uses its
                                    // own default values.
                                    SystemBarsKt.SystemBars(0L, stepComposer, 0, 1);
                                    Modifier.Companion modifierCompanion = Modifier.Companion;
                                    Modifier boxModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                                    Alignment.Companion alignment = Alignment.Companion;
                                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                                    int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(stepComposer, 0);
                                    CompositionLocalMap boxLocalMap = stepComposer.getCurrentCompositionLocalMap();
                                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(stepComposer, boxModifier);
                                    ComposeUiNode.Companion boxNode = ComposeUiNode.Companion;
                                    Function0 boxFactory = boxNode.getConstructor();
                                    if (stepComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    stepComposer.startReusableNode();
                                    if (stepComposer.getInserting()) {
                                        stepComposer.createNode(boxFactory);
                                    } else {
                                        stepComposer.useNode();
                                    }
                                    Composer boxUpdater = Updater.a(stepComposer);
                                    Updater.b(boxUpdater, boxPolicy, boxNode.getSetMeasurePolicy());
                                    Updater.b(boxUpdater, boxLocalMap, boxNode.getSetResolvedCompositionLocals());
                                    Function2 boxSetKeyHash = boxNode.getSetCompositeKeyHash();
                                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                                        boxUpdater.updateRememberedValue(boxKeyHash);
                                        boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                                    }
                                    Updater.b(boxUpdater, boxMaterialized, boxNode.getSetModifier());
                                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                                    // The indicator is placed at the center of the enclosing box
                                    // by BoxScope.align, whatever size the box ends up with.
                                    OurTheme.INSTANCE.getIndicators(stepComposer, 6).LoadingIndicator(
                                            boxScope.align(modifierCompanion, alignment.getCenter()), null, null, stepComposer, 0, 6);
                                    // Closes the box node opened above before the replace group
                                    // ends; swapping these two calls would unbalance the composer.
                                    stepComposer.endNode();
                                    stepComposer.endReplaceGroup();
                                    break;
                                }
                            // ProfileInput receives the already resolved view model, so both steps
                            // act on the same instance.
                            case PROFILE_INPUT:
                                stepComposer.startReplaceGroup(-842683487);
                                ProfileInput(viewModel, stepComposer, 0);
                                stepComposer.endReplaceGroup();
                                break;
                            // Welcome shares the same view model and reads the first name from it.
                            case WELCOME:
                                stepComposer.startReplaceGroup(-842681636);
                                Welcome(viewModel, stepComposer, 0);
                                stepComposer.endReplaceGroup();
                                break;
                            // Any step value not listed above opens and closes an empty group and
                            // then throws NoWhenBranchMatchedException, so an unhandled step fails
                            // loudly rather than showing a blank screen.
                            default:
                                stepComposer.startReplaceGroup(-842693061);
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
                    // The generic bridge unboxes the three arguments and forwards them to the
                    // typed invoke, then returns Unit.
                    invoke((OnboardingViewModel.OnboardingStep) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 27648, 6);
            // Closes the root box node opened before the step content was emitted.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing inside read state that could invalidate this group, so no
        // restart lambda needs to be registered.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation Compose calls recomposeOnboardingScreen with the original changed
            // flags and the new composer.
            endRestartGroup.updateScope((nextComposer, force) -> recomposeOnboardingScreen(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Unchecked cast of the collected step; it throws ClassCastException if the state ever holds
     * some other type.
     */
    private static final OnboardingViewModel.OnboardingStep readStep(State state) {
        return (OnboardingViewModel.OnboardingStep) state.getValue();
    }

    /**
     * Re-enters OnboardingScreen after ORing bit 1 into the original flags and passing them
     * through updateChangedFlags; the force argument itself is not used.
     */
    private static final Unit recomposeOnboardingScreen(int changed, Composer composer, int force) {
        OnboardingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Profile form: a top bar, a scrolling column with three text fields and a terms checkbox with
     * link, and a bottom bar with save and cancel actions.
     */
    private static final void ProfileInput(OnboardingViewModel viewModel, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1909288078);
        // The view model's flag bits are filled only when the caller left them unset. Example:
        // changed = 0 and the same instance as last time gives dirty = 2; (2 & 3) == 2, so an idle
        // composer skips; a new instance gives 4, and 4 & 3 = 0, so the body runs.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1909288078, dirty, -1,
                        "se.selnedor.asthmatuner.view.onboarding.ProfileInput (OnboardingScreen.kt:95)");
            }
            // The top bar height state is created once on first composition, starting at zero, and
            // kept in the slot table across recompositions.
            composer.startReplaceGroup(980204775);
            Object rememberedValue = composer.rememberedValue();
            // The Empty sentinel marks a slot that has never been written; any later pass gets the
            // stored MutableState back.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Interop.boxDp(0), null, 2, null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState topBarHeight = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            // Terms acceptance is collected here but only read inside the scroll content lambda to
            // set the checkbox.
            State termsAccepted = SnapshotStateKt.collectAsState(viewModel.getTermsAccepted(), null, composer, 0, 1);
            AppBars screenTopBar = ScreenTopBar.getScreenTopBar();
            Modifier.Companion modifier = Modifier.Companion;
            // topBarHeight goes into the top bar's modifier and is also read below when the scroll
            // area's modifier is built, so both sides use the same stored height.
            Modifier modifierHeightPx = SystemBarsKt.heightPx(modifier, topBarHeight);
            String stringResource = I0.g_2.a(R.string.save_btn, composer, 6);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The bar gets the string from R.string.save_btn and the theme's primary text and
            // background colors; the five nulls leave its optional slots at their defaults.
            screenTopBar.screenTopBar(modifierHeightPx, stringResource, ourTheme.getColors(composer, 6).getTextPrimary(),
                    ourTheme.getColors(composer, 6).getBackground(), null, null, null, null, null, composer, 918552576, 112);
            // The scroll modifier is rebuilt each time this body runs, so a new topBarHeight value
            // is picked up on the next pass, together with the theme's large spacing.
            VerticalScrollKt.VerticalScroll(PaddingKt.k(PaddingKt.m(SizeKt.f(modifier, 0.0F, 1, null), 0.0F,
                    Interop.unbox((Dp) topBarHeight.getValue()), 0.0F, 0.0F, 13, null), ourTheme.getSpacing(composer, 6).getLarge(),
                    0.0F, 2, null), 0L, null, b0.c_2.e(2081630821, true, new Function2() {
                // Static helpers keep each click lambda to a single call on the model and return
                // Unit, as Kotlin function types expect.
                private static final Unit onSaveClick(OnboardingViewModel model) {
                    model.updateProfile();
                    return Unit.INSTANCE;
                }

                private static final Unit onLogoutClick(OnboardingViewModel model) {
                    model.logout();
                    return Unit.INSTANCE;
                }

                // Bottom-bar content: it skips when (barChanged & 3) == 2 and the composer is
                // idle; otherwise it collects enabled and loading and emits the two-button combo.
                public final void invoke(Composer barComposer, int barChanged) {
                    if ((barChanged & 3) == 2 && barComposer.getSkipping()) {
                        barComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2081630821, barChanged, -1,
                                    "se.selnedor.asthmatuner.view.onboarding.ProfileInput.<anonymous> (OnboardingScreen.kt:114)");
                        }
                        // Enabled and loading are collected with barComposer, so they are
                        // subscribed within this lambda rather than in ProfileInput's body.
                        boolean enabled = (Boolean) SnapshotStateKt.collectAsState(viewModel.getEnabled(), null, barComposer, 0, 1).getValue();
                        String stringResource2 = I0.g_2.a(R.string.save_btn, barComposer, 6);
                        boolean loading = (Boolean) SnapshotStateKt.collectAsState(viewModel.getLoading(), null, barComposer, 0, 1).getValue();
                        String stringResource3 = I0.g_2.a(R.string.cancel_btn, barComposer, 6);
                        float bottomPadding = OurTheme.INSTANCE.getSpacing(barComposer, 6).getLarge();
                        // The save callback is rebuilt only when the view model instance changes
                        // or the slot is still empty, so BottomButtonsCombo gets the same
                        // Function0 on ordinary recompositions.
                        barComposer.startReplaceGroup(-1641547614);
                        boolean saveChanged = barComposer.changedInstance(viewModel);
                        Object rememberedValue2 = barComposer.rememberedValue();
                        if (saveChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = (Function0) () -> onSaveClick(viewModel);
                            barComposer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 function0 = (Function0) rememberedValue2;
                        barComposer.endReplaceGroup();
                        // Same remember pattern for the cancel action, which calls logout on the
                        // model; it is passed as the tertiary click handler.
                        barComposer.startReplaceGroup(-1641533733);
                        boolean logoutChanged = barComposer.changedInstance(viewModel);
                        Object rememberedValue3 = barComposer.rememberedValue();
                        if (logoutChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = (Function0) () -> onLogoutClick(viewModel);
                            barComposer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 tertiaryButtonOnClick = (Function0) rememberedValue3;
                        barComposer.endReplaceGroup();
                        // The combo's primary action is save with the loading and enabled flags,
                        // and its tertiary action is cancel; the theme's large spacing is passed
                        // as bottomPadding.
                        ButtonsKt.BottomButtonsCombo(function0, stringResource2, loading, null, enabled, tertiaryButtonOnClick,
                                stringResource3, true, false, null, null, false, true, bottomPadding, false, barComposer,
                                12582912, 384, 20232);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), b0.c_2.e(-1788262026, true, new Function3() {
                // The checkbox's new checked value is ignored; the model flips its own terms flag
                // with toggleTermsAccepted.
                private static final Unit onTermsCheckedChange(OnboardingViewModel model, boolean checked) {
                    model.toggleTermsAccepted();
                    return Unit.INSTANCE;
                }

                private static final Unit onTermsLinkClick(OnboardingViewModel model) {
                    model.openTerms();
                    return Unit.INSTANCE;
                }

                // Scroll content: it skips when (scrollChanged & 0x11) == 16 and the composer is
                // idle; for example, 16 skips while 17 always runs the body.
                public final void invoke(ColumnScope $this$VerticalScroll, Composer scrollComposer, int scrollChanged) {
                    if ((scrollChanged & 0x11) == 16 && scrollComposer.getSkipping()) {
                        scrollComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1788262026, scrollChanged, -1,
                                    "se.selnedor.asthmatuner.view.onboarding.ProfileInput.<anonymous> (OnboardingScreen.kt:127)");
                        }
                        OurTheme theme = OurTheme.INSTANCE;
                        InputFields userNameInputs = theme.getInputs(scrollComposer, 6);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The user name field is given null instead of a keyboard type and false
                        // for the flag that the name and email fields set to true.
                        userNameInputs.TextInput(PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                                theme.getSpacing(scrollComposer, 6).getSmall(), 0.0F, 0.0F, 13, null),
                                viewModel.getUserNameField(), null, false, scrollComposer, 3072, 4);
                        InputFields nameInputs = theme.getInputs(scrollComposer, 6);
                        Modifier nameModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                                theme.getSpacing(scrollComposer, 6).getMedium(), 0.0F, 0.0F, 13, null);
                        NameField nameField = viewModel.getNameField();
                        KeyboardType.Companion keyboardTypes = KeyboardType.Companion;
                        // The name field uses the keyboard type that OnboardingInterop maps from
                        // "Text".
                        nameInputs.TextInput(nameModifier, nameField, OnboardingInterop.keyboardType("Text"), true, scrollComposer,
                                3456, 0);
                        // The email field uses the keyboard type mapped from "Email"; each field
                        // object comes from the view model, so the values typed in stay with the
                        // model.
                        theme.getInputs(scrollComposer, 6)
                                .TextInput(PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                                theme.getSpacing(scrollComposer, 6).getMedium(), 0.0F, 0.0F, 13, null),
                                viewModel.getEmailField(), OnboardingInterop.keyboardType("Email"), true, scrollComposer, 3456, 0);
                        // The row holding the checkbox and the terms link fills the width and
                        // centers its children vertically.
                        Modifier rowModifier = PaddingKt.m(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                                theme.getSpacing(scrollComposer, 6).getLarge(), 0.0F, 0.0F, 13, null);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The row's measure policy comes from RowKt with Arrangement.INSTANCE.f()
                        // and center-vertical alignment; the node is then emitted with the same
                        // create-or-reuse steps as the root box.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.f(), verticalAlignment,
                                scrollComposer, 48);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scrollComposer, 0);
                        CompositionLocalMap rowLocalMap = scrollComposer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(scrollComposer, rowModifier);
                        ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                        Function0 rowFactory = rowNode.getConstructor();
                        if (scrollComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        scrollComposer.startReusableNode();
                        if (scrollComposer.getInserting()) {
                            scrollComposer.createNode(rowFactory);
                        } else {
                            scrollComposer.useNode();
                        }
                        Composer rowUpdater = Updater.a(scrollComposer);
                        Updater.b(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                        Updater.b(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = rowNode.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        Updater.b(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        Checkboxes checkboxes = theme.getCheckboxes(scrollComposer, 6);
                        // Reads the terms state collected in ProfileInput, so a new value from the
                        // model moves the checkbox.
                        boolean checked = readBoolean(termsAccepted);
                        scrollComposer.startReplaceGroup(-1924454420);
                        boolean checkedChanged = scrollComposer.changedInstance(viewModel);
                        Object rememberedCheckedChange = scrollComposer.rememberedValue();
                        if (checkedChanged || rememberedCheckedChange == Composer.Companion.getEmpty()) {
                            // The Function1 casts its argument to Boolean before calling the
                            // helper, which then ignores it.
                            rememberedCheckedChange = (Function1) value -> onTermsCheckedChange(viewModel, (Boolean) value);
                            scrollComposer.updateRememberedValue(rememberedCheckedChange);
                        }
                        Function1 onCheckedChange = (Function1) rememberedCheckedChange;
                        scrollComposer.endReplaceGroup();
                        // The checkbox's modifier slot is left null and filled with a default.
                        checkboxes.Checkbox(null, checked, onCheckedChange, scrollComposer, 0, 1);
                        LinkComponents links = theme.getLinks(scrollComposer, 6);
                        Modifier linkModifier = PaddingKt.m(modifierCompanion, 0.0F, 0.0F,
                                theme.getSpacing(scrollComposer, 6).getMedium(), 0.0F, 11, null);
                        // The link text comes from a numeric resource id.
                        String linkText = I0.g_2.a(2131953042, scrollComposer, 6);
                        LinkComponents.LinkSize linkSize = LinkComponents.LinkSize.MEDIUM;
                        // The link callback uses the same remember pattern, keyed on the view
                        // model instance, and opens the terms through the model.
                        scrollComposer.startReplaceGroup(-1924445142);
                        boolean linkChanged = scrollComposer.changedInstance(viewModel);
                        Object rememberedLinkClick = scrollComposer.rememberedValue();
                        if (linkChanged || rememberedLinkClick == Composer.Companion.getEmpty()) {
                            rememberedLinkClick = (Function0) () -> onTermsLinkClick(viewModel);
                            scrollComposer.updateRememberedValue(rememberedLinkClick);
                        }
                        Function0 onLinkClick = (Function0) rememberedLinkClick;
                        scrollComposer.endReplaceGroup();
                        // The link has end padding of the theme's medium spacing and uses the
                        // MEDIUM link size.
                        links.Link(linkModifier, linkText, linkSize, null, onLinkClick, scrollComposer, 384, 8);
                        // Closes the row node; the column around it belongs to VerticalScroll and
                        // is not closed here.
                        scrollComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 27648, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in OnboardingScreen, the restart lambda re-runs ProfileInput with the same view model
        // and original flags when its state reads are invalidated.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> recomposeProfileInput(viewModel, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Unchecked unboxing cast; a null or non-Boolean state value would throw here.
     */
    private static final boolean readBoolean(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Re-enters ProfileInput after ORing bit 1 into the original flags and passing them through
     * updateChangedFlags.
     */
    private static final Unit recomposeProfileInput(OnboardingViewModel viewModel, int changed, Composer composer, int force) {
        ProfileInput(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Welcome page: a greeting title, a scrolling card with description, image and setup text, and
     * a bottom box with a next button that calls finish.
     */
    private static final void Welcome(OnboardingViewModel viewModel, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1148722387);
        // Same changed-flag rule as ProfileInput: the flags are filled from
        // changedInstance(viewModel) only when the caller left them unset.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1148722387, dirty, -1, "se.selnedor.asthmatuner.view.onboarding.Welcome (OnboardingScreen.kt:175)");
            }
            // The first name is collected as state and later passed as the argument for the
            // greeting text.
            State firstName = SnapshotStateKt.collectAsState(viewModel.getFirstName(), null, composer, 0, 1);
            // The height of the bottom button box is stored in a remembered Dp state that starts
            // at zero and is shared with BottomButtonBox and the spacer.
            composer.startReplaceGroup(1956780542);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(Interop.boxDp(0), null, 2, null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState buttonHeight = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            // Status bar with color 0L and the mask-selected defaults for its flags.
            SystemBarsKt.StatusBar(0L, false, false, composer, 48, 5);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.f(modifier, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The outer column's modifier uses the theme's secondary background and medium spacing
            // inside WindowInsetsPadding_androidKt.c.
            Modifier columnModifier = WindowInsetsPadding_androidKt.c(PaddingKt.k(BackgroundKt.d(fillModifier,
                    ourTheme.getColors(composer, 6).getBackgroundSecondary(), null, 2, null),
                    ourTheme.getSpacing(composer, 6).getMedium(), 0.0F, 2, null));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Both the outer column and the card use arrangement.g() and center horizontal
            // alignment for their column measure policies.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.g(), horizontalAlignment, composer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.b(columnUpdater, columnMaterialized, node.getSetModifier());
            // Nothing reads the column scope instance; the children below are emitted straight
            // into the open column node.
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = PaddingKt.m(modifier, 0.0F, ourTheme.getSpacing(composer, 6).getExtraLarge(), 0.0F, 0.0F, 13, null);
            // The greeting string is built from R.string.header_welcome with the first name in the
            // argument array; a new first name changes the title on the next pass.
            String title = I0.g_2.b(R.string.header_welcome, new Object[]{readString(firstName)}, composer, 6);
            TextStyle titleStyle = ourTheme.getTypography(composer, 6).getTitle();
            TextAlign.Companion textAligns = TextAlign.Companion;
            // Text alignment is obtained by mapping the name "Center" to an int with
            // Interop.textAlignValue and wrapping it with Interop.textAlign.
            int titleAlign = Interop.textAlignValue("Center");
            long titleColor = ourTheme.getColors(composer, 6).getTextTitle();
            TextAlign titleTextAlign = Interop.textAlign(titleAlign);
            D_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, titleTextAlign, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65016);
            // The card modifier chains size, padding with extra-large and medium spacing, a
            // surface background clipped by G.g_2.c with the theme corner radius, a vertical
            // scroll with a remembered scroll state starting at 0, and card padding.
            Modifier cardModifier = PaddingKt.k(ScrollKt.verticalScroll$default(BackgroundKt.c(PaddingKt.m(SizeKt.f(modifier,
                    0.0F, 1, null), 0.0F, ourTheme.getSpacing(composer, 6).getExtraLarge(), 0.0F,
                    ourTheme.getSpacing(composer, 6).getMedium(), 5, null), ourTheme.getColors(composer, 6).getSurface(),
                    G.g_2.c(ourTheme.getSpacing(composer, 6).getCornerRadius())), ScrollKt.rememberScrollState(0, composer, 0, 1),
                    false, null, false, 14, null), ourTheme.getSpacing(composer, 6).getCardPadding(), 0.0F, 2, null);
            Alignment.Horizontal cardAlignment = alignment.getCenterHorizontally();
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.g(), cardAlignment, composer, 48);
            int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // The card is a second column node nested in the outer one and reuses the same
            // ComposeUiNode companion.
            Function0 cardFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardFactory);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = Updater.a(composer);
            Updater.b(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
            Updater.b(cardUpdater, cardLocalMap, node.getSetResolvedCompositionLocals());
            Function2 cardSetKeyHash = node.getSetCompositeKeyHash();
            if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                cardUpdater.updateRememberedValue(cardKeyHash);
                cardUpdater.apply(cardKeyHash, cardSetKeyHash);
            }
            Updater.b(cardUpdater, cardMaterialized, node.getSetModifier());
            // The card holds, in order, the description, the image and the setup caption, then the
            // spacer sized from buttonHeight.
            Modifier descriptionModifier = PaddingKt.m(modifier, 0.0F, ourTheme.getSpacing(composer, 6).getSmall(), 0.0F, 0.0F, 13, null);
            String description = I0.g_2.a(R.string.welcome_description, composer, 6);
            TextStyle descriptionStyle = ourTheme.getTypography(composer, 6).getBody();
            int descriptionAlign = Interop.textAlignValue("Center");
            D_2.b(description, descriptionModifier, ourTheme.getColors(composer, 6).getTextPrimary(), 0L, null, null, null, 0L,
                    null, Interop.textAlign(descriptionAlign), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65016);
            Modifier imageModifier = PaddingKt.m(modifier, 0.0F, ourTheme.getSpacing(composer, 6).getSectionSpacing(), 0.0F, 0.0F, 13, null);
            // The image is drawn from R.drawable.asthma_calculation with a null content
            // description.
            w.D_2.a(I0.c_2.c(R.drawable.asthma_calculation, composer, 6), null, imageModifier, null, null, 0.0F, null, composer, 48, 120);
            Modifier setupModifier = PaddingKt.m(modifier, 0.0F, ourTheme.getSpacing(composer, 6).getSectionSpacing(), 0.0F, 0.0F, 13, null);
            String setupDescription = I0.g_2.a(R.string.setup_calc_description, composer, 6);
            TextStyle setupStyle = ourTheme.getTypography(composer, 6).getCaption();
            int setupAlign = Interop.textAlignValue("Center");
            D_2.b(setupDescription, setupModifier, ourTheme.getColors(composer, 6).getTextSecondary(), 0L, null, null, null, 0L,
                    null, Interop.textAlign(setupAlign), 0L, 0, false, 0, 0, null, setupStyle, composer, 0, 0, 65016);
            // Leaves room below the content for the bottom button box.
            SpacerKt.Spacer(SizeKt.i(modifier, (Interop.unbox((Dp) buttonHeight.getValue()) + ourTheme.getSpacing(composer, 6).getMedium())),
                    composer, 0);
            // Closes the card column first and then the outer column, so the bottom button box is
            // emitted after both and is not part of the scrolling card.
            composer.endNode();
            composer.endNode();
            // buttonHeight is given to BottomButtonBox along with bottom-center alignment.
            // Example: if the stored height became 56 dp and medium spacing were 16 dp, the spacer
            // above would be 72 dp tall.
            ButtonsKt.BottomButtonBox(SizeKt.f(PaddingKt.i(modifier, ourTheme.getSpacing(composer, 6).getMedium()), 0.0F, 1, null),
                    ourTheme.getColors(composer, 6).getSurface(), null, buttonHeight, alignment.getBottomCenter(), b0.c_2.e(456481583, true, new Function2() {
                // The next button only calls finish on the model; any step change after that comes
                // from the model.
                private static final Unit onNextClick(OnboardingViewModel model) {
                    model.finish();
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer buttonComposer, int buttonChanged) {
                    if ((buttonChanged & 3) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(456481583, buttonChanged, -1,
                                    "se.selnedor.asthmatuner.view.onboarding.Welcome.<anonymous> (OnboardingScreen.kt:240)");
                        }
                        OurTheme theme = OurTheme.INSTANCE;
                        Buttons buttons = theme.getButtons(buttonComposer, 6);
                        Modifier buttonModifier = PaddingKt.k(Modifier.Companion, theme.getSpacing(buttonComposer, 6).getLarge(), 0.0F, 2, null);
                        Icons.IconType iconType = Icons.IconType.ARROW_RIGHT;
                        BadgeSize badgeSize = BadgeSize.LARGE;
                        // The next callback is remembered per view model instance, so
                        // primaryIconRoundButton keeps the same lambda across recompositions.
                        buttonComposer.startReplaceGroup(252725586);
                        boolean nextChanged = buttonComposer.changedInstance(viewModel);
                        Object rememberedValue2 = buttonComposer.rememberedValue();
                        if (nextChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = (Function0) () -> onNextClick(viewModel);
                            buttonComposer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 function0 = (Function0) rememberedValue2;
                        buttonComposer.endReplaceGroup();
                        // Round primary button with a right-arrow icon and the LARGE badge size;
                        // the two false flags stay fixed.
                        buttons.primaryIconRoundButton(iconType, function0, buttonModifier, badgeSize, false, false, buttonComposer, 3078, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 224256, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda that re-runs Welcome with the same view model and original
        // flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> recomposeWelcome(viewModel, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-enters Welcome after ORing bit 1 into the original flags and passing them through
     * updateChangedFlags.
     */
    private static final Unit recomposeWelcome(OnboardingViewModel viewModel, int changed, Composer composer, int force) {
        Welcome(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unchecked cast of the collected first name; a null value is passed on unchanged to the
     * title's argument array.
     */
    private static final String readString(State state) {
        return (String) state.getValue();
    }
}
