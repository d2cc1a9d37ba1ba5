/*
 * Draws the COPD treatment recommendation screen. It resolves a
 * CopdTreatmentRecommendationViewModel and passes each of its sources (recommendation, back-button
 * flag, sheet flags, clinic info, nationality, result, treatment list) through o1_2.b, reading the
 * current value with getValue(). It emits a full-size box holding a colored top bar, a colored
 * band, a content column with result text, an instructions card and redirect cards, a bottom
 * button box, and up to three bottom sheets. The recommendation's CopdTreatmentLevel picks colors
 * through getTextColor and getSurfaceColor, with theme colors as the fallback when no
 * recommendation is present. Clicks and dismissals change no local state; each one calls a view
 * model method or NavigatorKt.navigateBack.
 */
package app.copd.contact;

import A8.P_2;
import A8.t_2;

import B.I_2;
import B.T_2;

import D0.F_2;

import F0.g_2;

import M0.Q_2;

import Q.D_2;

import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.o1_2;
import T.o_2;
import T.q0_2;
import T.x_2;
import T.z1_2;

import Y0.h_2;

import app.compose.theme.SingleAccordion;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import melnenex.CatResultKt;

import app.ui.composables.BulletListKt;
import app.ui.composables.ButtonsKt;

import app.compose.components.AppBars;
import app.compose.components.BadgeSize;
import app.compose.components.BottomSheet;
import app.compose.components.Buttons;
import app.compose.components.CardComponents;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import g0.c_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import l8.J_2;

import n0.v0_2;

import navigation.NavigatorKt;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.common.ActivityInterface;
import se.selnedor.asthmatuner.common.PatientNationality;
import se.selnedor.asthmatuner.model.models.MelneNexResult;
import se.selnedor.asthmatuner.model.models.ClinicInfo;
import se.selnedor.asthmatuner.model.models.CopdRedirectSection;
import se.selnedor.asthmatuner.model.models.CopdRedirectType;
import se.selnedor.asthmatuner.model.models.CopdTreatmentLevel;
import se.selnedor.asthmatuner.model.models.CopdTreatmentRecommendation;
import se.selnedor.asthmatuner.model.models.TreatmentList;

import db.SystemToolsKt;

import copd.ui.CopdTreatmentPlanScreenKt;

import z8.q_2;

/**
 * Holds only static functions. Being abstract, it cannot be instantiated.
 */
public abstract class CopdTreatmentRecommendationScreenKt {
    /**
     * Entry point for the screen. displayBackButton is captured by the bottom button lambda, where
     * it selects the button shown, and by the restart lambda at the end. changed carries the
     * caller's bits, which are merged into dirty before the skip check.
     */
    public static final void CopdTreatmentRecommendationScreen(boolean displayBackButton, T.l_2 parentComposer, int changed) {
        int dirty = changed;
        T.l_2 composer = parentComposer.q(-1211633185);
        // When bit 6 of changed is clear, the caller gave no information about displayBackButton,
        // so composer.c decides whether 4 or 2 is ORed in. For example, changed 0 with c returning
        // true gives dirty 4, and with c returning false gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.c(displayBackButton) ? 4 : 2) | changed;
        }
        // Skipping needs the low two bits to equal 2 and u() to be true. dirty 2 gives (2 & 3) ==
        // 2, so only C() runs. dirty 4 gives 0, so the whole body runs. On the skip path nothing
        // below executes, including view model resolution and the orientation request.
        if ((dirty & 3) == 2 && composer.u()) {
            composer.C();
        } else {
            if (o_2.H()) {
                o_2.Q(-1211633185, dirty, -1,
                        "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.CopdTreatmentRecommendationScreen (CopdTreatmentRecommendationScreen.kt:73)");
            }
            // Requests PORTRAIT through SystemToolsKt on every pass that is not skipped, before
            // any layout is emitted.
            SystemToolsKt.ScreenOrientation(ActivityInterface.ScreenOrientation.PORTRAIT, composer, 6);
            composer.T(1521413281);
            Object topBarHeightValue = composer.f();
            T.l_2.a_2 composerCompanion = T.l_2.a;
            // A zero-height state is created only when the value from f() equals the companion's
            // a() value. Otherwise the stored object is cast and reused, so later passes get the
            // same object back rather than a fresh zero.
            if (topBarHeightValue == composerCompanion.a()) {
                topBarHeightValue = o1_2.i(h_2.j(h_2.o(0)), null, 2, null);
                composer.K(topBarHeightValue);
            }
            // Measured height of the top bar
            q0_2 topBarHeight = (q0_2) topBarHeightValue;
            composer.J();
            composer.e(-1614864554);
            // A ViewModelStoreOwner is required. Without one, this throws IllegalStateException
            // and nothing further is drawn.
            ViewModelStoreOwner storeOwner = O1.a_2.a_5.a(composer, O1.a_2.c);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = Ba.a_2.a(storeOwner, composer, 8);
            org.koin.core.scope.Scope scope = Fa.a_2.c(composer, 0);
            // Looks the view model up by its class in the owner's ViewModelStore, using the
            // creation extras and the Koin scope read just above. The result is then cast to the
            // concrete type.
            ViewModel resolvedViewModel = Ca.a_2.b(P_2.b(CopdTreatmentRecommendationViewModel.class),
                    storeOwner.getViewModelStore(), null, creationExtras, null, scope, null);
            composer.P();
            CopdTreatmentRecommendationViewModel viewModel = (CopdTreatmentRecommendationViewModel) resolvedViewModel;
            composer.T(1521417697);
            Object bottomBarHeightValue = composer.f();
            // Same reuse rule as topBarHeight: the state starts at zero height and is replaced
            // only when the slot holds the companion's a() value.
            if (bottomBarHeightValue == composerCompanion.a()) {
                bottomBarHeightValue = o1_2.i(h_2.j(h_2.o(0)), null, 2, null);
                composer.K(bottomBarHeightValue);
            }
            // Height of the bottom button box
            q0_2 bottomBarHeight = (q0_2) bottomBarHeightValue;
            composer.J();
            // These two states are read again through readFlag and readRecommendation wherever
            // they are needed. The top bar, band, column and button content therefore each read
            // the current value at their own point.
            z1_2 showBackButtonState = o1_2.b(viewModel.getShowBackButton(), null, composer, 0, 1);
            z1_2 recommendationState = o1_2.b(viewModel.getRecommendation(), null, composer, 0, 1);
            Modifier.Companion modifierCompanion = e_2.a_5;
            Modifier fillMaxSize = p_2.f(modifierCompanion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // The box is painted with the theme background. Everything emitted from here to the
            // final Q() call comes after this box's node setup, in code order: top bar, band,
            // content column, button box, then the sheets.
            Modifier boxModifier = B.c0_2.b(b_2.d(fillMaxSize, theme.getColors(composer, 6).getBackground(), null, 2, null));
            c_2.a_2 alignmentCompanion = c_2.a;
            F_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignmentCompanion.n(), false);
            int keyHash = j_2.a(composer, 0);
            x_2 localMap = composer.G();
            Modifier materializedBox = androidx.compose.ui.c_2.f(composer, boxModifier);
            g_2.a_2 nodeCompanion = g_2.a_5;
            z8.a_2 boxFactory = nodeCompanion.a();
            // The node setup that follows repeats for every layout in this file. The measure
            // policy, the local map from G() and the materialized modifier are pushed through
            // E1_2.b, and a new node is created with D only when n() is true; otherwise I() is
            // called.
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(boxFactory);
            } else {
                composer.I();
            }
            T.l_2 boxUpdater = E1_2.a(composer);
            E1_2.b(boxUpdater, boxPolicy, nodeCompanion.e());
            E1_2.b(boxUpdater, localMap, nodeCompanion.g());
            z8.p_2 setKeyHash = nodeCompanion.b();
            // The key hash is pushed with K and l only when n() is true or when t_2.d(f(),
            // keyHash) is false; in every other case this step is passed over.
            if (boxUpdater.n() || !t_2.d(boxUpdater.f(), keyHash)) {
                boxUpdater.K(keyHash);
                boxUpdater.l(keyHash, setKeyHash);
            }
            E1_2.b(boxUpdater, materializedBox, nodeCompanion.f());
            d_2 boxScope = d_2.a;
            AppBars appBars = theme.getAppBars(composer, 6);
            Modifier topBarModifier = SystemToolsKt.getHeight(modifierCompanion, topBarHeight);
            // Top bar content color is the level's getTextColor when a recommendation exists,
            // otherwise the theme's textPrimary. For example, PARTIALLY_CONTROLLED yields
            // partiallyControlledText, and a null recommendation yields textPrimary.
            CopdTreatmentRecommendation recommendation = readRecommendation(recommendationState);
            CopdTreatmentLevel level;
            if (recommendation != null) {
                level = recommendation.getCopdTreatmentLevel();
            } else {
                level = null;
            }
            composer.T(542781261);
            v0_2 levelTextColor;
            if (level == null) {
                levelTextColor = null;
            } else {
                levelTextColor = v0_2.g(getTextColor(level, composer, 0));
            }
            composer.J();
            composer.T(542779902);
            long contentColor = levelTextColor == null ? theme.getColors(composer, 6).getTextPrimary() : levelTextColor.u();
            composer.J();
            // The top bar background follows the same pattern with getSurfaceColor and falls back
            // to surfaceSecondary. NOT_CONTROLLED_CONTINUE_TREATMENT and
            // NOT_CONTROLLED_CONTACT_HEALTHCARE both give notControlledSurface.
            CopdTreatmentRecommendation recommendation2 = readRecommendation(recommendationState);
            CopdTreatmentLevel level2;
            if (recommendation2 != null) {
                level2 = recommendation2.getCopdTreatmentLevel();
            } else {
                level2 = null;
            }
            composer.T(542785328);
            v0_2 levelSurfaceColor;
            if (level2 == null) {
                levelSurfaceColor = null;
            } else {
                levelSurfaceColor = v0_2.g(getSurfaceColor(level2, composer, 0));
            }
            composer.J();
            composer.T(542783981);
            long topBarColor = levelSurfaceColor == null ? theme.getColors(composer, 6).getSurfaceSecondary() : levelSurfaceColor.u();
            composer.J();
            composer.T(542788319);
            // The back lambda is rebuilt only when m(viewModel) returns true or the slot holds the
            // companion's a() value. Otherwise the stored lambda is cast and reused.
            boolean viewModelChanged = composer.m(viewModel);
            Object backAction = composer.f();
            if (viewModelChanged || backAction == composerCompanion.a()) {
                backAction = (z8.a_2) () -> navigateBack(viewModel);
                composer.K(backAction);
            }
            z8.a_2 onBack = (z8.a_2) backAction;
            composer.J();
            // The bar gets an empty title, a height modifier built by getHeight from topBarHeight,
            // and the back lambda in the onBack position.
            appBars.screenTopBar(topBarModifier, "", contentColor, topBarColor, null, null, null, onBack, null, composer,
                    100663344, 112);
            Modifier lineModifier = p_2.h(modifierCompanion, 0.0F, 1, null);
            // The band repeats the top bar's color choice (the same getSurfaceColor call and the
            // same surfaceSecondary fallback), so the bar and the band share one color for any
            // level.
            CopdTreatmentRecommendation recommendation3 = readRecommendation(recommendationState);
            CopdTreatmentLevel level3;
            if (recommendation3 != null) {
                level3 = recommendation3.getCopdTreatmentLevel();
            } else {
                level3 = null;
            }
            composer.T(542796208);
            v0_2 levelLineColor;
            if (level3 == null) {
                levelLineColor = null;
            } else {
                levelLineColor = v0_2.g(getSurfaceColor(level3, composer, 0));
            }
            composer.J();
            composer.T(542794869);
            long lineColor = levelLineColor == null ? theme.getColors(composer, 6).getSurfaceSecondary() : levelLineColor.u();
            composer.J();
            // Colored band behind the top bar, 160dp taller than the bar itself
            androidx.compose.foundation.layout.b_2.a(p_2.i(b_2.d(lineModifier, lineColor, null, 2, null),
                    h_2.o(Y0.Dp.u(topBarHeight.getValue()) + h_2.o(160))), composer, 0);
            // The content column and the bottom button box depend on a non-null recommendation.
            // While readRecommendation returns null, only the box, top bar, band and any open
            // sheets are drawn.
            CopdTreatmentRecommendation shownRecommendation = readRecommendation(recommendationState);
            composer.T(542807093);
            if (shownRecommendation != null) {
                // The column modifier starts at full width, adds the state from m_2.a, then takes
                // the current topBarHeight as one of four offsets and finally the theme's large
                // spacing. A change in topBarHeight therefore changes the column modifier on the
                // next pass.
                Modifier columnModifier = androidx.compose.foundation.layout.m_2.k(androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.m_2.d(p_2.h(modifierCompanion,
                        0.0F, 1, null), androidx.compose.foundation.m_2.a(0, composer, 0, 1), false, null, false, 14, null),
                        0.0F, Y0.Dp.u(topBarHeight.getValue()), 0.0F, 0.0F, 13, null), theme.getDimens(composer, 6).getSpacingLarge(), 0.0F, 2, null);
                c_2.b_2 horizontalAlignment = alignmentCompanion.g();
                F_2 columnPolicy = B.g_2.a(B.b_2.a.g(), horizontalAlignment, composer, 48);
                int columnKeyHash = j_2.a(composer, 0);
                x_2 columnLocalMap = composer.G();
                Modifier materializedColumn = androidx.compose.ui.c_2.f(composer, columnModifier);
                z8.a_2 columnFactory = nodeCompanion.a();
                if (composer.w() == null) {
                    j_2.c();
                }
                composer.t();
                if (composer.n()) {
                    composer.D(columnFactory);
                } else {
                    composer.I();
                }
                T.l_2 columnUpdater = E1_2.a(composer);
                E1_2.b(columnUpdater, columnPolicy, nodeCompanion.e());
                E1_2.b(columnUpdater, columnLocalMap, nodeCompanion.g());
                z8.p_2 setColumnKeyHash = nodeCompanion.b();
                if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnKeyHash)) {
                    columnUpdater.K(columnKeyHash);
                    columnUpdater.l(columnKeyHash, setColumnKeyHash);
                }
                E1_2.b(columnUpdater, materializedColumn, nodeCompanion.f());
                B.j_2 columnScope = B.j_2.a;
                String todaysResultText = shownRecommendation.getTodaysResultText();
                androidx.compose.ui.text.TextStyle bodyStyle = theme.getTypography(composer, 6).getBodyStyle();
                // Today's result text and the status text are both tinted by getTextColor of the
                // same level. getTextColor switches on that level, so it must be non-null on this
                // path.
                D_2.b(todaysResultText, null, getTextColor(shownRecommendation.getCopdTreatmentLevel(), composer, 0), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                Modifier statusModifier = androidx.compose.foundation.layout.m_2.m(modifierCompanion, 0.0F, theme.getDimens(composer, 6).getSpacingSmall(), 0.0F, 0.0F, 13, null);
                String copdStatus = shownRecommendation.getCopdStatus();
                androidx.compose.ui.text.TextStyle subtitleStyle = theme.getTypography(composer, 6).getSubtitleStyle();
                D_2.b(copdStatus, statusModifier, getTextColor(shownRecommendation.getCopdTreatmentLevel(), composer, 0), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65528);
                T_2.a(p_2.i(modifierCompanion, theme.getDimens(composer, 6).getSpacingXLarge()), composer, 0);
                // Instructions draws the card as a separate function with its own restart lambda,
                // and receives the whole recommendation.
                Instructions(shownRecommendation, composer, 0);
                composer.T(-1326671677);
                // The warning card appears only when getDisplayMissingTreatmentPlan is true and
                // both the body and the title are non-null. If either is null, nothing is drawn,
                // including the medium spacer meant to sit above the card.
                if (shownRecommendation.getDisplayMissingTreatmentPlan()) {
                    String missingTreatmentPlanBody = shownRecommendation.getMissingTreatmentPlanBody();
                    if (missingTreatmentPlanBody != null) {
                        String missingTreatmentPlanTitle = shownRecommendation.getMissingTreatmentPlanTitle();
                        composer.T(-1326664959);
                        if (missingTreatmentPlanTitle != null) {
                            T_2.a(p_2.i(modifierCompanion, theme.getDimens(composer, 6).getSpacingMedium()), composer, 0);
                            theme.getCards(composer, 6)
                                    .messageCard(null, missingTreatmentPlanTitle, missingTreatmentPlanBody, null, false,
                                    CardComponents.Severity.WARNING, true, null, null, null, null, composer, 1769472, 0, 1945);
                            J_2 shown = J_2.a;
                        }
                        composer.J();
                    }
                }
                composer.J();
                T_2.a(p_2.i(modifierCompanion, theme.getDimens(composer, 6).getSpacingMedium()), composer, 0);
                composer.T(-1326647825);
                // Emits one navigation card per redirect section, in list order, each followed by
                // a medium spacer. An empty list emits no cards, leaving only the spacer above and
                // the bottom-height spacer below.
                for (CopdRedirectSection section : shownRecommendation.getRedirectSections()) {
                    OurTheme sectionTheme = OurTheme.INSTANCE;
                    CardComponents cards = sectionTheme.getCards(composer, 6);
                    String title = section.getTitle();
                    long titleColor = sectionTheme.getColors(composer, 6).getTextTitle();
                    long accentColor = sectionTheme.getColors(composer, 6).getAccent();
                    // Only a CAT_COMPLETED section passes true in this argument position; every
                    // other type passes false.
                    boolean catCompleted = section.getType() == CopdRedirectType.CAT_COMPLETED;
                    CopdRedirectType type = section.getType();
                    z8.p_2 icon;
                    // Each CopdRedirectType maps to one RedirectIcons icon. A constant outside
                    // these four reaches default and throws NoWhenBranchMatchedException. A null
                    // type makes the Java switch throw NullPointerException before any case is
                    // checked.
                    switch (type) {
                        case TREATMENT_PLAN:
                            icon = RedirectIcons.INSTANCE.treatmentPlanIcon();
                            break;
                        case FILL_CAT:
                            icon = RedirectIcons.INSTANCE.fillCatIcon();
                            break;
                        case CLINIC:
                            icon = RedirectIcons.INSTANCE.clinicIcon();
                            break;
                        case CAT_COMPLETED:
                            icon = RedirectIcons.INSTANCE.catCompletedIcon();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    composer.T(-1326609775);
                    // The non-short-circuit | makes both m(viewModel) and S(section) run on every
                    // iteration. With ||, S would be passed over whenever m returned true, which
                    // would change the sequence of calls made on the composer.
                    boolean sectionChanged = composer.m(viewModel) | composer.S(section);
                    Object sectionAction = composer.f();
                    if (sectionChanged || sectionAction == T.l_2.a.a()) {
                        // The lambda captures this iteration's section, so each card reports its
                        // own section's type.
                        sectionAction = (z8.a_2) () -> onRedirectSectionClicked(viewModel, section);
                        composer.K(sectionAction);
                    }
                    z8.a_2 onSectionClick = (z8.a_2) sectionAction;
                    composer.J();
                    cards.navigationCard(null, title, null, titleColor, 0L, accentColor, null, false, icon, false, catCompleted, true, false,
                            onSectionClick, composer, 0, 48, 4821);
                    T_2.a(p_2.i(e_2.a_5, sectionTheme.getDimens(composer, 6).getSpacingMedium()), composer, 0);
                }
                composer.J();
                // Leaves room for the bottom button box
                T_2.a(p_2.i(e_2.a_5, Y0.Dp.u(bottomBarHeight.getValue())), composer, 0);
                composer.Q();
                // The button box uses the theme background and the c_2.a.c() alignment. Its
                // content lambda, built under key -1631598257, captures displayBackButton,
                // showBackButtonState and viewModel.
                long buttonBoxColor = OurTheme.INSTANCE.getColors(composer, 6).getBackground();
                androidx.compose.ui.Alignment buttonAlignment = c_2.a.c();
                kotlin.jvm.functions.Function2 buttonContent = b0.c_2.e(-1631598257, true, new z8.p_2() {
                    // Helper run by the call-clinic button's lambda. It forwards to
                    // onPrimaryAction and returns J_2.a as the lambda result.
                    private static final J_2 primaryAction(CopdTreatmentRecommendationViewModel screenViewModel) {
                        screenViewModel.onPrimaryAction();
                        return J_2.a;
                    }

                    private static final J_2 arrowAction(CopdTreatmentRecommendationViewModel screenViewModel) {
                        screenViewModel.onArrowClicked();
                        return J_2.a;
                    }

                    // Same navigation as the top bar's back action, with null as the second
                    // argument.
                    private static final J_2 navigateBackAction(CopdTreatmentRecommendationViewModel screenViewModel) {
                        NavigatorKt.navigateBack(screenViewModel.getNavigator(), null);
                        return J_2.a;
                    }

                    // Chooses one of three buttons. When displayBackButton is true, it shows a
                    // call-clinic primary button wired to onPrimaryAction. Otherwise, a true
                    // showBackButton value gives an arrow round button wired to onArrowClicked,
                    // and a false value gives a back-to-home primary button that navigates back.
                    // For example, displayBackButton false with the flag false yields
                    // back-to-home.
                    public final void Content(T.l_2 buttonComposer, int buttonChanged) {
                        // Same skip rule as the screen: buttonChanged 2 with u() true runs only
                        // C(), while 3 gives (3 & 3) == 3 and renders.
                        if ((buttonChanged & 3) == 2 && buttonComposer.u()) {
                            buttonComposer.C();
                        } else {
                            if (o_2.H()) {
                                o_2.Q(-1631598257, buttonChanged, -1,
                                        "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.CopdTreatmentRecommendationScreen.<anonymous>.<anonymous>.<anonymous> (CopdTreatmentRecommendationScreen.kt:191)");
                            }
                            if (displayBackButton) {
                                buttonComposer.T(1825276632);
                                OurTheme buttonTheme = OurTheme.INSTANCE;
                                Buttons buttons = buttonTheme.getButtons(buttonComposer, 6);
                                Modifier buttonModifier = androidx.compose.foundation.layout.m_2.k(p_2.h(e_2.a_5, 0.0F, 1, null),
                                        buttonTheme.getDimens(buttonComposer, 6).getSpacingLarge(), 0.0F, 2, null);
                                String buttonText = I0.g_2.a(R.string.copd_recommendation_call_clinic_btn, buttonComposer, 6);
                                BadgeSize buttonSize = BadgeSize.LARGE;
                                buttonComposer.T(-1326586368);
                                boolean buttonViewModelChanged = buttonComposer.m(viewModel);
                                Object clickAction = buttonComposer.f();
                                if (buttonViewModelChanged || clickAction == T.l_2.a.a()) {
                                    clickAction = (z8.a_2) () -> primaryAction(viewModel);
                                    buttonComposer.K(clickAction);
                                }
                                z8.a_2 onClick = (z8.a_2) clickAction;
                                buttonComposer.J();
                                buttons.primaryButton(buttonText, onClick, buttonModifier, null, buttonSize, null, null, false, false, buttonComposer, 24576, 488);
                                buttonComposer.J();
                            } else {
                                buttonComposer.T(1825722226);
                                // The flag is read from showBackButtonState each time this content
                                // runs, so the choice between the arrow and back-to-home follows
                                // the flag's current value.
                                if (CopdTreatmentRecommendationScreenKt.isFlagSet(showBackButtonState)) {
                                    buttonComposer.T(1825745755);
                                    OurTheme buttonTheme = OurTheme.INSTANCE;
                                    Buttons buttons = buttonTheme.getButtons(buttonComposer, 6);
                                    // Unlike the two text buttons, this modifier does not start
                                    // from p_2.h. It takes spacingLarge as the third of its four
                                    // offsets, with mask 11.
                                    Modifier buttonModifier = androidx.compose.foundation.layout.m_2.m(e_2.a_5, 0.0F, 0.0F,
                                            buttonTheme.getDimens(buttonComposer, 6).getSpacingLarge(), 0.0F, 11, null);
                                    Icons.IconType iconType = Icons.IconType.ARROW_RIGHT;
                                    BadgeSize buttonSize = BadgeSize.LARGE;
                                    buttonComposer.T(-1326571175);
                                    boolean buttonViewModelChanged = buttonComposer.m(viewModel);
                                    Object clickAction = buttonComposer.f();
                                    if (buttonViewModelChanged || clickAction == T.l_2.a.a()) {
                                        clickAction = (z8.a_2) () -> arrowAction(viewModel);
                                        buttonComposer.K(clickAction);
                                    }
                                    z8.a_2 onClick = (z8.a_2) clickAction;
                                    buttonComposer.J();
                                    buttons.primaryIconRoundButton(iconType, onClick, buttonModifier, buttonSize, false, false, buttonComposer, 3078, 48);
                                    buttonComposer.J();
                                } else {
                                    buttonComposer.T(1826113756);
                                    OurTheme buttonTheme = OurTheme.INSTANCE;
                                    Buttons buttons = buttonTheme.getButtons(buttonComposer, 6);
                                    Modifier buttonModifier = androidx.compose.foundation.layout.m_2.k(p_2.h(e_2.a_5, 0.0F, 1, null),
                                            buttonTheme.getDimens(buttonComposer, 6).getSpacingLarge(), 0.0F, 2, null);
                                    // The button label comes from a string resource each time this
                                    // branch runs.
                                    String buttonText = I0.g_2.a(R.string.copd_recommendation_back_to_home, buttonComposer, 6);
                                    BadgeSize buttonSize = BadgeSize.LARGE;
                                    buttonComposer.T(-1326558755);
                                    boolean buttonViewModelChanged = buttonComposer.m(viewModel);
                                    Object clickAction = buttonComposer.f();
                                    if (buttonViewModelChanged || clickAction == T.l_2.a.a()) {
                                        clickAction = (z8.a_2) () -> navigateBackAction(viewModel);
                                        buttonComposer.K(clickAction);
                                    }
                                    z8.a_2 onClick = (z8.a_2) clickAction;
                                    buttonComposer.J();
                                    buttons.primaryButton(buttonText, onClick, buttonModifier, null, buttonSize, null, null, false, false, buttonComposer, 24576, 488);
                                    buttonComposer.J();
                                }
                                buttonComposer.J();
                            }
                            if (o_2.H()) {
                                o_2.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object buttonComposer, Object buttonChanged) {
                        Content((T.l_2) buttonComposer, ((Number) buttonChanged).intValue());
                        return J_2.a;
                    }
                }, composer, 54);
                // The same bottomBarHeight state goes to BottomButtonBox and to the column's final
                // spacer, so that spacer's height follows whatever the state holds.
                ButtonsKt.BottomButtonBox(null, buttonBoxColor, null, bottomBarHeight, buttonAlignment, buttonContent, composer, 224256, 5);
                J_2 shown = J_2.a;
            }
            composer.J();
            composer.T(542959024);
            // Each of the three sheets checks its own view model flag, so their visibility does
            // not depend on one another or on whether a recommendation is present.
            if ((Boolean) o1_2.b(viewModel.getShowClinicInfo(), null, composer, 0, 1).getValue()) {
                OurTheme sheetTheme = OurTheme.INSTANCE;
                BottomSheet sheets = sheetTheme.getSheets(composer, 6);
                long sheetColor = sheetTheme.getColors(composer, 6).getSurface();
                // A fresh TopBarSettings with true, false, null and mask 6 is built on every pass
                // where the sheet is shown. The two other sheets use identical settings.
                BottomSheet.TopBarSettings topBarSettings = new BottomSheet.TopBarSettings(true, false, null, 6, null);
                composer.T(542966219);
                boolean sheetViewModelChanged = composer.m(viewModel);
                Object dismissAction = composer.f();
                if (sheetViewModelChanged || dismissAction == T.l_2.a.a()) {
                    // Dismissal goes through onClinicInfoDismissed to dismissClinicInfo. The
                    // lambda is rebuilt only on a viewModel change or an empty slot.
                    dismissAction = (z8.a_2) () -> onClinicInfoDismissed(viewModel);
                    composer.K(dismissAction);
                }
                z8.a_2 onDismiss = (z8.a_2) dismissAction;
                composer.J();
                sheets.showBottomSheet(sheetColor, null, topBarSettings, null, false, onDismiss, false, b0.c_2.e(-1564258817, true, new q_2() {
                    // Order matters: the FILL_CAT redirect reaches the view model before
                    // dismissClinicInfo is called, so the redirect is sent while the clinic flag
                    // is still set.
                    private static final J_2 fillCatAction(CopdTreatmentRecommendationViewModel screenViewModel) {
                        screenViewModel.onRedirectSectionClicked(CopdRedirectType.FILL_CAT);
                        screenViewModel.dismissClinicInfo();
                        return J_2.a;
                    }

                    public final void Content(I_2 padding, T.l_2 sheetComposer, int sheetChanged) {
                        // When bit 6 is clear, S(padding) decides whether 4 or 2 is ORed in.
                        // Skipping needs (sheetChanged & 0x13) == 18: incoming 16 plus 2 gives 18,
                        // which skips when u() is true, while 0 plus 2 gives 2 and renders.
                        if ((sheetChanged & 6) == 0) {
                            sheetChanged |= sheetComposer.S(padding) ? 4 : 2;
                        }
                        if ((sheetChanged & 0x13) == 18 && sheetComposer.u()) {
                            sheetComposer.C();
                        } else {
                            if (o_2.H()) {
                                o_2.Q(-1564258817, sheetChanged, -1,
                                        "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.CopdTreatmentRecommendationScreen.<anonymous>.<anonymous> (CopdTreatmentRecommendationScreen.kt:228)");
                            }
                            // Clinic info is read inside the sheet content, so it is read only
                            // while this sheet is shown.
                            ClinicInfo clinicInfo = (ClinicInfo) o1_2.b(viewModel.getClinicInfo(), null, sheetComposer, 0, 1).getValue();
                            // The contact content needs both clinicInfo and nationality. While
                            // either is null, the sheet opens with no body.
                            if (clinicInfo != null) {
                                PatientNationality nationality = (PatientNationality) o1_2.b(viewModel.getPatientNationality(),
                                        null, sheetComposer, 0, 1).getValue();
                                sheetComposer.T(-1532359744);
                                if (nationality != null) {
                                    Modifier contentModifier = androidx.compose.foundation.layout.m_2.h(e_2.a_5, padding);
                                    sheetComposer.T(-69143527);
                                    boolean contentViewModelChanged = sheetComposer.m(viewModel);
                                    Object fillCat = sheetComposer.f();
                                    if (contentViewModelChanged || fillCat == T.l_2.a.a()) {
                                        fillCat = (z8.a_2) () -> fillCatAction(viewModel);
                                        sheetComposer.K(fillCat);
                                    }
                                    z8.a_2 onFillCat = (z8.a_2) fillCat;
                                    sheetComposer.J();
                                    // The contact content receives the padded modifier, both
                                    // values, the fill-CAT lambda and getAppTriggers from the view
                                    // model.
                                    CopdContactClinicKt.copdContactClinic(contentModifier, clinicInfo, nationality, onFillCat, viewModel.getAppTriggers(), sheetComposer, 0);
                                }
                                sheetComposer.J();
                            }
                            if (o_2.H()) {
                                o_2.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object padding, Object sheetComposer, Object sheetChanged) {
                        Content((I_2) padding, (T.l_2) sheetComposer, ((Number) sheetChanged).intValue());
                        return J_2.a;
                    }
                }, composer, 54), composer, 12582912, 90);
            }
            composer.J();
            composer.T(542995358);
            // The result sheet lays out a column whose modifier starts from p_2.f, adds the m_2.a
            // state, and applies the sheet padding last.
            if ((Boolean) o1_2.b(viewModel.getShowMelneNex(), null, composer, 0, 1).getValue()) {
                OurTheme sheetTheme = OurTheme.INSTANCE;
                BottomSheet sheets = sheetTheme.getSheets(composer, 6);
                long sheetColor = sheetTheme.getColors(composer, 6).getSurface();
                BottomSheet.TopBarSettings topBarSettings = new BottomSheet.TopBarSettings(true, false, null, 6, null);
                composer.T(543002791);
                boolean sheetViewModelChanged = composer.m(viewModel);
                Object dismissAction = composer.f();
                if (sheetViewModelChanged || dismissAction == T.l_2.a.a()) {
                    dismissAction = (z8.a_2) () -> onMelneNexDismissed(viewModel);
                    composer.K(dismissAction);
                }
                z8.a_2 onDismiss = (z8.a_2) dismissAction;
                composer.J();
                sheets.showBottomSheet(sheetColor, null, topBarSettings, null, false, onDismiss, false, b0.c_2.e(227016246, true, new q_2() {
                    public final void Content(I_2 padding, T.l_2 sheetComposer, int sheetChanged) {
                        if ((sheetChanged & 6) == 0) {
                            sheetChanged |= sheetComposer.S(padding) ? 4 : 2;
                        }
                        if ((sheetChanged & 0x13) == 18 && sheetComposer.u()) {
                            sheetComposer.C();
                        } else {
                            if (o_2.H()) {
                                o_2.Q(227016246, sheetChanged, -1,
                                        "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.CopdTreatmentRecommendationScreen.<anonymous>.<anonymous> (CopdTreatmentRecommendationScreen.kt:251)");
                            }
                            Modifier.Companion sheetModifierCompanion = e_2.a_5;
                            Modifier contentModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.m_2.d(p_2.f(sheetModifierCompanion,
                                    0.0F, 1, null), androidx.compose.foundation.m_2.a(0, sheetComposer, 0, 1), false, null, false,
                                    14, null), padding);
                            F_2 contentPolicy = B.g_2.a(B.b_2.a.g(), c_2.a.j(), sheetComposer, 0);
                            int contentKeyHash = j_2.a(sheetComposer, 0);
                            x_2 contentLocalMap = sheetComposer.G();
                            Modifier materializedContent = androidx.compose.ui.c_2.f(sheetComposer, contentModifier);
                            g_2.a_2 contentNodeCompanion = g_2.a_5;
                            z8.a_2 contentFactory = contentNodeCompanion.a();
                            if (sheetComposer.w() == null) {
                                j_2.c();
                            }
                            sheetComposer.t();
                            if (sheetComposer.n()) {
                                sheetComposer.D(contentFactory);
                            } else {
                                sheetComposer.I();
                            }
                            T.l_2 contentUpdater = E1_2.a(sheetComposer);
                            E1_2.b(contentUpdater, contentPolicy, contentNodeCompanion.e());
                            E1_2.b(contentUpdater, contentLocalMap, contentNodeCompanion.g());
                            z8.p_2 setContentKeyHash = contentNodeCompanion.b();
                            if (contentUpdater.n() || !t_2.d(contentUpdater.f(), contentKeyHash)) {
                                contentUpdater.K(contentKeyHash);
                                contentUpdater.l(contentKeyHash, setContentKeyHash);
                            }
                            E1_2.b(contentUpdater, materializedContent, contentNodeCompanion.f());
                            B.j_2 columnScope = B.j_2.a;
                            // The result is read only while this sheet's content runs. CatResult
                            // is drawn only when the value is non-null, so a null value leaves an
                            // empty column.
                            MelneNexResult melneNexResult = (MelneNexResult) o1_2.b(viewModel.getMelneNexResult(), null, sheetComposer, 0, 1).getValue();
                            sheetComposer.T(-1326494442);
                            if (melneNexResult != null) {
                                // CatResult receives the bare modifier companion rather than
                                // contentModifier, false as its third argument, and 390 as the
                                // flag value.
                                CatResultKt.CatResult(sheetModifierCompanion, melneNexResult, false, sheetComposer, 390, 0);
                            }
                            sheetComposer.J();
                            sheetComposer.Q();
                            if (o_2.H()) {
                                o_2.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object padding, Object sheetComposer, Object sheetChanged) {
                        Content((I_2) padding, (T.l_2) sheetComposer, ((Number) sheetChanged).intValue());
                        return J_2.a;
                    }
                }, composer, 54), composer, 12582912, 90);
            }
            composer.J();
            composer.T(543020231);
            // This sheet follows the result sheet's layout, but its base modifier starts from
            // p_2.h instead of p_2.f. It calls showTreatmentList only when getTreatmentList reads
            // non-null.
            if ((Boolean) o1_2.b(viewModel.getShowTreatmentList(), null, composer, 0, 1).getValue()) {
                OurTheme sheetTheme = OurTheme.INSTANCE;
                BottomSheet sheets = sheetTheme.getSheets(composer, 6);
                long sheetColor = sheetTheme.getColors(composer, 6).getSurface();
                BottomSheet.TopBarSettings topBarSettings = new BottomSheet.TopBarSettings(true, false, null, 6, null);
                composer.T(543027787);
                boolean sheetViewModelChanged = composer.m(viewModel);
                Object dismissAction = composer.f();
                if (sheetViewModelChanged || dismissAction == T.l_2.a.a()) {
                    dismissAction = (z8.a_2) () -> onTreatmentListDismissed(viewModel);
                    composer.K(dismissAction);
                }
                z8.a_2 onDismiss = (z8.a_2) dismissAction;
                composer.J();
                sheets.showBottomSheet(sheetColor, null, topBarSettings, null, false, onDismiss, false, b0.c_2.e(1737038071, true, new q_2() {
                    public final void Content(I_2 padding, T.l_2 sheetComposer, int sheetChanged) {
                        if ((sheetChanged & 6) == 0) {
                            sheetChanged |= sheetComposer.S(padding) ? 4 : 2;
                        }
                        if ((sheetChanged & 0x13) == 18 && sheetComposer.u()) {
                            sheetComposer.C();
                        } else {
                            if (o_2.H()) {
                                o_2.Q(1737038071, sheetChanged, -1,
                                        "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.CopdTreatmentRecommendationScreen.<anonymous>.<anonymous> (CopdTreatmentRecommendationScreen.kt:270)");
                            }
                            Modifier contentModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.m_2.d(p_2.h(e_2.a_5,
                                    0.0F, 1, null), androidx.compose.foundation.m_2.a(0, sheetComposer, 0, 1), false, null, false,
                                    14, null), padding);
                            F_2 contentPolicy = B.g_2.a(B.b_2.a.g(), c_2.a.j(), sheetComposer, 0);
                            int contentKeyHash = j_2.a(sheetComposer, 0);
                            x_2 contentLocalMap = sheetComposer.G();
                            Modifier materializedContent = androidx.compose.ui.c_2.f(sheetComposer, contentModifier);
                            g_2.a_2 contentNodeCompanion = g_2.a_5;
                            z8.a_2 contentFactory = contentNodeCompanion.a();
                            if (sheetComposer.w() == null) {
                                j_2.c();
                            }
                            sheetComposer.t();
                            if (sheetComposer.n()) {
                                sheetComposer.D(contentFactory);
                            } else {
                                sheetComposer.I();
                            }
                            T.l_2 contentUpdater = E1_2.a(sheetComposer);
                            E1_2.b(contentUpdater, contentPolicy, contentNodeCompanion.e());
                            E1_2.b(contentUpdater, contentLocalMap, contentNodeCompanion.g());
                            z8.p_2 setContentKeyHash = contentNodeCompanion.b();
                            if (contentUpdater.n() || !t_2.d(contentUpdater.f(), contentKeyHash)) {
                                contentUpdater.K(contentKeyHash);
                                contentUpdater.l(contentKeyHash, setContentKeyHash);
                            }
                            E1_2.b(contentUpdater, materializedContent, contentNodeCompanion.f());
                            B.j_2 columnScope = B.j_2.a;
                            TreatmentList treatmentList = (TreatmentList) o1_2.b(viewModel.getTreatmentList(), null, sheetComposer, 0, 1).getValue();
                            sheetComposer.T(-1326469166);
                            if (treatmentList != null) {
                                CopdTreatmentPlanScreenKt.showTreatmentList(treatmentList, sheetComposer, 0);
                            }
                            sheetComposer.J();
                            sheetComposer.Q();
                            if (o_2.H()) {
                                o_2.P();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object padding, Object sheetComposer, Object sheetChanged) {
                        Content((I_2) padding, (T.l_2) sheetComposer, ((Number) sheetChanged).intValue());
                        return J_2.a;
                    }
                }, composer, 54), composer, 12582912, 90);
            }
            composer.J();
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
        }
        // Re-runs this composable when its scope is invalidated
        X0_2 restartScope = composer.z();
        // z() may return null, in which case no restart lambda is registered. Otherwise, the
        // lambda captures displayBackButton and the original changed value, not dirty.
        if (restartScope != null) {
            restartScope.a((restartComposer, restartChanged) -> restartScreen(displayBackButton, changed, (T.l_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Forwards only the section's type, so the view model receives a CopdRedirectType and never
     * the section object.
     */
    private static final J_2 onRedirectSectionClicked(CopdTreatmentRecommendationViewModel viewModel, CopdRedirectSection section) {
        viewModel.onRedirectSectionClicked(section.getType());
        return J_2.a;
    }

    /**
     * Each of these helpers calls exactly one view model method and returns J_2.a, so it can serve
     * as the body of a z8.a_2 lambda.
     */
    private static final J_2 onClinicInfoDismissed(CopdTreatmentRecommendationViewModel viewModel) {
        viewModel.dismissClinicInfo();
        return J_2.a;
    }

    private static final J_2 onMelneNexDismissed(CopdTreatmentRecommendationViewModel viewModel) {
        viewModel.dismissMelneNex();
        return J_2.a;
    }

    private static final J_2 onTreatmentListDismissed(CopdTreatmentRecommendationViewModel viewModel) {
        viewModel.dismissTreatmentList();
        return J_2.a;
    }

    /**
     * Same navigation as the back-to-home button: the view model's navigator with null as the
     * second argument.
     */
    private static final J_2 navigateBack(CopdTreatmentRecommendationViewModel viewModel) {
        NavigatorKt.navigateBack(viewModel.getNavigator(), null);
        return J_2.a;
    }

    /**
     * Re-enters the screen with bit 1 forced on before L0_2.a is applied. For example, changed 6
     * becomes 7, and 0 becomes 1.
     */
    private static final J_2 restartScreen(boolean displayBackButton, int changed, T.l_2 composer, int force) {
        CopdTreatmentRecommendationScreen(displayBackButton, composer, L0_2.a(changed | 1));
        return J_2.a;
    }

    /**
     * Casts the state value to Boolean and unboxes it. A null value would throw
     * NullPointerException during unboxing.
     */
    private static final boolean readFlag(z1_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns null while the state holds null. Callers handle that by using the theme colors or by
     * skipping the content column.
     */
    private static final CopdTreatmentRecommendation readRecommendation(z1_2 state) {
        return (CopdTreatmentRecommendation) state.getValue();
    }

    /**
     * Draws the instructions card: a title, a bullet list of getInstructions, and an optional
     * accordion. Here m(recommendation), rather than c, decides whether 4 or 2 is ORed in, with
     * the same 6 and 3 masks as the screen.
     */
    private static final void Instructions(CopdTreatmentRecommendation recommendation, T.l_2 parentComposer, int changed) {
        int dirty = changed;
        T.l_2 composer = parentComposer.q(-1957811220);
        if ((changed & 6) == 0) {
            dirty = (composer.m(recommendation) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.u()) {
            composer.C();
        } else {
            if (o_2.H()) {
                o_2.Q(-1957811220, dirty, -1,
                        "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.Instructions (CopdTreatmentRecommendationScreen.kt:286)");
            }
            Modifier.Companion modifierCompanion = e_2.a_5;
            Modifier fillWidth = p_2.h(modifierCompanion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // Shadowed, rounded surface card with inner padding
            Modifier cardModifier = androidx.compose.foundation.layout.m_2.i(b_2.c(k0.k_2.b(fillWidth, theme.getDimens(composer, 6).getShadowElevation(),
                    G.g_2.c(theme.getDimens(composer, 6).getCornerRadius()), false, 0L, 0L, 28, null), theme.getColors(composer, 6).getSurface(), G.g_2.c(theme.getDimens(composer, 6).getCornerRadius())),
                    theme.getDimens(composer, 6).getSpacingLarge());
            // Same node setup as the screen's box, using the column policy and cardModifier.
            F_2 columnPolicy = B.g_2.a(B.b_2.a.g(), c_2.a.j(), composer, 0);
            int keyHash = j_2.a(composer, 0);
            x_2 localMap = composer.G();
            Modifier materializedColumn = androidx.compose.ui.c_2.f(composer, cardModifier);
            g_2.a_2 nodeCompanion = g_2.a_5;
            z8.a_2 columnFactory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(columnFactory);
            } else {
                composer.I();
            }
            T.l_2 columnUpdater = E1_2.a(composer);
            E1_2.b(columnUpdater, columnPolicy, nodeCompanion.e());
            E1_2.b(columnUpdater, localMap, nodeCompanion.g());
            z8.p_2 setKeyHash = nodeCompanion.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), keyHash)) {
                columnUpdater.K(keyHash);
                columnUpdater.l(keyHash, setKeyHash);
            }
            E1_2.b(columnUpdater, materializedColumn, nodeCompanion.f());
            B.j_2 columnScope = B.j_2.a;
            String instructionsTitle = recommendation.getInstructionsTitle();
            androidx.compose.ui.text.TextStyle titleStyle = theme.getTypography(composer, 6).getTitleStyle();
            // The title and the accordion body both take their alignment from X0.i_2.b.f() passed
            // through X0.i_2.h.
            int textAlignValue = X0.i_2.b.f();
            long titleColor = theme.getColors(composer, 6).getTextTitle();
            androidx.compose.ui.text.style.TextAlign textAlign = X0.i_2.h(textAlignValue);
            D_2.b(instructionsTitle, null, titleColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                    0, 65018);
            T_2.a(p_2.i(modifierCompanion, theme.getDimens(composer, 6).getSpacingSmall()), composer, 0);
            List<String> instructions = recommendation.getInstructions();
            // Q_2.c receives the theme body style and the bodyText color, and its result is passed
            // as the list's style. The instructions list is passed on as returned by the
            // recommendation.
            BulletListKt.BulletList(null,
                    Q_2.c(theme.getTypography(composer, 6).getBodyStyle(), theme.getColors(composer, 6).getBodyText(), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), 0.0F, 0.0F,
                    instructions, composer, 0, 13);
            composer.T(-489922612);
            // The accordion appears only when getDisplayDropdown is true and both dropdownTitle
            // and dropdownBody are non-null. With the flag set but a null title or body, only the
            // extra-small spacer is drawn.
            if (recommendation.getDisplayDropdown()) {
                T_2.a(p_2.i(modifierCompanion, theme.getDimens(composer, 6).getSpacingXSmall()), composer, 0);
                String dropdownTitle = recommendation.getDropdownTitle();
                if (dropdownTitle != null) {
                    String dropdownBody = recommendation.getDropdownBody();
                    composer.T(-489915847);
                    if (dropdownBody != null) {
                        // The body lambda, built under key 2124082984, captures dropdownBody and
                        // draws it in the dropdownBodyText color. The accordion also receives true
                        // in its sixth position, with flags 100860288 and 217.
                        SingleAccordion.getSingleAccordion().accordionItem(null, dropdownTitle, b0.c_2.e(2124082984, true, new z8.p_2() {
                            public final void Content(T.l_2 bodyComposer, int bodyChanged) {
                                if ((bodyChanged & 3) == 2 && bodyComposer.u()) {
                                    bodyComposer.C();
                                } else {
                                    if (o_2.H()) {
                                        o_2.Q(2124082984, bodyChanged, -1,
                                                "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.Instructions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CopdTreatmentRecommendationScreen.kt:322)");
                                    }
                                    OurTheme bodyTheme = OurTheme.INSTANCE;
                                    androidx.compose.ui.text.TextStyle bodyStyle = bodyTheme.getTypography(bodyComposer, 6).getBodyStyle();
                                    long bodyColor = bodyTheme.getColors(bodyComposer, 6).getDropdownBodyText();
                                    int bodyAlignValue = X0.i_2.b.f();
                                    D_2.b(dropdownBody, null, bodyColor, 0L, null, null, null, 0L, null, X0.i_2.h(bodyAlignValue), 0L, 0, false, 0, 0,
                                            null, bodyStyle, bodyComposer, 0, 0, 65018);
                                    if (o_2.H()) {
                                        o_2.P();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object bodyComposer, Object bodyChanged) {
                                Content((T.l_2) bodyComposer, ((Number) bodyChanged).intValue());
                                return J_2.a;
                            }
                        }, composer, 54), null, null, true, false, null, composer, 100860288, 217);
                    }
                    composer.J();
                }
            }
            composer.J();
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
        }
        X0_2 restartScope = composer.z();
        if (restartScope != null) {
            restartScope.a((restartComposer, restartChanged) -> restartInstructions(recommendation, changed, (T.l_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Re-enters Instructions with bit 1 ORed into the original changed value, for example 4
     * becoming 5, before L0_2.a is applied.
     */
    private static final J_2 restartInstructions(CopdTreatmentRecommendation recommendation, int changed, T.l_2 composer, int force) {
        Instructions(recommendation, composer, L0_2.a(changed | 1));
        return J_2.a;
    }

    /**
     * Public wrapper over readFlag, called from the button lambda to read showBackButtonState.
     */
    public static final boolean isFlagSet(z1_2 state) {
        return readFlag(state);
    }

    /**
     * Maps a level to a theme text color: CONTROLLED to controlledText, PARTIALLY_CONTROLLED to
     * partiallyControlledText, and both NOT_CONTROLLED levels to notControlledText. level must be
     * non-null, because a Java switch on a null enum throws NullPointerException.
     */
    public static final long getTextColor(CopdTreatmentLevel level, T.l_2 composer, int changed) {
        composer.T(2112874735);
        if (o_2.H()) {
            o_2.Q(2112874735, changed, -1,
                    "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.getTextColor (CopdTreatmentRecommendationScreen.kt:348)");
        }
        long color;
        switch (level) {
            case CONTROLLED:
                composer.T(356014088);
                color = OurTheme.INSTANCE.getColors(composer, 6).getControlledText();
                composer.J();
                break;
            case PARTIALLY_CONTROLLED:
                composer.T(356016328);
                color = OurTheme.INSTANCE.getColors(composer, 6).getPartiallyControlledText();
                composer.J();
                break;
            case NOT_CONTROLLED_CONTINUE_TREATMENT:
                composer.T(356018985);
                color = OurTheme.INSTANCE.getColors(composer, 6).getNotControlledText();
                composer.J();
                break;
            case NOT_CONTROLLED_CONTACT_HEALTHCARE:
                composer.T(356021673);
                color = OurTheme.INSTANCE.getColors(composer, 6).getNotControlledText();
                composer.J();
                break;
            // Reached only by a constant outside the four cases. T and J are both called before
            // NoWhenBranchMatchedException is thrown.
            default:
                composer.T(356012410);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return color;
    }

    /**
     * Maps a level to a theme surface color: CONTROLLED to controlledSurface, PARTIALLY_CONTROLLED
     * to partiallyControlledSurface, and both NOT_CONTROLLED levels to notControlledSurface. The
     * same non-null precondition applies as for getTextColor.
     */
    public static final long getSurfaceColor(CopdTreatmentLevel level, T.l_2 composer, int changed) {
        composer.T(482091123);
        if (o_2.H()) {
            o_2.Q(482091123, changed, -1,
                    "se.selnedor.asthmatuner.view.copd.treatmentrecommendation.getSurfaceColor (CopdTreatmentRecommendationScreen.kt:358)");
        }
        long color;
        switch (level) {
            case CONTROLLED:
                composer.T(-1903206943);
                color = OurTheme.INSTANCE.getColors(composer, 6).getControlledSurface();
                composer.J();
                break;
            case PARTIALLY_CONTROLLED:
                composer.T(-1903204483);
                color = OurTheme.INSTANCE.getColors(composer, 6).getPartiallyControlledSurface();
                composer.J();
                break;
            case NOT_CONTROLLED_CONTINUE_TREATMENT:
                composer.T(-1903201730);
                color = OurTheme.INSTANCE.getColors(composer, 6).getNotControlledSurface();
                composer.J();
                break;
            case NOT_CONTROLLED_CONTACT_HEALTHCARE:
                composer.T(-1903198946);
                color = OurTheme.INSTANCE.getColors(composer, 6).getNotControlledSurface();
                composer.J();
                break;
            // As in getTextColor, an unlisted constant calls T and J and then throws
            // NoWhenBranchMatchedException.
            default:
                composer.T(-1903208612);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return color;
    }
}
