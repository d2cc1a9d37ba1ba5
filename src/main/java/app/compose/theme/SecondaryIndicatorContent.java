package app.compose.theme;

import T.o_2;

import app.compose.components.BadgeSize;
import app.compose.components.OurTheme;

import l8.J_2;

import n0.v0_2;

import u.e_2;

import z8.q_2;

/**
 * Same as the primary indicator, but the spinner uses onSecondary. The track still comes from the
 * Q.k_2 theme color.
 */
final class SecondaryIndicatorContent implements q_2 {
    final BadgeSize size;
    SecondaryIndicatorContent(BadgeSize size) {
        this.size = size;
    }
    public final void content(e_2 $this$AnimatedVisibility, T.l_2 composer, int i) {
        if (o_2.H()) {
            o_2.Q(121700597, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.SecondaryIconRoundButtonImpl.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:383)");
        }
        long color = OurTheme.INSTANCE.getColors(composer, 6).getOnSecondary();
        float spinnerSizeValue = ButtonComponents.spinnerSizeValue(this.size, composer, 0);
        Q.k_2 materialTheme = Q.k_2.a;
        // Both theme color lookups below use this same i2.
        int i2 = Q.k_2.c;
        // Track color is the theme color at 30% of its alpha
        app.ui.composables.CircularSpinnerKt.CircularSpinner(null, spinnerSizeValue, color, 0.0f, v0_2.g(v0_2.k(materialTheme.a(composer, i2), v0_2.n(materialTheme.a(composer, i2)) * 0.3f, 0.0f, 0.0f, 0.0f, 14, null)), composer, 0, 9);
        if (!o_2.H()) {
            return;
        }
        o_2.P();
    }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 may be any Number; only its int value is used.
        content((e_2) p1, (T.l_2) p2, ((Number) p3).intValue());
        return J_2.a;
    }
}
