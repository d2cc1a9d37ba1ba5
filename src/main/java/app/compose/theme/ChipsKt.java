package app.compose.theme;

import A.m_2;

import A8.t_2;

import F0.g_2;

import T.A_2;
import T.E1_2;
import T.j_2;
import T.o1_2;
import T.o_2;
import T.x_2;

import V9.K_2;

import Y0.h_2;

import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import app.compose.components.ChipActions;
import app.compose.components.Chip;
import app.compose.components.ColorsKt;
import app.compose.components.OurTheme;

import kotlin.NoWhenBranchMatchedException;

import l8.J_2;

/**
 * Holds the shared chip renderer and the per-size and per-color lookups it calls. Every lookup
 * reads from OurTheme, so the values follow the current theme.
 */
public abstract class ChipsKt {
    /**
     * One instance serves every chip. Per-chip state lives in the composer slots read inside
     * renderChip, not in fields of this object.
     */
    private static final Chip chipImpl = new Chip() {

        // Runs the click action only while the state allows it, then hands the state on to ChipActions
        private static final J_2 handleClick(T.q0_2 visibleState, z8.a_2 onClick, K_2 scope) {
            // visibleState starts TRUE, so the first click always passes this check. Once it holds
            // FALSE, clicks are dropped and neither onClick nor notify runs.
            if ((Boolean) visibleState.getValue()) {
                onClick.invoke();
                // notify runs only after onClick returns, so an exception thrown by onClick skips
                // it.
                ChipActions.notify(scope, visibleState);
            }
            return J_2.a;
        }

        @Override
        protected void renderChip(e_2 modifier, String text, Chip.ChipSize chipSize, Chip.ChipColor chipColor, boolean selected, h_2 dp, z8.a_2 onClick, T.l_2 composer, int changed) {
            t_2.i(modifier, "modifier");
            t_2.i(text, "text");
            t_2.i(chipSize, "size");
            t_2.i(chipColor, "color");
            t_2.i(onClick, "onClick");
            // Paired with the J call at the end of renderChip. Every T in a switch branch below is
            // also closed by J before that branch yields or throws.
            composer.T(98977878);
            if (o_2.H()) {
                o_2.Q(98977878, changed, -1, "com.example.app.compose.theme.implementation.chips.<no name provided>.ChipImpl (Chips.kt:46)");
            }
            // The scope is created only when the value read back equals companion.a(). Otherwise
            // the stored A_2 holder is reused, so the same scope carries across later passes.
            Object scopeValue = composer.f();
            T.l_2.a_2 companion = T.l_2.a;
            if (scopeValue == companion.a()) {
                K_2 createdScope = T.O_2.k(r8.h_2.x, composer);
                A_2 scopeHolder = new A_2(createdScope);
                composer.K(scopeHolder);
                scopeValue = scopeHolder;
            }
            K_2 scope = ((A_2) scopeValue).a();
            composer.T(-1004787061);
            Object visibleStateValue = composer.f();
            if (visibleStateValue == companion.a()) {
                // Starts TRUE so the chip accepts its first click. It is kept across passes the
                // same way as the scope.
                visibleStateValue = o1_2.i(Boolean.TRUE, null, 2, null);
                composer.K(visibleStateValue);
            }
            T.q0_2 visibleState = (T.q0_2) visibleStateValue;
            composer.J();
            composer.T(-1004784943);
            Object interactionSourceValue = composer.f();
            if (interactionSourceValue == companion.a()) {
                // This one instance feeds both the clickable modifier and the press check that
                // picks fillColor. Both places must use this remembered value.
                interactionSourceValue = A.l_2.a();
                composer.K(interactionSourceValue);
            }
            m_2 interactionSource = (m_2) interactionSourceValue;
            composer.J();
            e_2 contentModifier = e_2.a_5;
            OurTheme theme = OurTheme.INSTANCE;
            // The same spacing value is read twice and passed as both size arguments of p_2.a.
            float minimumSize = theme.getSpacing(composer, 6).getMinimumSize();
            e_2 sizedModifier = p_2.a(contentModifier, theme.getSpacing(composer, 6).getMinimumSize(), minimumSize);
            composer.T(-1004771814);
            // Recreate the click handler when onClick or the coroutine scope changed
            boolean invalid = ((0x380000 & changed ^ 0x180000) > 1048576 && composer.S(onClick) || (0x180000 & changed) == 1048576) | composer.m(scope);
            Object clickHandlerValue = composer.f();
            if (invalid || clickHandlerValue == companion.a()) {
                clickHandlerValue = (z8.a_2) () -> handleClick(visibleState, onClick, scope);
                composer.K(clickHandlerValue);
            }
            z8.a_2 clickHandler = (z8.a_2) clickHandlerValue;
            composer.J();
            // The size and the click handler come first in the chain, and the caller's modifier is
            // appended after them with e. Reordering these changes which modifier wraps which.
            e_2 clickableModifier = androidx.compose.foundation.d_2.b(sizedModifier, interactionSource, null, false, null, null, clickHandler, 28, null).e(modifier);
            g0.c_2.a_2 alignment = g0.c_2.a;
            D0.F_2 outerMeasurePolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
            int outerKeyHash = j_2.a(composer, 0);
            x_2 outerLocalMap = composer.G();
            e_2 outerModifier = androidx.compose.ui.c_2.f(composer, clickableModifier);
            g_2.a_2 nodeCompanion = g_2.a_5;
            z8.a_2 outerFactory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            // Each of the two node blocks follows the same order: t, then D or I, then the updater
            // writes. Each block is closed by one of the two Q calls near the end.
            composer.t();
            if (composer.n()) {
                composer.D(outerFactory);
            } else {
                composer.I();
            }
            T.l_2 outerUpdater = E1_2.a(composer);
            E1_2.b(outerUpdater, outerMeasurePolicy, nodeCompanion.e());
            E1_2.b(outerUpdater, outerLocalMap, nodeCompanion.g());
            z8.p_2 outerSetKeyHash = nodeCompanion.b();
            if (outerUpdater.n() || !t_2.d(outerUpdater.f(), outerKeyHash)) {
                outerUpdater.K(outerKeyHash);
                outerUpdater.l(outerKeyHash, outerSetKeyHash);
            }
            E1_2.b(outerUpdater, outerModifier, nodeCompanion.f());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // contentModifier is still the bare e_2.a_5 here, so a null dp leaves the inner chain
            // without p_2.u. The outer sizedModifier was already built and never receives dp.
            if (dp != null) {
                e_2 dpModifier = p_2.u(contentModifier, dp.u());
                if (dpModifier != null) {
                    contentModifier = dpModifier;
                }
            }
            long fillColor;
            // A pressed chip uses pressedVariant of its own background color, so the press tint
            // always derives from the chip color.
            if ((Boolean) A.p_2.a(interactionSource, composer, 6).getValue()) {
                composer.T(-500388613);
                // changed >> 9 & 0xe moves chipColor's three bits (10 to 12) down to bits 1 to 3
                // for the callee. For example, 0x1C00 becomes 0xE.
                fillColor = ColorsKt.pressedVariant(ChipsKt.backgroundColor(chipColor, composer, changed >> 9 & 0xe));
                composer.J();
            } else {
                composer.T(-500228281);
                fillColor = ChipsKt.backgroundColor(chipColor, composer, changed >> 9 & 0xe);
                composer.J();
            }
            // The background and the border take the same G.g_2.e() value, so the fill and the
            // outline share one shape.
            e_2 backgroundModifier = androidx.compose.foundation.b_2.c(contentModifier, fillColor, G.g_2.e());
            // The width stays 2 whether or not the chip is selected. Selection changes only the
            // border color.
            float borderWidth = h_2.o(2);
            // 0x7e keeps six bits: chipColor's field followed by the selected field. These match
            // the first two parameters of borderColor and contentColor.
            int colorChanged = changed >> 9 & 0x7e;
            e_2 borderModifier = w.e_2.f(backgroundModifier, borderWidth, ChipsKt.borderColor(chipColor, selected, composer, colorChanged), G.g_2.e());
            // The size field sits at bits 7 to 9. For example, 0x380 >> 6 & 0xe gives 0xE.
            int sizeChanged = changed >> 6 & 0xe;
            float verticalPadding = ChipsKt.verticalPadding(chipSize, composer, sizeChanged);
            // Padding comes after the background and border in the chain, so it sits inside the
            // outline.
            e_2 paddedModifier = androidx.compose.foundation.layout.m_2.j(borderModifier, ChipsKt.horizontalPadding(chipSize, composer, sizeChanged), verticalPadding);
            D0.F_2 innerMeasurePolicy = androidx.compose.foundation.layout.b_2.h(alignment.e(), false);
            int innerKeyHash = j_2.a(composer, 0);
            x_2 innerLocalMap = composer.G();
            e_2 innerModifier = androidx.compose.ui.c_2.f(composer, paddedModifier);
            z8.a_2 innerFactory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(innerFactory);
            } else {
                composer.I();
            }
            T.l_2 innerUpdater = E1_2.a(composer);
            E1_2.b(innerUpdater, innerMeasurePolicy, nodeCompanion.e());
            E1_2.b(innerUpdater, innerLocalMap, nodeCompanion.g());
            z8.p_2 innerSetKeyHash = nodeCompanion.b();
            if (innerUpdater.n() || !t_2.d(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.K(innerKeyHash);
                innerUpdater.l(innerKeyHash, innerSetKeyHash);
            }
            E1_2.b(innerUpdater, innerModifier, nodeCompanion.f());
            M0.Q_2 textStyle = ChipsKt.typography(chipSize, composer, sizeChanged);
            // The text gets the content color, which depends on selected, and the size-based
            // style. changed >> 3 & 0xe forwards the bits for text itself.
            Q.D_2.b(text, null, ChipsKt.contentColor(chipColor, selected, composer, colorChanged), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, changed >> 3 & 0xe, 0, 65530);
            // These two Q calls pair with the two t calls, inner first and then outer. Dropping
            // either one leaves the blocks unbalanced.
            composer.Q();
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            // Closes the T(98977878) opened at the start of renderChip.
            composer.J();
        }
    };

    /**
     * This and the public wrappers below pass every argument, including changed, unchanged to the
     * private getters.
     */
    public static final long backgroundColor(Chip.ChipColor chipColor, T.l_2 composer, int changed) {
        return getBackgroundColor(chipColor, composer, changed);
    }

    public static final long borderColor(Chip.ChipColor chipColor, boolean selected, T.l_2 composer, int changed) {
        return getBorderColor(chipColor, selected, composer, changed);
    }

    public static final long contentColor(Chip.ChipColor chipColor, boolean selected, T.l_2 composer, int changed) {
        return getContentColor(chipColor, selected, composer, changed);
    }

    public static final float horizontalPadding(Chip.ChipSize chipSize, T.l_2 composer, int changed) {
        return getHorizontalPadding(chipSize, composer, changed);
    }

    public static final M0.Q_2 typography(Chip.ChipSize chipSize, T.l_2 composer, int changed) {
        return getTypography(chipSize, composer, changed);
    }

    public static final float verticalPadding(Chip.ChipSize chipSize, T.l_2 composer, int changed) {
        return getVerticalPadding(chipSize, composer, changed);
    }

    /**
     * A null chipColor makes the switch throw NullPointerException. The default branch only covers
     * an enum value that has no case here.
     */
    private static final long getBackgroundColor(Chip.ChipColor chipColor, T.l_2 composer, int changed) {
        composer.T(-81326310);
        if (o_2.H()) {
            o_2.Q(-81326310, changed, -1, "com.example.app.compose.theme.implementation.getBackgroundColor (Chips.kt:154)");
        }
        long background = switch (chipColor) {
            case NEUTRAL -> {
                composer.T(-463123610);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getNeutralBackground();
                composer.J();
                yield value;
            }
            case BRAND -> {
                composer.T(-463122191);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getBrandBackground();
                composer.J();
                yield value;
            }
            case SUCCESS -> {
                composer.T(-463120371);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getSuccessBackground();
                composer.J();
                yield value;
            }
            case WARNING -> {
                composer.T(-463118675);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getWarningBackground();
                composer.J();
                yield value;
            }
            case CRITICAL -> {
                composer.T(-463116946);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getCriticalBackground();
                composer.J();
                yield value;
            }
            default -> {
                composer.T(-463125000);
                composer.J();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return background;
    }

    /**
     * Unselected NEUTRAL uses its own neutral border, and every other unselected color shares
     * getUnselectedBorder. When selected, NEUTRAL and BRAND share getSelectedBorder, while the
     * others use their own border color.
     */
    private static final long getBorderColor(Chip.ChipColor chipColor, boolean selected, T.l_2 composer, int changed) {
        composer.T(1640679428);
        if (o_2.H()) {
            o_2.Q(1640679428, changed, -1, "com.example.app.compose.theme.implementation.getBorderColor (Chips.kt:143)");
        }
        long border = switch (chipColor) {
            case NEUTRAL -> {
                composer.T(67969876);
                long value;
                if (selected) {
                    composer.T(67970508);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getSelectedBorder();
                    composer.J();
                } else {
                    composer.T(67971271);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getNeutralBorder();
                    composer.J();
                }
                composer.J();
                yield value;
            }
            case BRAND -> {
                composer.T(67972473);
                long value;
                if (selected) {
                    composer.T(67973100);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getSelectedBorder();
                    composer.J();
                } else {
                    composer.T(67973868);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getUnselectedBorder();
                    composer.J();
                }
                composer.J();
                yield value;
            }
            case SUCCESS -> {
                composer.T(67975291);
                long value;
                if (selected) {
                    composer.T(67975918);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getSuccessBorder();
                    composer.J();
                } else {
                    composer.T(67976748);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getUnselectedBorder();
                    composer.J();
                }
                composer.J();
                yield value;
            }
            case WARNING -> {
                composer.T(67978171);
                long value;
                if (selected) {
                    composer.T(67978798);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getWarningBorder();
                    composer.J();
                } else {
                    composer.T(67979628);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getUnselectedBorder();
                    composer.J();
                }
                composer.J();
                yield value;
            }
            case CRITICAL -> {
                composer.T(67981084);
                long value;
                if (selected) {
                    composer.T(67981711);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getCriticalBorder();
                    composer.J();
                } else {
                    composer.T(67982572);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getUnselectedBorder();
                    composer.J();
                }
                composer.J();
                yield value;
            }
            default -> {
                composer.T(67968845);
                composer.J();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return border;
    }

    /**
     * Every caller receives the same renderer instance.
     */
    public static final Chip getChipImpl() {
        return chipImpl;
    }

    /**
     * Only NEUTRAL varies with selected. Every other color returns one content color either way.
     */
    private static final long getContentColor(Chip.ChipColor chipColor, boolean selected, T.l_2 composer, int changed) {
        composer.T(2031096753);
        if (o_2.H()) {
            o_2.Q(2031096753, changed, -1, "com.example.app.compose.theme.implementation.getContentColor (Chips.kt:132)");
        }
        long content = switch (chipColor) {
            case NEUTRAL -> {
                composer.T(219648176);
                long value;
                if (selected) {
                    composer.T(219648804);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getNeutralSelectedContent();
                    composer.J();
                } else {
                    composer.T(219649354);
                    value = OurTheme.INSTANCE.getColors(composer, 6).getNeutralContent();
                    composer.J();
                }
                composer.J();
                yield value;
            }
            case BRAND -> {
                composer.T(219650861);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getBrandContent();
                composer.J();
                yield value;
            }
            case SUCCESS -> {
                composer.T(219652523);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getSuccessContent();
                composer.J();
                yield value;
            }
            case WARNING -> {
                composer.T(219654123);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getWarningContent();
                composer.J();
                yield value;
            }
            case CRITICAL -> {
                composer.T(219655756);
                long value = OurTheme.INSTANCE.getColors(composer, 6).getCriticalContent();
                composer.J();
                yield value;
            }
            default -> {
                composer.T(219646989);
                composer.J();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return content;
    }

    /**
     * MEDIUM and LARGE return the same padding, and only SMALL uses the compact value.
     */
    private static final float getHorizontalPadding(Chip.ChipSize chipSize, T.l_2 composer, int changed) {
        composer.T(360852947);
        if (o_2.H()) {
            o_2.Q(360852947, changed, -1, "com.example.app.compose.theme.implementation.getHorizontalPadding (Chips.kt:114)");
        }
        float padding = switch (chipSize) {
            case SMALL -> {
                composer.T(529774207);
                float value = OurTheme.INSTANCE.getSpacing(composer, 6).getCompactHorizontalPadding();
                composer.J();
                yield value;
            }
            case MEDIUM -> {
                composer.T(529775453);
                float value = OurTheme.INSTANCE.getSpacing(composer, 6).getHorizontalPadding();
                composer.J();
                yield value;
            }
            case LARGE -> {
                composer.T(529776605);
                float value = OurTheme.INSTANCE.getSpacing(composer, 6).getHorizontalPadding();
                composer.J();
                yield value;
            }
            default -> {
                composer.T(529772953);
                composer.J();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return padding;
    }

    /**
     * SMALL and MEDIUM share getLabel, and only LARGE uses getLargeLabel. Together with the
     * padding getters, this means MEDIUM and LARGE differ only in text style.
     */
    private static final M0.Q_2 getTypography(Chip.ChipSize chipSize, T.l_2 composer, int changed) {
        composer.T(718969229);
        if (o_2.H()) {
            o_2.Q(718969229, changed, -1, "com.example.app.compose.theme.implementation.getTypography (Chips.kt:123)");
        }
        M0.Q_2 style = switch (chipSize) {
            case SMALL -> {
                composer.T(-1138228629);
                M0.Q_2 value = OurTheme.INSTANCE.getTypography(composer, 6).getLabel();
                composer.J();
                yield value;
            }
            case MEDIUM -> {
                composer.T(-1138227317);
                M0.Q_2 value = OurTheme.INSTANCE.getTypography(composer, 6).getLabel();
                composer.J();
                yield value;
            }
            case LARGE -> {
                composer.T(-1138226037);
                M0.Q_2 value = OurTheme.INSTANCE.getTypography(composer, 6).getLargeLabel();
                composer.J();
                yield value;
            }
            default -> {
                composer.T(-1138229999);
                composer.J();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return style;
    }

    /**
     * This follows the same split as getHorizontalPadding: compact for SMALL and shared for MEDIUM
     * and LARGE.
     */
    private static final float getVerticalPadding(Chip.ChipSize chipSize, T.l_2 composer, int changed) {
        composer.T(377242497);
        if (o_2.H()) {
            o_2.Q(377242497, changed, -1, "com.example.app.compose.theme.implementation.getVerticalPadding (Chips.kt:105)");
        }
        float padding = switch (chipSize) {
            case SMALL -> {
                composer.T(-1036769139);
                float value = OurTheme.INSTANCE.getSpacing(composer, 6).getCompactVerticalPadding();
                composer.J();
                yield value;
            }
            case MEDIUM -> {
                composer.T(-1036767893);
                float value = OurTheme.INSTANCE.getSpacing(composer, 6).getVerticalPadding();
                composer.J();
                yield value;
            }
            case LARGE -> {
                composer.T(-1036766741);
                float value = OurTheme.INSTANCE.getSpacing(composer, 6).getVerticalPadding();
                composer.J();
                yield value;
            }
            default -> {
                composer.T(-1036770393);
                composer.J();
                throw new NoWhenBranchMatchedException();
            }
        };
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return padding;
    }
}
