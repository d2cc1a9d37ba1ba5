/*
 * Builds a screen for a CopdTreatmentCheckViewModel that Koin looks up: a top app bar with a back
 * action, then a scrolling column with intro text, one toggle row per treatment-check step and an
 * information card. On each pass the step list, the section being updated and three sheet flags
 * are read from the view model's state holders. Every user action calls back into the view model
 * (toggleStep, confirm, dismiss, continue or end the evaluation period), and the view model's
 * flags then decide which of the three bottom sheets RaldeTia draws. getTitle and
 * getExplanationText map each Section to its text, and the render helpers re-enter each composable
 * with the caller's original flags.
 */
package raldetia;

import A8.Intrinsics;
import A8.Reflection;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.SpacerKt;
import B.WindowInsetsPadding_androidKt;

import Ca.GetViewModelKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import Fa.KoinApplicationKt;

import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import O1.LocalViewModelStoreOwner;

import Q.TextKt;

import org.koin.core.scope.Scope;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import T.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;

import X0.TextAlign;

import Y0.Dp;

import app.compose.components.AppBars;
import app.compose.components.BottomSheet;
import app.compose.components.CardComponents;
import app.compose.components.OurTheme;
import app.compose.components.Toggles;
import navigation.NavigatorKt;
import app.ui.composables.ButtonsKt;

import w.BackgroundKt;
import w.ScrollKt;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import androidx.compose.ui.c_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import b0.ComposableLambdaKt;

import db.SystemToolsKt;

import androidx.compose.ui.Alignment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.ActivityInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import z8.Function2;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class RaldeTiaScreenKt {

    /**
     * Draws the whole screen. The skip path is taken only when i is exactly 0 and composerQ.u() is
     * true. Any nonzero i, such as the value renderRaldeTia builds from i | 1, always takes the
     * drawing path.
     */
    public static final void RaldeTia(Composer composer, int i) {
        Composer composerQ = composer.q(-55795399);
        if (i == 0 && composerQ.u()) {
            composerQ.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-55795399, i, -1, "se.selnedor.asthmatuner.view.raldetia.RaldeTiaScreen (RaldeTiaScreen.kt:54)");
            }
            // Sits inside the drawing branch, so the portrait request is repeated on every pass
            // that draws, not only on the first.
            SystemToolsKt.ScreenOrientation(ActivityInterface.ScreenOrientation.PORTRAIT, composerQ, 6);
            composerQ.e(667488325);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.a(composerQ, LocalViewModelStoreOwner.$stable);
            // Without an owner there is no ViewModelStore to keep the view model in, so
            // composition stops with IllegalStateException instead of carrying on without one.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras defaultViewModelCreationExtras = Ba.a_2.a(viewModelStoreOwner, composerQ, 8);
            Scope koinScope = KoinApplicationKt.f(composerQ, 0);
            composerQ.e(-1614864554);
            // The view model is looked up by its class together with the owner's ViewModelStore,
            // the creation extras and the current Koin scope. The result is cast a few lines
            // below, so a different type coming back would throw ClassCastException there.
            ViewModel viewModel = GetViewModelKt.b(
                    Reflection.b(CopdTreatmentCheckViewModel.class),
                    viewModelStoreOwner.getViewModelStore(),
                    null,
                    defaultViewModelCreationExtras,
                    null,
                    koinScope,
                    null);
            composerQ.P();
            composerQ.P();
            CopdTreatmentCheckViewModel copdTreatmentCheckViewModel = (CopdTreatmentCheckViewModel) viewModel;
            composerQ.T(-697072545);
            Object objF = composerQ.f();
            Composer.Companion companion = Composer.Companion;
            // A new height holder starting from a zero Dp is built only on this branch. Otherwise
            // the object returned by composerQ.f() is cast and reused, so a height already written
            // into it is kept.
            if (objF == companion.a()) {
                objF = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                composerQ.K(objF);
            }
            // Height of the app bar, used as top padding of the scrolling content
            MutableState mutableState = (MutableState) objF;
            composerQ.J();
            // stateB wraps the view model's step list and stateB2 its current updating section.
            // Both are read only through collectItems and collectCurrentSection, whose casts
            // expect a List of TreatmentCheckStep and a Section that may be null.
            State stateB = SnapshotStateKt.b(copdTreatmentCheckViewModel.getSteps(), null, composerQ, 0, 1);
            State stateB2 = SnapshotStateKt.b(copdTreatmentCheckViewModel.getUpdatingSection(), null, composerQ, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier background = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier eVarB = WindowInsetsPadding_androidKt.b(BackgroundKt.d(background, ourTheme.getColors(composerQ, 6).getBackground(), null, 2, null));
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Children of the box line up at the top-start corner, so the app bar and the column
            // begin at the same spot. That is why the column needs the app bar height as its top
            // padding, or its first text would sit under the bar.
            MeasurePolicy measurePolicyA = BoxKt.h(alignmentCompanion.getTopStart(), false);
            int iA = ComposablesKt.a(composerQ, 0);
            CompositionLocalMap compositionLocalMapG = composerQ.G();
            Modifier eVarF = c_2.f(composerQ, eVarB);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 a_2VarA = nodeCompanion.a();
            if (composerQ.w() == null) {
                ComposablesKt.c();
            }
            composerQ.t();
            if (composerQ.n()) {
                composerQ.D(a_2VarA);
            } else {
                composerQ.I();
            }
            Composer composer2 = Updater.a(composerQ);
            Updater.b(composer2, measurePolicyA, nodeCompanion.e());
            Updater.b(composer2, compositionLocalMapG, nodeCompanion.g());
            kotlin.jvm.functions.Function2 p_2VarB = nodeCompanion.b();
            if (composer2.n() || !Intrinsics.d(composer2.f(), Integer.valueOf(iA))) {
                composer2.K(Integer.valueOf(iA));
                composer2.l(Integer.valueOf(iA), p_2VarB);
            }
            Updater.b(composer2, eVarF, nodeCompanion.f());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            AppBars appBars = ourTheme.getAppBars(composerQ, 6);
            // The same mutableState goes to the app bar's modifier here and is read back further
            // down as the column's top padding, which ties the two together.
            Modifier eVarG = SystemToolsKt.getHeight(modifierCompanion, mutableState);
            String strA = StringResources_androidKt.a(2131952030, composerQ, 6);
            long colorTextPrimary = ourTheme.getColors(composerQ, 6).getTextPrimary();
            long colorBackground = ourTheme.getColors(composerQ, 6).getBackground();
            composerQ.T(2082123965);
            // The back lambda is rebuilt when zM is true or when the value from composerQ.f()
            // equals companion.a(). It calls navigateBack, which goes through the view model's
            // navigator and not through any activity call.
            boolean zM = composerQ.m(copdTreatmentCheckViewModel);
            Object objF2 = composerQ.f();
            if (zM || objF2 == companion.a()) {
                objF2 = (Function0) () -> navigateBack(copdTreatmentCheckViewModel);
                composerQ.K(objF2);
            }
            Function0 function0 = (Function0) objF2;
            composerQ.J();
            // function0 is the only callback handed to TopAppBar; its other optional slots receive
            // null.
            appBars.TopAppBar(eVarG, strA, colorTextPrimary, colorBackground, null, null, null, function0, null, composerQ, 100663296, 112);
            // mutableState.getValue() is read here while the modifier is built. A changed app bar
            // height therefore yields a new padding value on a later pass. Example: a bar 56 dp
            // tall makes the column start 56 dp down, while a bar that has not yet stored a height
            // leaves it at the zero starting value. The theme spacing supplies the bottom and side
            // padding of the same chain.
            Modifier b = PaddingKt.k(PaddingKt.m(ScrollKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null), ScrollKt.a(0, composerQ, 0, 1), false, null, false, 14, null), 0.0F, ((androidx.compose.ui.unit.Dp) mutableState.getValue()).getValue(), 0.0F, ourTheme.getDimens(composerQ, 6).getSpacing(), 5, null), ourTheme.getDimens(composerQ, 6).getSpacing(), 0.0F, 2, null);
            Alignment.Horizontal horizontal = alignmentCompanion.getCenterHorizontally();
            // Column children are centred horizontally, which includes the intro text, the toggle
            // rows and the information card.
            MeasurePolicy measurePolicyA2 = ColumnKt.a(Arrangement.INSTANCE.g(), horizontal, composerQ, 48);
            int iA2 = ComposablesKt.a(composerQ, 0);
            CompositionLocalMap compositionLocalMapG2 = composerQ.G();
            Modifier eVarF2 = c_2.f(composerQ, b);
            Function0 a_2VarA2 = nodeCompanion.a();
            if (composerQ.w() == null) {
                ComposablesKt.c();
            }
            composerQ.t();
            if (composerQ.n()) {
                composerQ.D(a_2VarA2);
            } else {
                composerQ.I();
            }
            Composer composer3 = Updater.a(composerQ);
            Updater.b(composer3, measurePolicyA2, nodeCompanion.e());
            Updater.b(composer3, compositionLocalMapG2, nodeCompanion.g());
            kotlin.jvm.functions.Function2 p_2VarB2 = nodeCompanion.b();
            if (composer3.n() || !Intrinsics.d(composer3.f(), Integer.valueOf(iA2))) {
                composer3.K(Integer.valueOf(iA2));
                composer3.l(Integer.valueOf(iA2), p_2VarB2);
            }
            Updater.b(composer3, eVarF2, nodeCompanion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The intro text is spaced from the top of the column by the theme spacing and sized
            // by the theme text width.
            Modifier eVarU = SizeKt.u(PaddingKt.m(modifierCompanion, 0.0F, ourTheme.getDimens(composerQ, 6).getSpacing(), 0.0F, 0.0F, 13, null), ourTheme.getDimens(composerQ, 6).getTextWidth());
            String strA2 = StringResources_androidKt.a(2131951662, composerQ, 6);
            TextStyle textStyle = ourTheme.getTypography(composerQ, 6).getBody();
            int textAlignValue = TextAlign.Companion.a();
            long colorText = ourTheme.getColors(composerQ, 6).getTextPrimary();
            Object textAlign = TextAlign.h(textAlignValue);
            TextKt.b(
                    strA2,
                    eVarU,
                    colorText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerQ,
                    0,
                    0,
                    65016);
            // A spacer sized from the theme spacing keeps the first toggle row apart from the
            // intro text.
            SpacerKt.a(SizeKt.i(modifierCompanion, ourTheme.getDimens(composerQ, 6).getSpacing()), composerQ, 0);
            composerQ.T(521107785);
            // One toggle per section; toggles are enabled only while no section update is pending
            for (final CopdTreatmentCheckViewModel.TreatmentCheckStep treatmentCheckStep : collectItems(stateB)) {
                // Each row's title and explanation come from its step's Section. A Section outside
                // the five handled cases makes getTitle throw before the row is drawn. An empty
                // step list draws no rows, so the information card follows the spacer directly.
                OurTheme.INSTANCE.getListItems(composerQ, 6).ToggleItem(null, getTitle(treatmentCheckStep.getSection(), composerQ, 0), getExplanationText(treatmentCheckStep.getSection(), composerQ, 0), ComposableLambdaKt.e(-164925344, true, (Function2) (composerObject, changedObject) -> {
                    Composer composer4 = (Composer) composerObject;
                    int i7 = ((Number) changedObject).intValue();
                    // With (i7 & 3) == 2 the row content may skip when composer4.u() also holds.
                    // Example: i7 = 2 can skip, while i7 = 0 or 3 always draws.
                    if ((i7 & 3) == 2 && composer4.u()) {
                        composer4.C();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(-164925344, i7, -1, "se.selnedor.asthmatuner.view.raldetia.RaldeTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RaldeTiaScreen.kt:102)");
                        }
                        Toggles toggles = OurTheme.INSTANCE.getToggles(composer4, 6);
                        // Each flag reads stateB2 on its own. z is true for every row while no
                        // section is being updated, and z2 is true only for the row whose section
                        // is the one being updated, compared by enum identity. Example: while
                        // COPD_TREATMENT updates, every row gets z false and only the
                        // COPD_TREATMENT row gets z2 true.
                        boolean z = access$collectCurrentSection(stateB2) == null;
                        boolean z2 = access$collectCurrentSection(stateB2) == treatmentCheckStep.getSection();
                        // zA comes straight from the step held by the view model and is passed as
                        // the second argument to Toggle, so no local copy of it is kept.
                        boolean zA = treatmentCheckStep.isVisible();
                        composer4.T(-1164453643);
                        // The plain | evaluates both checks every time instead of stopping at the
                        // first true one, so both the view model and the step decide whether the
                        // callback is rebuilt.
                        boolean zM2 = composer4.m(copdTreatmentCheckViewModel) | composer4.S(treatmentCheckStep);
                        final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel3 = copdTreatmentCheckViewModel;
                        final CopdTreatmentCheckViewModel.TreatmentCheckStep treatmentCheckStep2 = treatmentCheckStep;
                        Object objF3 = composer4.f();
                        if (zM2 || objF3 == Composer.Companion.a()) {
                            // The isSelected value handed in is ignored. toggleStep receives the
                            // whole step, so the view model works out the new state from the step
                            // it is given.
                            objF3 = (Function1) isSelected -> {
                                copdTreatmentCheckViewModel3.toggleStep(treatmentCheckStep2);
                                return Unit.INSTANCE;
                            };
                            composer4.K(objF3);
                        }
                        Function1 function1 = (Function1) objF3;
                        composer4.J();
                        toggles.Toggle(null, zA, z, null, z2, function1, composer4, 0, 9);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                    return Unit.INSTANCE;
                }, composerQ, 54), composerQ, 3072, 1);
            }
            composerQ.J();
            OurTheme ourTheme4 = OurTheme.INSTANCE;
            // The information card is drawn after the rows with INFORMATION severity on every
            // pass, whatever the steps or sheet flags hold.
            ourTheme4.getCards(composerQ, 6).informationCard(PaddingKt.m(Modifier.Companion, 0.0F, ourTheme4.getDimens(composerQ, 6).getSpacing(), 0.0F, 0.0F, 13, null), StringResources_androidKt.a(2131952117, composerQ, 6), StringResources_androidKt.a(2131953267, composerQ, 6), null, false, CardComponents.Severity.INFORMATION, false, null, null, null, null, composerQ, 196608, 0, 2008);
            composerQ.Q();
            composerQ.T(2082179283);
            // Each sheet flag is read from its own view model state on every pass. If several
            // flags are true at once, several sheets are drawn, in the order first-time, continue,
            // pause. Each sheet is drawn with i = 0.
            if ((Boolean) SnapshotStateKt.b(copdTreatmentCheckViewModel.getShowFirstTimeEvaluation(), null, composerQ, 0, 1).getValue()) {
                firstTimeEvaluationBottomSheet(copdTreatmentCheckViewModel, composerQ, 0);
            }
            composerQ.J();
            composerQ.T(2082184375);
            if ((Boolean) SnapshotStateKt.b(copdTreatmentCheckViewModel.getShowContinueEvaluation(), null, composerQ, 0, 1).getValue()) {
                continueEvaluationPeriodBottomSheet(copdTreatmentCheckViewModel, composerQ, 0);
            }
            composerQ.J();
            composerQ.T(2082189579);
            if ((Boolean) SnapshotStateKt.b(copdTreatmentCheckViewModel.getShowPauseEvaluation(), null, composerQ, 0, 1).getValue()) {
                pauseEvaluationBottomSheet(copdTreatmentCheckViewModel, composerQ, 0);
            }
            composerQ.J();
            composerQ.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // This is reached after both the skip branch and the drawing branch, so a skipped pass
        // still registers the way back in.
        ScopeUpdateScope recomposeScopeZ = composerQ.z();
        if (recomposeScopeZ != null) {
            // On recomposition the screen re-enters through renderRaldeTia with the
            // original i; the helper ORs in bit 1 before calling back in.
            recomposeScopeZ.a((composerObject, changedObject) -> renderRaldeTia(i, (Composer) composerObject, (Integer) changedObject));
        }
    }

    /**
     * Unchecked cast of the state's value. A null list would make the for loop in RaldeTia throw
     * NullPointerException.
     */
    private static final List<CopdTreatmentCheckViewModel.TreatmentCheckStep> collectItems(State state) {
        return (List) state.getValue();
    }

    /**
     * Returns null while no section is being updated, which makes z true for every toggle row.
     */
    private static final CopdTreatmentCheckViewModel.Section collectCurrentSection(State state) {
        return (CopdTreatmentCheckViewModel.Section) state.getValue();
    }

    /**
     * Returns Unit so it fits the Function0 lambda built in RaldeTia. The null second argument is
     * passed on unchanged to NavigatorKt.navigateBack.
     */
    private static final Unit navigateBack(final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        NavigatorKt.navigateBack(copdTreatmentCheckViewModel.getNavigator(), null);
        return Unit.INSTANCE;
    }

    private static final Unit renderRaldeTia(int i, Composer composer, int i2) {
        RaldeTia(composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bottom sheet whose primary button confirms and then dismisses, while its secondary button
     * only dismisses. Flag arithmetic traced with RaldeTia's i = 0: (i & 6) == 0 holds, so changed
     * becomes 4 or 2 depending on composerQ.m. With 4, 4 & 3 is 0 and the sheet always draws. With
     * 2 it skips when composerQ.u() is true.
     */
    private static final void firstTimeEvaluationBottomSheet(final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, Composer composer, int i) {
        int changed = i;
        Composer composerQ = composer.q(2102839552);
        if ((i & 6) == 0) {
            changed = (composerQ.m(copdTreatmentCheckViewModel) ? 4 : 2) | i;
        }
        if ((changed & 3) == 2 && composerQ.u()) {
            composerQ.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(2102839552, changed, -1, "se.selnedor.asthmatuner.view.raldetia.FirstTimeEvaluationBottomSheet (RaldeTiaScreen.kt:133)");
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            BottomSheet bottomSheetS0 = ourTheme.getSheets(composerQ, 6);
            long colorBottomSheetBackground = ourTheme.getColors(composerQ, 6).getBottomSheetBackground();
            ComposableLambda composableLambda = ComposableLambdaKt.e(1932007194, true, (Function2) (composerObject, changedObject) -> {
                Composer composer3 = (Composer) composerObject;
                int i3 = ((Number) changedObject).intValue();
                if ((i3 & 3) == 2 && composer3.u()) {
                    composer3.C();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.Q(1932007194, i3, -1, "se.selnedor.asthmatuner.view.raldetia.FirstTimeEvaluationBottomSheet.<anonymous> (RaldeTiaScreen.kt:137)");
                    }
                    // The button labels come from fixed string resources, and the theme spacing is
                    // passed as the bottom offset of the button pair.
                    String primaryText = StringResources_androidKt.a(2131953666, composer3, 6);
                    String secondaryText = StringResources_androidKt.a(2131952838, composer3, 6);
                    float bottomSafeZone = OurTheme.INSTANCE.getDimens(composer3, 6).getSpacing();
                    composer3.T(480127230);
                    boolean zM = composer3.m(copdTreatmentCheckViewModel);
                    final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel2 = copdTreatmentCheckViewModel;
                    Object objF = composer3.f();
                    if (zM || objF == Composer.Companion.a()) {
                        // confirmFirstTimeEvaluation is called before dismissFirstTimeEvaluation,
                        // so the confirmation has already returned by the time the sheet's flag is
                        // cleared.
                        objF = (Function0) () -> {
                            copdTreatmentCheckViewModel2.confirmFirstTimeEvaluation();
                            copdTreatmentCheckViewModel2.dismissFirstTimeEvaluation();
                            return Unit.INSTANCE;
                        };
                        composer3.K(objF);
                    }
                    Function0 onPrimary = (Function0) objF;
                    composer3.J();
                    composer3.T(480138529);
                    boolean zM2 = composer3.m(copdTreatmentCheckViewModel);
                    final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel3 = copdTreatmentCheckViewModel;
                    Object objF2 = composer3.f();
                    if (zM2 || objF2 == Composer.Companion.a()) {
                        // The secondary button only dismisses and never calls
                        // confirmFirstTimeEvaluation.
                        objF2 = (Function0) () -> {
                            copdTreatmentCheckViewModel3.dismissFirstTimeEvaluation();
                            return Unit.INSTANCE;
                        };
                        composer3.K(objF2);
                    }
                    Function0 onSecondary = (Function0) objF2;
                    composer3.J();
                    // The eighth argument is true and the ninth false. The continue sheet passes
                    // its loading flag in that ninth position instead.
                    ButtonsKt.BottomButtonsCombo(onPrimary, primaryText, false, null, false, onSecondary, secondaryText, true, false, null, null, false, true, bottomSafeZone, false, composer3, 12582912, 384, 20252);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
                return Unit.INSTANCE;
            }, composerQ, 54);
            composerQ.T(-1384316254);
            boolean zM3 = composerQ.m(copdTreatmentCheckViewModel);
            Object objF3 = composerQ.f();
            if (zM3 || objF3 == Composer.Companion.a()) {
                // This third callback goes to ModalBottomSheet itself, not to a button. It only
                // dismisses, like the secondary button.
                objF3 = (Function0) () -> hideFirstTimeEvaluation(copdTreatmentCheckViewModel);
                composerQ.K(objF3);
            }
            Function0 function0 = (Function0) objF3;
            composerQ.J();
            bottomSheetS0.ModalBottomSheet(colorBottomSheetBackground, null, null, composableLambda, false, function0, false, RaldeTiaSingletons.INSTANCE.firstTimeEvaluationLambda(), composerQ, 12585984, 86);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope recomposeScopeZ = composerQ.z();
        if (recomposeScopeZ != null) {
            // On a redraw, the captured view model and the original i are passed again through
            // renderFirstTimeEvaluationSheet.
            recomposeScopeZ.a((composerObject, changedObject) -> renderFirstTimeEvaluationSheet(copdTreatmentCheckViewModel, i, (Composer) composerObject, (Integer) changedObject));
        }
    }

    /**
     * Bottom sheet for choosing whether to continue or end the evaluation period. Unlike the other
     * two sheets it also reads getContinueSheetLoading, and that flag reaches BottomButtonsCombo.
     * The flag arithmetic is the same as in firstTimeEvaluationBottomSheet.
     */
    private static final void continueEvaluationPeriodBottomSheet(final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, Composer composer, int i) {
        int changed = i;
        Composer composerQ = composer.q(-1206608935);
        if ((i & 6) == 0) {
            changed = (composerQ.m(copdTreatmentCheckViewModel) ? 4 : 2) | i;
        }
        if ((changed & 3) == 2 && composerQ.u()) {
            composerQ.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1206608935, changed, -1, "se.medititle.placeholder".isEmpty() ? "" : "se.selnedor.asthmatuner.view.raldetia.ContinueEvaluationPeriodBottomSheet (RaldeTiaScreen.kt:236)");
            }
            // The loading flag is read outside the content lambda and captured by it. Each pass of
            // this sheet therefore gives the buttons the value current at that pass.
            boolean zBooleanValue = (Boolean) SnapshotStateKt.b(copdTreatmentCheckViewModel.getContinueSheetLoading(), null, composerQ, 0, 1).getValue();
            OurTheme ourTheme = OurTheme.INSTANCE;
            BottomSheet bottomSheetS0 = ourTheme.getSheets(composerQ, 6);
            long colorBottomSheetBackground = ourTheme.getColors(composerQ, 6).getBottomSheetBackground();
            ComposableLambda composableLambda = ComposableLambdaKt.e(54660607, true, (Function2) (composerObject, changedObject) -> {
                Composer composer4 = (Composer) composerObject;
                int i3 = ((Number) changedObject).intValue();
                if ((i3 & 3) == 2 && composer4.u()) {
                    composer4.C();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.Q(54660607, i3, -1, "se.selnedor.asthmatuner.view.raldetia.ContinueEvaluationPeriodBottomSheet.<anonymous> (RaldeTiaScreen.kt:242)");
                    }
                    String primaryText = StringResources_androidKt.a(2131951963, composer4, 6);
                    String secondaryText = StringResources_androidKt.a(2131952790, composer4, 6);
                    float bottomSafeZone = OurTheme.INSTANCE.getDimens(composer4, 6).getSpacing();
                    composer4.T(520727438);
                    boolean zM = composer4.m(copdTreatmentCheckViewModel);
                    final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel2 = copdTreatmentCheckViewModel;
                    Object objF = composer4.f();
                    if (zM || objF == Composer.Companion.a()) {
                        objF = (Function0) () -> {
                            // The primary button calls continueEvaluationPeriod and no dismiss
                            // method. The sheet stays until the view model turns
                            // getShowContinueEvaluation false.
                            copdTreatmentCheckViewModel2.continueEvaluationPeriod();
                            return Unit.INSTANCE;
                        };
                        composer4.K(objF);
                    }
                    Function0 onPrimary = (Function0) objF;
                    composer4.J();
                    composer4.T(520737890);
                    boolean zM2 = composer4.m(copdTreatmentCheckViewModel);
                    final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel3 = copdTreatmentCheckViewModel;
                    Object objF2 = composer4.f();
                    if (zM2 || objF2 == Composer.Companion.a()) {
                        objF2 = (Function0) () -> {
                            // The secondary button calls endEvaluationPeriod. Here too, hiding the
                            // sheet is left to the view model's flag.
                            copdTreatmentCheckViewModel3.endEvaluationPeriod();
                            return Unit.INSTANCE;
                        };
                        composer4.K(objF2);
                    }
                    Function0 onSecondary = (Function0) objF2;
                    composer4.J();
                    // zBooleanValue fills the ninth slot, where the first-time and pause sheets
                    // pass false.
                    ButtonsKt.BottomButtonsCombo(onPrimary, primaryText, false, null, false, onSecondary, secondaryText, true, zBooleanValue, null, null, false, true, bottomSafeZone, false, composer4, 12582912, 384, 19996);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
                return Unit.INSTANCE;
            }, composerQ, 54);
            composerQ.T(-1850152657);
            boolean zM4 = composerQ.m(copdTreatmentCheckViewModel);
            Object objF = composerQ.f();
            if (zM4 || objF == Composer.Companion.a()) {
                // Closing the sheet through ModalBottomSheet's own callback runs
                // hideContinueEvaluation. That calls continueEvaluationPeriod, the same action as
                // the primary button, so this way of closing does not end the period.
                objF = (Function0) () -> hideContinueEvaluation(copdTreatmentCheckViewModel);
                composerQ.K(objF);
            }
            Function0 function0 = (Function0) objF;
            composerQ.J();
            bottomSheetS0.ModalBottomSheet(colorBottomSheetBackground, null, null, composableLambda, false, function0, false, RaldeTiaSingletons.INSTANCE.continueEvaluationLambda(), composerQ, 12585984, 86);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope recomposeScopeZ = composerQ.z();
        if (recomposeScopeZ != null) {
            // The redraw path passes the same view model and original i to
            // renderContinueEvaluationSheet.
            recomposeScopeZ.a((composerObject, changedObject) -> renderContinueEvaluationSheet(copdTreatmentCheckViewModel, i, (Composer) composerObject, (Integer) changedObject));
        }
    }

    /**
     * Bottom sheet whose primary action goes through toggleStep instead of a separate view model
     * method and then dismisses. Its secondary button and sheet-level close only dismiss. The flag
     * arithmetic is the same as in firstTimeEvaluationBottomSheet.
     */
    private static final void pauseEvaluationBottomSheet(final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, Composer composer, int i) {
        int changed = i;
        Composer composerQ = composer.q(-389509177);
        if ((i & 6) == 0) {
            changed = (composerQ.m(copdTreatmentCheckViewModel) ? 4 : 2) | i;
        }
        if ((changed & 3) == 2 && composerQ.u()) {
            composerQ.C();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-389509177, changed, -1, "se.selnedor.asthmatuner.view.raldetia.PauseEvaluationBottomSheet (RaldeTiaScreen.kt:182)");
            }
            OurTheme ourTheme = OurTheme.INSTANCE;
            BottomSheet bottomSheetS0 = ourTheme.getSheets(composerQ, 6);
            long colorBottomSheetBackground = ourTheme.getColors(composerQ, 6).getBottomSheetBackground();
            ComposableLambda composableLambda = ComposableLambdaKt.e(-1051133215, true, (Function2) (composerObject, changedObject) -> {
                Composer composer4 = (Composer) composerObject;
                int i3 = ((Number) changedObject).intValue();
                if ((i3 & 3) == 2 && composer4.u()) {
                    composer4.C();
                } else {
                    if (ComposerKt.H()) {
                        ComposerKt.Q(-1051133215, i3, -1, "se.selnedor.asthmatuner.view.raldetia.PauseEvaluationBottomSheet.<anonymous> (RaldeTiaScreen.kt:186)");
                    }
                    String primaryText = StringResources_androidKt.a(2131952945, composer4, 6);
                    String secondaryText = StringResources_androidKt.a(2131952787, composer4, 6);
                    float bottomSafeZone = OurTheme.INSTANCE.getDimens(composer4, 6).getSpacing();
                    composer4.T(-429739482);
                    boolean zM = composer4.m(copdTreatmentCheckViewModel);
                    final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel2 = copdTreatmentCheckViewModel;
                    Object objF = composer4.f();
                    if (zM || objF == Composer.Companion.a()) {
                        // Toggles the visible evaluation section, then closes the sheet
                        objF = (Function0) () -> {
                            copdTreatmentCheckViewModel2.toggleStep(new CopdTreatmentCheckViewModel.TreatmentCheckStep(CopdTreatmentCheckViewModel.Section.ASTHMA_EVALUATION, true));
                            // Dismissal follows the toggle, the same act-then-dismiss order as the
                            // first-time sheet. A newly built step is passed with isVisible true,
                            // not the row's own step object.
                            copdTreatmentCheckViewModel2.dismissPauseEvaluation();
                            return Unit.INSTANCE;
                        };
                        composer4.K(objF);
                    }
                    Function0 onPrimary = (Function0) objF;
                    composer4.J();
                    composer4.T(-429722012);
                    boolean zM2 = composer4.m(copdTreatmentCheckViewModel);
                    final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel3 = copdTreatmentCheckViewModel;
                    Object objF2 = composer4.f();
                    if (zM2 || objF2 == Composer.Companion.a()) {
                        objF2 = (Function0) () -> {
                            // The secondary button only dismisses and leaves the evaluation step
                            // untouched.
                            copdTreatmentCheckViewModel3.dismissPauseEvaluation();
                            return Unit.INSTANCE;
                        };
                        composer4.K(objF2);
                    }
                    Function0 onSecondary = (Function0) objF2;
                    composer4.J();
                    ButtonsKt.BottomButtonsCombo(onPrimary, primaryText, false, null, false, onSecondary, secondaryText, true, false, null, null, false, true, bottomSafeZone, false, composer4, 12582912, 384, 20252);
                    if (ComposerKt.H()) {
                        ComposerKt.P();
                    }
                }
                return Unit.INSTANCE;
            }, composerQ, 54);
            composerQ.T(-1206684187);
            boolean zM5 = composerQ.m(copdTreatmentCheckViewModel);
            Object objF = composerQ.f();
            if (zM5 || objF == Composer.Companion.a()) {
                // Closing the sheet itself maps to hidePauseEvaluation, which only dismisses. On
                // the continue sheet, closing it this way continues the period instead.
                objF = (Function0) () -> hidePauseEvaluation(copdTreatmentCheckViewModel);
                composerQ.K(objF);
            }
            Function0 function0 = (Function0) objF;
            composerQ.J();
            bottomSheetS0.ModalBottomSheet(colorBottomSheetBackground, null, null, composableLambda, false, function0, false, RaldeTiaSingletons.INSTANCE.pauseEvaluationLambda(), composerQ, 12585984, 86);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope recomposeScopeZ = composerQ.z();
        if (recomposeScopeZ != null) {
            // The redraw path passes the same view model and original i to
            // renderPauseEvaluationSheet.
            recomposeScopeZ.a((composerObject, changedObject) -> renderPauseEvaluationSheet(copdTreatmentCheckViewModel, i, (Composer) composerObject, (Integer) changedObject));
        }
    }

    /**
     * Lets the toggle lambda inside RaldeTia read the updating section through
     * collectCurrentSection.
     */
    public static final CopdTreatmentCheckViewModel.Section access$collectCurrentSection(State state) {
        return collectCurrentSection(state);
    }

    /**
     * Maps each of the five Section values to a title string. Each case makes its own composer.T
     * call with a distinct number and closes it with composer.J. A null section throws
     * NullPointerException from the switch itself. Any other value still makes its matching T and
     * J calls and then throws NoWhenBranchMatchedException.
     */
    private static final String getTitle(CopdTreatmentCheckViewModel.Section section, Composer composer, int i) {
        String text;
        composer.T(1953399339);
        if (ComposerKt.H()) {
            ComposerKt.Q(1953399339, i, -1, "se.selnedor.asthmatuner.view.raldetia.getTitle (RaldeTiaScreen.kt:285)");
        }
        switch (section) {
            case ASTHMA_TREATMENT:
                composer.T(-154214906);
                text = StringResources_androidKt.a(2131951745, composer, 6);
                composer.J();
                break;
            case ASTHMA_ACTION_PLAN:
                composer.T(-154212252);
                text = StringResources_androidKt.a(2131951740, composer, 6);
                composer.J();
                break;
            case COPD_TREATMENT:
                composer.T(-154209788);
                text = StringResources_androidKt.a(2131952005, composer, 6);
                composer.J();
                break;
            case ASTHMA_EVALUATION:
                composer.T(-154207234);
                text = StringResources_androidKt.a(2131952171, composer, 6);
                composer.J();
                break;
            case ZALSAREN:
                composer.T(-154205094);
                text = StringResources_androidKt.a(2131953192, composer, 6);
                composer.J();
                break;
            default:
                composer.T(-154216062);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // This J matches the T made on entry, after the per-case pair has been closed.
        composer.J();
        return text;
    }

    /**
     * Built the same way as getTitle, but returns the explanation text that each toggle row shows
     * under its title. Null and unknown sections fail in the same ways.
     */
    private static final String getExplanationText(CopdTreatmentCheckViewModel.Section section, Composer composer, int i) {
        String text;
        composer.T(1356725049);
        if (ComposerKt.H()) {
            ComposerKt.Q(1356725049, i, -1, "se.selnedor.asthmatuner.view.raldetia.getExplanationText (RaldeTiaScreen.kt:296)");
        }
        switch (section) {
            case ASTHMA_TREATMENT:
                composer.T(-1925620968);
                text = StringResources_androidKt.a(2131953429, composer, 6);
                composer.J();
                break;
            case ASTHMA_ACTION_PLAN:
                composer.T(-1925618184);
                text = StringResources_androidKt.a(R.string.ralde_tia_screen_action_plan_text, composer, 6);
                composer.J();
                break;
            case COPD_TREATMENT:
                composer.T(-1925615508);
                text = StringResources_androidKt.a(2131953311, composer, 6);
                composer.J();
                break;
            case ASTHMA_EVALUATION:
                composer.T(-1925612133);
                text = StringResources_androidKt.a(2131952173, composer, 6);
                composer.J();
                break;
            case ZALSAREN:
                composer.T(-1925609516);
                text = StringResources_androidKt.a(2131953194, composer, 6);
                composer.J();
                break;
            default:
                composer.T(-1925622065);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.J();
        return text;
    }

    /**
     * Redraw helper for the first-time sheet. It ORs bit 1 into the original i before re-entering,
     * as renderRaldeTia does for the screen.
     */
    private static final Unit renderFirstTimeEvaluationSheet(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, int i, Composer composer, int i2) {
        firstTimeEvaluationBottomSheet(copdTreatmentCheckViewModel, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Redraw helper for the continue sheet. It re-enters with the captured view model and i | 1.
     */
    private static final Unit renderContinueEvaluationSheet(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, int i, Composer composer, int i2) {
        continueEvaluationPeriodBottomSheet(copdTreatmentCheckViewModel, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Redraw helper for the pause sheet. It re-enters with the captured view model and i | 1.
     */
    private static final Unit renderPauseEvaluationSheet(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, int i, Composer composer, int i2) {
        pauseEvaluationBottomSheet(copdTreatmentCheckViewModel, composer, RecomposeScopeImplKt.a(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs only dismissFirstTimeEvaluation, so closing the sheet this way leaves the first-time
     * evaluation unconfirmed.
     */
    private static final Unit hideFirstTimeEvaluation(final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.dismissFirstTimeEvaluation();
        return Unit.INSTANCE;
    }

    /**
     * Runs only dismissPauseEvaluation and toggles no step.
     */
    private static final Unit hidePauseEvaluation(final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.dismissPauseEvaluation();
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, calls continueEvaluationPeriod and no dismiss method. The continue sheet
     * disappears only once getShowContinueEvaluation turns false.
     */
    private static final Unit hideContinueEvaluation(final CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.continueEvaluationPeriod();
        return Unit.INSTANCE;
    }
}
