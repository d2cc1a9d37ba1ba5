package app.reminder.viewmodel;

import A8.t_2;

import B.T_2;
import B.g_2;

import D0.F_2;

import T.E1_2;
import T.j_2;
import T.l_2;
import T.o_2;
import T.q0_2;
import T.x_2;

import Y0.d_2;

import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.h0_2;

import app.compose.components.OurTheme;
import app.ui.composables.BottomSheetKt;

import l8.J_2;

import z8.p_2;

final class NotificationsBanner implements p_2 {
    final q0_2 val$bannerHeight;

    NotificationsBanner(q0_2 bannerHeight) {
        this.val$bannerHeight = bannerHeight;
    }

    /**
     * Lays out the title, a medium gap, an image and a spacer in one column that fills the width
     * over the theme background.
     */
    public final void compose(l_2 composer, int i) {
        if ((i & 3) == 2 && composer.u()) {
            composer.C();
        } else {
            if (o_2.H()) {
                o_2.Q(848598175, i, -1, "se.selnedor.asthmatuner.view.reminders.RemindersAllowNotificationsBottomSheet.<anonymous>.<anonymous>.<anonymous> (RemindersAllowNotificationsBottomSheet.kt:67)");
            };
            e_2.a_2 companionModifier = e_2.a_5;
            e_2 fillWidth = androidx.compose.foundation.layout.p_2.h(companionModifier, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            e_2 background = androidx.compose.foundation.b_2.d(fillWidth, ourTheme.getColors(composer, 6).getBackground(), null, 2, null);
            g0.c_2.b_2 alignment = g0.c_2.a.g();
            var bannerHeight = this.val$bannerHeight;
            F_2 measurePolicy = g_2.a(B.b_2.a.g(), alignment, composer, 48);
            int hash = j_2.a(composer, 0);
            x_2 compositionLocals = composer.G();
            e_2 modifier = androidx.compose.ui.c_2.f(composer, background);
            F0.g_2.a_2 companion = F0.g_2.a_5;
            z8.a_2 factory = companion.a();
            // j_2.c() is called when the composer's w() returns null.
            if (composer.w() == null) {
                j_2.c();
            };
            // When the composer is inserting, a new node is created from the factory. Otherwise
            // the existing node is reused.
            composer.t();
            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            };
            l_2 updaterComposer = E1_2.a(composer);
            E1_2.b(updaterComposer, measurePolicy, companion.e());
            E1_2.b(updaterComposer, compositionLocals, companion.g());
            p_2 setBlock = companion.b();
            // The hash set block runs only when inserting or when the stored hash differs from the
            // current one, which avoids repeated work.
            if (updaterComposer.n() || !t_2.d(updaterComposer.f(), Integer.valueOf(hash))) {
                updaterComposer.K(Integer.valueOf(hash));
                updaterComposer.l(Integer.valueOf(hash), setBlock);
            };
            E1_2.b(updaterComposer, modifier, companion.f());
            B.j_2 scope = B.j_2.a;
            BottomSheetKt.BottomSheetTitle(I0.g_2.a(2131951693, composer, 6), composer, 0);
            T_2.a(androidx.compose.foundation.layout.p_2.i(companionModifier, ourTheme.getSpacing(composer, 6).getMedium()), composer, 0);
            w.D_2.a(I0.c_2.c(2131231318, composer, 6), null, null, null, null, 0.0F, null, composer, 48, 124);
            // Leaves room for the measured height of the buttons panel.
            T_2.a(androidx.compose.foundation.layout.p_2.i(companionModifier, Y0.h_2.o(Y0.h_2.j(((d_2) composer.s(h0_2.d())).z0(((Number) bannerHeight.getValue()).intValue())).u() + ourTheme.getSpacing(composer, 6).getMedium())), composer, 0);
            // Closes the node opened by t() above. Every t() here needs this matching call.
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            };
        };
    }

    @Override
    public Object invoke(Object o, Object o1) {
        compose((l_2) o, ((Number) o1).intValue());
        return J_2.a;
    }
}
