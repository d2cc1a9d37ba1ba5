package app.compose.theme;

import A.m_2;

import androidx.compose.ui.e_2;

import z8.a_2;
import z8.p_2;

/**
 * Holds every argument for ButtonComponents.showSharedButton and passes them on when invoked.
 */
public final class BadgeContent implements p_2 {
    public final a_2 action;
    public final long containerColor;
    public final e_2 modifier;
    public final boolean isFilled;
    public final boolean isEnabled;
    public final float borderWidth;
    public final m_2 contentPadding;
    public final p_2 leadingIcon;
    public final String text;
    public final M0.Q_2 style;
    public final p_2 trailingIcon;
    public final int variant;
    public final int size;
    public final int flags;

    public BadgeContent(a_2 action, String text, M0.Q_2 style, long containerColor,
                 boolean isEnabled, boolean isFilled, e_2 modifier,
                 float borderWidth, m_2 contentPadding, p_2 leadingIcon,
                 p_2 trailingIcon, int variant, int size, int flags) {
        this.action = action;
        this.text = text;
        this.style = style;
        this.containerColor = containerColor;
        this.isEnabled = isEnabled;
        this.isFilled = isFilled;
        this.modifier = modifier;
        this.borderWidth = borderWidth;
        this.contentPadding = contentPadding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.variant = variant;
        this.size = size;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments go out in constructor order, not field order. p1 must be a T.l_2 and p2 an
        // Integer, or the casts throw ClassCastException.
        return ButtonComponents.showSharedButton(this.action, this.text, this.style, this.containerColor,
                this.isEnabled, this.isFilled, this.modifier, this.borderWidth, this.contentPadding,
                this.leadingIcon, this.trailingIcon, this.variant, this.size, this.flags,
                (T.l_2) p1, (Integer) p2);
    }
}
