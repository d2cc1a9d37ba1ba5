/*
 * Composes a full-size screen offering a two-button choice, writing its UI through the composer it
 * receives. A surface-coloured container holds a waves backdrop with a scrolling column (emoji,
 * title, description) and, after it, a pair of bottom buttons. The buttons write their height into
 * a remembered state, and the column reads that state to size its last spacer. Both button
 * callbacks end in CopdTreatmentCheckViewModel.onContactHealthcareSelected, with true for the
 * primary button and false for the secondary. When a restart scope is returned, the function
 * registers itself to run again with the same arguments.
 */
package app.copd;

import A8.t_2;

import D0.F_2;

import androidx.compose.ui.text.TextStyle;

import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.l_2;
import T.o1_2;
import T.o_2;
import T.q0_2;
import T.x_2;

import X0.i_2;

import foundation.BackgroundKt;
import w.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import B.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ui.composables.ButtonsKt;
import app.ui.composables.WavesKt;

import app.compose.components.Emojis;
import app.compose.components.OurTheme;

import l8.J_2;

import z8.a_2;
import z8.p_2;

public abstract class ContactWithHealthcareViewKt {
    /**
     * i carries change flags, three bits per argument: the (i & 6) bits belong to modifier and the
     * (i & 48) bits to viewModel. t_2.i is called on both arguments before any composition work
     * starts.
     */
    public static final void ContactWithHealthcareView(final Modifier modifier, final CopdTreatmentCheckViewModel viewModel, l_2 composer, final int i) {
        int i2;
        t_2.i(modifier, "modifier");
        t_2.i(viewModel, "viewModel");
        l_2 startRestartGroup = composer.q(1936748209);
        // The modifier is checked through S only when the caller left both of its bits empty. The
        // code records 4 when S reports true and 2 otherwise. A caller that already set either bit
        // keeps its own value.
        if ((i & 6) == 0) {
            i2 = i | (startRestartGroup.S(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        // This is the same check for viewModel, one field higher: 32 when m returns true, 16
        // otherwise.
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.m(viewModel) ? 32 : 16;
        }
        // The mask 19 covers bit value 1 plus the values 2 and 16, which are recorded when S and m
        // return false. The body is skipped only when i2 & 19 is exactly 18 and u() also holds.
        // For example, i2 = 18 can skip, but i2 = 20 (modifier recorded as 4) always runs.
        if ((i2 & 19) == 18 && startRestartGroup.u()) {
            startRestartGroup.C();
        } else {
            if (o_2.H()) {
                o_2.Q(1936748209, i2, -1, "com.example.inhalerapp.view.copd.treatmentcheck.ContactWithHealthcareView (ContactWithHealthcareView.kt:29)");
            }
            // Height of the bottom buttons, reported back so the scroll content can leave room for it
            startRestartGroup.T(-1128325381);
            // The state is built only when the slot read by f() equals companion.a(), and it is
            // then stored with K. Later passes therefore reuse the same object, and the height
            // written by the buttons is kept between passes.
            Object rememberedValue = startRestartGroup.f();
            l_2.a_2 companion = l_2.a;
            if (rememberedValue == companion.a()) {
                rememberedValue = o1_2.i(Y0.h_2.j(Y0.h_2.o(0)), null, 2, null);
                startRestartGroup.K(rememberedValue);
            }
            final q0_2 mutableState = (q0_2) rememberedValue;
            startRestartGroup.J();
            // The container first fills the size and paints the theme surface colour. The caller's
            // modifier is appended after these with then rather than replacing them.
            Modifier fillMaxSize = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier b2 = BackgroundKt.d(fillMaxSize, ourTheme.getColors(startRestartGroup, 6).getSurface(), null, 2, null).then(modifier);
            F_2 h2 = androidx.compose.foundation.layout.b_2.h(g0.c_2.a.n(), false);
            int currentCompositeKeyHash = j_2.a(startRestartGroup, 0);
            x_2 currentCompositionLocalMap = startRestartGroup.G();
            Modifier materializeModifier = ComposedModifierKt.f(startRestartGroup, b2);
            F0.g_2.a_2 companion2 = F0.g_2.a_5;
            a_2 constructor = companion2.a();
            if (startRestartGroup.w() == null) {
                j_2.c();
            }
            startRestartGroup.t();
            if (startRestartGroup.n()) {
                startRestartGroup.D(constructor);
            } else {
                startRestartGroup.I();
            }
            l_2 constructor2 = E1_2.a(startRestartGroup);
            E1_2.b(constructor2, h2, companion2.e());
            E1_2.b(constructor2, currentCompositionLocalMap, companion2.g());
            p_2 setCompositeKeyHash = companion2.b();
            if (constructor2.n() || !t_2.d(constructor2.f(), currentCompositeKeyHash)) {
                constructor2.K(currentCompositeKeyHash);
                constructor2.l(currentCompositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(constructor2, materializeModifier, companion2.f());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The waves backdrop receives the column as a lambda built with key 1464710651. That
            // lambda captures mutableState, so the spacer height is recomputed each time the
            // lambda runs.
            WavesKt.WavesBox(null, 0L, false, b0.c_2.e(1464710651, true, new p_2() {
                public final void invoke(l_2 composer, int i) {
                    // The body runs unless (i & 3) equals 2 and composer.u() holds.
                    if ((i & 3) != 2 || !composer.u()) {
                        if (o_2.H()) {
                            o_2.Q(1464710651, i, -1, "com.example.inhalerapp.view.copd.treatmentcheck.ContactWithHealthcareView.<anonymous>.<anonymous> (ContactWithHealthcareView.kt:39)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier t2 = SizeKt.f(companion, 0.0f, 1, null);
                        OurTheme ourTheme = OurTheme.INSTANCE;
                        // Scrolling is added after the horizontal medium padding, so the padded
                        // area is what scrolls. The scroll state starts at position 0.
                        Modifier scrollModifier = ScrollKt.d(PaddingKt.k(t2, ourTheme.getSpacing(composer, 6).getMedium(), 0.0f, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
                        // This state is read by the final spacer. For example, a stored height of
                        // 56 plus small spacing of 8 gives a spacer of 64, which keeps the
                        // description clear of the buttons.
                        q0_2 textFooterHeight = mutableState;
                        F_2 a2 = B.g_2.a(B.b_2.a.g(), g0.c_2.a.j(), composer, 0);
                        int currentCompositeKeyHash = j_2.a(composer, 0);
                        x_2 currentCompositionLocalMap = composer.G();
                        Modifier materializeModifier = ComposedModifierKt.f(composer, scrollModifier);
                        F0.g_2.a_2 companion2 = F0.g_2.a_5;
                        a_2 constructor = companion2.a();
                        if (composer.w() == null) {
                            j_2.c();
                        }
                        composer.t();
                        if (composer.n()) {
                            composer.D(constructor);
                        } else {
                            composer.I();
                        }
                        l_2 constructor2 = E1_2.a(composer);
                        E1_2.b(constructor2, a2, companion2.e());
                        E1_2.b(constructor2, currentCompositionLocalMap, companion2.g());
                        p_2 setCompositeKeyHash = companion2.b();
                        if (constructor2.n() || !t_2.d(constructor2.f(), currentCompositeKeyHash)) {
                            constructor2.K(currentCompositeKeyHash);
                            constructor2.l(currentCompositeKeyHash, setCompositeKeyHash);
                        }
                        E1_2.b(constructor2, materializeModifier, companion2.f());
                        B.j_2 columnScopeInstance = B.j_2.a;
                        // The emoji is 80 dp. Of its four padding values, only the second is set,
                        // to extra large spacing.
                        ourTheme.getEmojis(composer, 6).Emoji(PaddingKt.m(companion, 0.0f, ourTheme.getSpacing(composer, 6).getExtraLarge(), 0.0f, 0.0f, 13, null), Emojis.Emoji.HOSPITAL, Y0.h_2.o(80), composer, 432, 0);
                        Modifier titleModifier = PaddingKt.m(companion, 0.0f, ourTheme.getSpacing(composer, 6).getMedium(), 0.0f, 0.0f, 13, null);
                        String title = I0.g_2.a(2131952376, composer, 6);
                        TextStyle titleStyle = ourTheme.getTypography(composer, 6).getHeadline();
                        long titleColor = ourTheme.getColors(composer, 6).getTextPrimary();
                        i_2.a_2 companion3 = i_2.b;
                        // The title and description use the same alignment value, companion3.f().
                        // They differ in style and colour: headline with primary text colour for
                        // the title, body with secondary text colour for the description.
                        Q.D_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, i_2.h(companion3.f()), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
                        Modifier descriptionModifier = PaddingKt.m(companion, 0.0f, ourTheme.getSpacing(composer, 6).getSmall(), 0.0f, 0.0f, 13, null);
                        String description = I0.g_2.a(2131953123, composer, 6);
                        TextStyle descriptionStyle = ourTheme.getTypography(composer, 6).getBody();
                        Q.D_2.b(description, descriptionModifier, ourTheme.getColors(composer, 6).getTextSecondary(), 0L, null, null, null, 0L, null, i_2.h(companion3.f()), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65016);
                        // Leaves room below the content for the bottom buttons
                        B.T_2.a(SizeKt.i(companion, Y0.h_2.o(Y0.Dp.u(textFooterHeight.getValue()) + ourTheme.getSpacing(composer, 6).getSmall())), composer, 0);
                        composer.Q();
                        if (o_2.H()) {
                            o_2.P();
                        }
                    } else {
                        composer.C();
                    }
                }

                // This generic entry point unboxes the Integer flags, runs the typed invoke above
                // and returns J_2.a.
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return J_2.a;
                }
            }, startRestartGroup, 54), startRestartGroup, 3456, 3);
            startRestartGroup.Q();
            // Each click handler is cached in its own slot and rebuilt when m(viewModel) reports
            // true or the slot is still empty. A new view model instance therefore gets new
            // handlers, while an unchanged one keeps the same lambda objects.
            startRestartGroup.T(-1128275329);
            boolean changed = startRestartGroup.m(viewModel);
            Object rememberedValue2 = startRestartGroup.f();
            if (changed || rememberedValue2 == companion.a()) {
                rememberedValue2 = (a_2) () -> ContactWithHealthcareView$lambda$2$lambda$1(viewModel);
                startRestartGroup.K(rememberedValue2);
            }
            a_2 onPrimaryClick = (a_2) rememberedValue2;
            startRestartGroup.J();
            String stringResource = I0.g_2.a(2131953656, startRestartGroup, 6);
            startRestartGroup.T(-1128270752);
            boolean changed2 = startRestartGroup.m(viewModel);
            Object rememberedValue3 = startRestartGroup.f();
            if (changed2 || rememberedValue3 == companion.a()) {
                rememberedValue3 = (a_2) () -> ContactWithHealthcareView$lambda$4$lambda$3(viewModel);
                startRestartGroup.K(rememberedValue3);
            }
            a_2 onSecondaryClick = (a_2) rememberedValue3;
            startRestartGroup.J();
            // mutableState is the same state the column's last spacer reads. Whatever height this
            // call stores there decides how much blank space ends the scroll content.
            ButtonsKt.SplitBottomSecondaryButtons(onPrimaryClick, stringResource, true, onSecondaryClick, I0.g_2.a(2131952812, startRestartGroup, 6), true, 0L, null, mutableState, ourTheme.getSpacing(startRestartGroup, 6).getMedium(), ourTheme.getSpacing(startRestartGroup, 6).getSmall(), startRestartGroup, 100663296, 0, 192);
            if (o_2.H()) {
                o_2.P();
            }
        }
        // If z() returns a non-null scope, it gets a lambda that calls this function again. The
        // lambda passes the same modifier and view model, and the flags i with bit value 1 added,
        // run through L0_2.a.
        X0_2 endRestartGroup = startRestartGroup.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((obj, obj2) -> ContactWithHealthcareView$lambda$5(modifier, viewModel, i, (l_2) obj, (Integer) obj2));
        }
    }

    /**
     * This is the primary button handler. It reports true to the view model.
     */
    private static final J_2 ContactWithHealthcareView$lambda$2$lambda$1(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.onContactHealthcareSelected(true);
        return J_2.a;
    }

    /**
     * This is the secondary button handler. It makes the same call with false.
     */
    private static final J_2 ContactWithHealthcareView$lambda$4$lambda$3(CopdTreatmentCheckViewModel copdTreatmentCheckViewModel) {
        copdTreatmentCheckViewModel.onContactHealthcareSelected(false);
        return J_2.a;
    }

    private static final J_2 ContactWithHealthcareView$lambda$5(Modifier modifier, CopdTreatmentCheckViewModel copdTreatmentCheckViewModel, int i, l_2 composer, int i2) {
        ContactWithHealthcareView(modifier, copdTreatmentCheckViewModel, composer, L0_2.a(i | 1));
        return J_2.a;
    }
}
