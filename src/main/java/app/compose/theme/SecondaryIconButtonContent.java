package app.compose.theme;

import T.o_2;

import app.compose.components.BadgeSize;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import l8.J_2;

import u.e_2;

import z8.q_2;

/**
 * Same as the primary icon content, but the icon uses the onSecondary color.
 */
final class SecondaryIconButtonContent implements q_2 {
    final Icons.IconType iconType;
    final BadgeSize size;
    SecondaryIconButtonContent(Icons.IconType iconType, BadgeSize size) {
        this.iconType = iconType;
        this.size = size;
    }
    /**
     * The first parameter is not read. P runs only when H is true, matching the guarded Q.
     */
    public final void content(e_2 $this$AnimatedVisibility, T.l_2 composer, int i) {
        if (o_2.H()) {
            o_2.Q(-1899583746, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.SecondaryIconRoundButtonImpl.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:375)");
        }
        IconsKt.getImpl().IconImpl(null, OurTheme.INSTANCE.getColors(composer, 6).getOnSecondary(), 0L, this.iconType, ButtonComponents.iconButtonIconSizeType(this.size, composer, 0), composer, 196608, 5);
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
