/*
 * Builds the resistance step screen from an InhalerTechniqueViewModel. It reads the selected drug
 * as state and draws a top bar, then a scrolling column with a Lottie animation, a row, a
 * headline, the drug's resistance and a text built from the drug's name. Outside the column it
 * draws a primary button. Two remembered height holders link the parts: the top bar writes its
 * height for the column's top offset, and the button's height sizes the column's last spacer. The
 * back and continue callbacks go to the view model's navigator and continueToNextStep, and
 * recompose re-enters SetResistance with the caller's flags.
 */
package lanmeren;

import A8.Intrinsics;

import B.O_2;
import B.S_2;

import D0.F_2;

import M0.Q_2;

import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.o1_2;
import T.q0_2;
import T.x_2;
import T.z1_2;

import W3.i_2;
import W3.k_2;

import Y0.h_2;

import app.ui.composables.ButtonsKt;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.e_2;

import app.compose.components.AppBars;
import app.compose.components.OurTheme;
import app.compose.modifiers.ModifiersKt;
import navigation.NavigatorKt;

import g0.c_2;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.Drug;
import se.selnedor.asthmatuner.model.models.TaldaNixDrugInfo;

import w.D_2;

public abstract class SetResistanceKt {

    /**
     * The low bits of i describe the viewModel argument; dirty adds 4 when composer.m(viewModel)
     * is true and 2 otherwise, but only if bits 1-2 (mask 6) were clear.
     */
    public static final void SetResistance(InhalerTechniqueViewModel viewModel, T.l_2 composer, final int i) {
        Intrinsics.i(viewModel, "viewModel");
        composer = composer.q(-1246774366);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= composer.m(viewModel) ? 4 : 2;
        }
        // With i = 0 and m false, dirty is 2 and 2 & 3 = 2, so the body may be skipped; with m
        // true, dirty is 4 and 4 & 3 = 0, so it draws. A recompose call ORs in 1, so i = 1 gives
        // dirty 3 or 5 and never skips.
        if ((dirty & 3) == 2 && composer.u()) {
            composer.C();
        } else {
            if (T.o_2.H()) {
                T.o_2.Q(-1246774366, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.lanmeren.SetResistance (SetResistance.kt:40)");
            }
            // Height of the bottom button, measured by the button itself
            composer.T(415450564);
            Object buttonHeight = composer.f();
            T.l_2.a_2 companion = T.l_2.a;
            // f() returns the companion.a() marker only when nothing has been stored yet, so the
            // zero-height holder is built once, saved with K, and the same object comes back on
            // later passes.
            if (buttonHeight == companion.a()) {
                buttonHeight = o1_2.i(h_2.j(h_2.o(0)), null, 2, null);
                composer.K(buttonHeight);
            }
            q0_2 buttonHeightState = (q0_2) buttonHeight;
            composer.J();
            // Read on each pass through lottieComposition, so the animation gets whatever
            // composition the result holds at that moment.
            i_2 composition = W3.o_2.r(k_2.a_2.a(k_2.a_2.b(2131886116)), null, null, null, null, null, composer, 6, 62);
            // getDrug reads this value wherever the drug is needed, so the texts below follow the
            // view model's current selection.
            z1_2 drugState = o1_2.b(viewModel.getSelectedDrug(), null, composer, 0, 1);
            // Height of the top bar, used to pad the scrolling content
            composer.T(415457540);
            Object topBarHeight = composer.f();
            if (topBarHeight == companion.a()) {
                topBarHeight = o1_2.i(h_2.j(h_2.o(0)), null, 2, null);
                composer.K(topBarHeight);
            }
            q0_2 topBarHeightState = (q0_2) topBarHeight;
            composer.J();
            androidx.compose.ui.Modifier.Companion companion2 = e_2.a_5;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.p_2.f(companion2, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The outer box fills the screen and takes the theme background color; the top bar,
            // the column and the button are all placed inside it.
            androidx.compose.ui.Modifier backgroundModifier = b_2.d(boxModifier, ourTheme.colors(composer, 6).background(), null, 2, null);
            c_2.a_2 alignment = c_2.a;
            F_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
            int boxHash = j_2.a(composer, 0);
            x_2 boxLocals = composer.G();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.c_2.f(composer, backgroundModifier);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 boxFactory = node.a();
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
            E1_2.b(boxUpdater, boxPolicy, node.e());
            E1_2.b(boxUpdater, boxLocals, node.g());
            z8.p_2 boxSetHash = node.b();
            if (boxUpdater.n() || !Intrinsics.d(boxUpdater.f(), Integer.valueOf(boxHash))) {
                boxUpdater.K(Integer.valueOf(boxHash));
                boxUpdater.l(Integer.valueOf(boxHash), boxSetHash);
            }
            E1_2.b(boxUpdater, boxMaterialized, node.f());
            d_2 boxScope = d_2.a;
            AppBars appBars = ourTheme.appBars(composer, 6);
            androidx.compose.ui.Modifier topBarModifier = ModifiersKt.trackHeight(companion2, topBarHeightState);
            Drug drug = getDrug(drugState);
            TaldaNixDrugInfo taldaNixDrugInfo;
            String title;
            // A null drug or a null TaldaNixDrugInfo falls through to the second title, as does
            // any non-spray drug; each branch has its own T/J group key, so switching between them
            // replaces the group.
            if (drug != null && (taldaNixDrugInfo = drug.getTaldaNixDrugInfo()) != null && taldaNixDrugInfo.isSpray()) {
                composer.T(-2024298216);
                title = I0.g_2.a(2131953219, composer, 6);
                composer.J();
            } else {
                composer.T(-2024219631);
                title = I0.g_2.a(2131952988, composer, 6);
                composer.J();
            }
            long titleColor = ourTheme.colors(composer, 6).textPrimary();
            long barColor = ourTheme.colors(composer, 6).background();
            composer.T(488900322);
            boolean viewModelChanged = composer.m(viewModel);
            Object onBack = composer.f();
            // The lambda is rebuilt when m(viewModel) reports a change or nothing is stored yet,
            // so it always captures the current viewModel.
            if (viewModelChanged || onBack == companion.a()) {
                onBack = (z8.a_2) () -> SetResistanceKt.navigateBack(viewModel);
                composer.K(onBack);
            }
            composer.J();
            // topBarModifier comes from trackHeight, so this bar's height feeds topBarHeightState,
            // which the column below uses as its top offset.
            appBars.TopBar(topBarModifier, title, titleColor, barColor, null, null, null, null, (z8.a_2) onBack, composer, 12582912, 112);
            // The column's top offset is the top bar height plus screenPadding: with a bar of 56
            // and padding of 16 it is 72. Before the bar has written a height the holder still
            // holds 0, so the offset is screenPadding alone.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.layout.m_2.k(androidx.compose.foundation.m_2.d(androidx.compose.foundation.layout.p_2.f(companion2, 0.0f, 1, null), androidx.compose.foundation.m_2.a(0, composer, 0, 1), false, null, false, 14, null), ourTheme.spacing(composer, 6).screenPadding(), 0.0f, 2, null), 0.0f, h_2.o(h_2.u(topBarHeightState.getValue()) + ourTheme.spacing(composer, 6).screenPadding()), 0.0f, 0.0f, 13, null);
            c_2.b_2 horizontalAlignment = alignment.g();
            B.b_2 arrangement = B.b_2.a;
            F_2 columnPolicy = B.g_2.a(arrangement.g(), horizontalAlignment, composer, 48);
            int columnHash = j_2.a(composer, 0);
            x_2 columnLocals = composer.G();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.c_2.f(composer, columnModifier);
            z8.a_2 columnFactory = node.a();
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
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !Intrinsics.d(columnUpdater.f(), Integer.valueOf(columnHash))) {
                columnUpdater.K(Integer.valueOf(columnHash));
                columnUpdater.l(Integer.valueOf(columnHash), columnSetHash);
            }
            E1_2.b(columnUpdater, columnMaterialized, node.f());
            B.j_2 columnScope = B.j_2.a;
            // The nesting is box, then column, then animation box, then row; each t() here needs a
            // matching Q(), closed innermost first at the two Q pairs below.
            androidx.compose.ui.Modifier animationBoxModifier = androidx.compose.foundation.layout.p_2.h(companion2, 0.0f, 1, null);
            F_2 animationBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.l(), false);
            int animationBoxHash = j_2.a(composer, 0);
            x_2 animationBoxLocals = composer.G();
            androidx.compose.ui.Modifier animationBoxMaterialized = androidx.compose.ui.c_2.f(composer, animationBoxModifier);
            z8.a_2 animationBoxFactory = node.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(animationBoxFactory);
            } else {
                composer.I();
            }
            T.l_2 animationBoxUpdater = E1_2.a(composer);
            E1_2.b(animationBoxUpdater, animationBoxPolicy, node.e());
            E1_2.b(animationBoxUpdater, animationBoxLocals, node.g());
            z8.p_2 animationBoxSetHash = node.b();
            if (animationBoxUpdater.n() || !Intrinsics.d(animationBoxUpdater.f(), Integer.valueOf(animationBoxHash))) {
                animationBoxUpdater.K(Integer.valueOf(animationBoxHash));
                animationBoxUpdater.l(Integer.valueOf(animationBoxHash), animationBoxSetHash);
            }
            E1_2.b(animationBoxUpdater, animationBoxMaterialized, node.f());
            // The animation's modifier gives 30 as the second float of m_2.m (mask 13) and 214
            // through p_2.p.
            W3.e_2.b(lottieComposition(composition), androidx.compose.foundation.layout.p_2.p(androidx.compose.foundation.layout.m_2.m(companion2, 0.0f, h_2.o(30), 0.0f, 0.0f, 13, null), h_2.o(214)), false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, null, null, null, false, composer, 1572912, 0, 65468);
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.p_2.h(companion2, 0.0f, 1, null);
            F_2 rowPolicy = O_2.b(arrangement.f(), alignment.k(), composer, 0);
            int rowHash = j_2.a(composer, 0);
            x_2 rowLocals = composer.G();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.c_2.f(composer, rowModifier);
            z8.a_2 rowFactory = node.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(rowFactory);
            } else {
                composer.I();
            }
            T.l_2 rowUpdater = E1_2.a(composer);
            E1_2.b(rowUpdater, rowPolicy, node.e());
            E1_2.b(rowUpdater, rowLocals, node.g());
            z8.p_2 rowSetHash = node.b();
            if (rowUpdater.n() || !Intrinsics.d(rowUpdater.f(), Integer.valueOf(rowHash))) {
                rowUpdater.K(Integer.valueOf(rowHash));
                rowUpdater.l(Integer.valueOf(rowHash), rowSetHash);
            }
            E1_2.b(rowUpdater, rowMaterialized, node.f());
            S_2 rowScope = S_2.a;
            // The row holds, in order, a B.T_2 element with fraction 0.5f and a w.D_2.a element
            // sized 154 by 172.
            B.T_2.a(androidx.compose.foundation.layout.p_2.g(companion2, 0.5f), composer, 6);
            D_2.a(I0.c_2.c(2131231320, composer, 6), null, androidx.compose.foundation.layout.p_2.r(companion2, h_2.o(154), h_2.o(172)), null, null, 0.0f, null, composer, 432, 120);
            // Closes the row and the animation box
            composer.Q();
            composer.Q();
            B.T_2.a(androidx.compose.foundation.layout.p_2.i(companion2, ourTheme.spacing(composer, 6).largeSpacing()), composer, 0);
            String headline = I0.g_2.a(2131953147, composer, 6);
            androidx.compose.ui.text.TextStyle headlineStyle = ourTheme.typography(composer, 6).headline();
            long headlineColor = ourTheme.colors(composer, 6).textPrimary();
            X0.i_2.a_2 textAlign = X0.i_2.b;
            Q.D_2.b(headline, null, headlineColor, 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 65018);
            B.T_2.a(androidx.compose.foundation.layout.p_2.i(companion2, ourTheme.spacing(composer, 6).smallSpacing()), composer, 0);
            Drug drug2 = getDrug(drugState);
            // Unlike the title choice above, this part dereferences the drug and its
            // TaldaNixDrugInfo, so it relies on both being present whenever this screen is drawn.
            Intrinsics.f(drug2);
            TaldaNixDrugInfo taldaNixDrugInfo2 = drug2.getTaldaNixDrugInfo();
            Intrinsics.f(taldaNixDrugInfo2);
            // String.valueOf formats whatever getResistance returns, so a value of 3 shows as "3"
            // in the display style.
            String resistance = String.valueOf(taldaNixDrugInfo2.getResistance());
            androidx.compose.ui.text.TextStyle resistanceStyle = ourTheme.typography(composer, 6).display();
            Q.D_2.b(resistance, null, ourTheme.colors(composer, 6).textPrimary(), 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, resistanceStyle, composer, 0, 0, 65018);
            B.T_2.a(androidx.compose.foundation.layout.p_2.i(companion2, ourTheme.spacing(composer, 6).smallSpacing()), composer, 0);
            Drug drug3 = getDrug(drugState);
            Intrinsics.f(drug3);
            // The drug name is the one format argument to I0.g_2.b; this text uses alignment f()
            // while the headline and resistance use a().
            String drugText = I0.g_2.b(2131953365, new Object[]{drug3.getName()}, composer, 6);
            androidx.compose.ui.text.TextStyle bodyStyle = ourTheme.typography(composer, 6).body();
            Q.D_2.b(drugText, null, ourTheme.colors(composer, 6).textSecondary(), 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.f()), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            // The closing spacer is the button height plus mediumSpacing, for example 48 + 16 =
            // 64, leaving that much room at the end of the column; it is 0 + mediumSpacing until
            // the button writes a height.
            B.T_2.a(androidx.compose.foundation.layout.p_2.i(companion2, h_2.o(h_2.u(buttonHeightState.getValue()) + ourTheme.spacing(composer, 6).mediumSpacing())), composer, 0);
            // Closes the scrolling column and the outer box
            composer.Q();
            composer.Q();
            // The button is drawn after both Q() calls, so it sits in the outer box and not in the
            // scrolling column.
            float buttonPadding = ourTheme.spacing(composer, 6).mediumSpacing();
            String buttonText = I0.g_2.a(2131951955, composer, 6);
            composer.T(415550341);
            boolean viewModelChanged2 = composer.m(viewModel);
            Object onContinue = composer.f();
            if (viewModelChanged2 || onContinue == companion.a()) {
                onContinue = (z8.a_2) () -> SetResistanceKt.continueStep(viewModel);
                composer.K(onContinue);
            }
            composer.J();
            // buttonHeightState is passed in here, and this is the state the spacer above reads.
            ButtonsKt.PrimaryButton((z8.a_2) onContinue, buttonText, false, null, null, false, false, 0L, null, buttonHeightState, null, null, false, false, true, buttonPadding, composer, 805306368, 24576, 15868);
            if (T.o_2.H()) {
                T.o_2.P();
            }
        }
        // z() may return null, in which case no recompose callback is registered for this pass.
        X0_2 recomposeScope = composer.z();
        if (recomposeScope != null) {
            recomposeScope.a((obj, obj2) -> SetResistanceKt.recompose(viewModel, i, (T.l_2) obj, (Integer) obj2));
        }
    }

    /**
     * Casts the loaded value to LottieComposition; whether it can be null before loading depends
     * on W3.o_2.r.
     */
    private static final com.airbnb.lottie.LottieComposition lottieComposition(i_2 compositionResult) {
        return (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
    }

    private static final J_2 continueStep(InhalerTechniqueViewModel inhalerTechniqueViewModel) {
        inhalerTechniqueViewModel.continueToNextStep();
        return J_2.a;
    }

    /**
     * ORs 1 into the caller's flags before calling L0_2.a, which keeps the skip test in
     * SetResistance from passing; the second int is ignored.
     */
    private static final J_2 recompose(InhalerTechniqueViewModel inhalerTechniqueViewModel, int changed, T.l_2 composer, int unused) {
        SetResistance(inhalerTechniqueViewModel, composer, L0_2.a(changed | 1));
        return J_2.a;
    }

    /**
     * The result can be null, and the callers above differ in whether they allow for that.
     */
    private static final Drug getDrug(z1_2 drugState) {
        return (Drug) drugState.getValue();
    }

    private static final J_2 navigateBack(InhalerTechniqueViewModel inhalerTechniqueViewModel) {
        // Passes null as the second argument, together with the navigator held by the view model.
        NavigatorKt.navigateBack(inhalerTechniqueViewModel.getNavigator(), null);
        return J_2.a;
    }
}
