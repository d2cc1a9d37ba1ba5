package app.compose.theme;

import A8.t_2;

import B.S_2;
import B.T_2;

import G.g_2;

import T.E1_2;
import T.o_2;
import T.x_2;

import X0.i_2;

import Y0.h_2;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.ui.e_2;

import app.compose.components.Badges;
import app.compose.components.OurTheme;

import kotlin.NoWhenBranchMatchedException;

import l8.J_2;
import l8.s_2;
import l8.z_2;

import n0.h1_2;
import n0.l0_2;
import n0.v0_2;
import n0.x0_2;

import z8.p_2;

/**
 * Maps badge status and size to theme colors, text styles and padding, and holds the shared
 * default Badges implementation.
 */
public abstract class BadgeComponents {
    /**
     * Created once when the class loads; every getDefaultBadge call returns this same instance.
     */
    private static final Badges defaultBadge = new DefaultBadges();

    /**
     * The five public lookups forward to the private defaults with status, size and i unchanged.
     */
    public static final l0_2 backgroundBrush(Badges.Status status, T.l_2 composer, int i) {
        return defaultBackgroundBrush(status, composer, i);
    }

    public static final long textColor(Badges.Status status, T.l_2 composer, int i) {
        return defaultTextColor(status, composer, i);
    }

    public static final M0.Q_2 textStyle(Badges.Size size, T.l_2 composer, int i) {
        return defaultTextStyle(size, composer, i);
    }

    public static final long borderColor(Badges.Status status, T.l_2 composer, int i) {
        return defaultBorderColor(status, composer, i);
    }

    /**
     * z is true when the badge shows an icon. Only the MEDIUM size reads it.
     */
    public static final B.I_2 padding(Badges.Size size, boolean z, T.l_2 composer, int i) {
        return defaultPadding(size, z, composer, i);
    }

    /**
     * Each branch pairs its own T with a J, and the J before return closes the outer T. Q and P
     * are both guarded by H, so they stay paired. A null status throws NullPointerException at the
     * switch, before any branch runs.
     */
    private static final l0_2 defaultBackgroundBrush(Badges.Status status, T.l_2 composer, int i) {
        l0_2 brush;
        composer.T(-227488688);
        if (o_2.H()) {
            o_2.Q(-227488688, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.defaultBackgroundColor (Badges.kt:112)");
        }
        switch (status) {
            case SUCCESS:
                composer.T(-2010302699);
                brush = new h1_2(OurTheme.INSTANCE.getColors(composer, 6).getSuccessBackground(), null);
                composer.J();
                break;
            case CRITICAL:
                composer.T(-2010300522);
                brush = new h1_2(OurTheme.INSTANCE.getColors(composer, 6).getCriticalBackground(), null);
                composer.J();
                break;
            case NEUTRAL:
                composer.T(-2010298354);
                brush = new h1_2(OurTheme.INSTANCE.getColors(composer, 6).getNeutralBackground(), null);
                composer.J();
                break;
            case BRAND:
                composer.T(-2010296487);
                brush = new h1_2(OurTheme.INSTANCE.getColors(composer, 6).getBrandBackground(), null);
                composer.J();
                break;
            case WARNING:
                composer.T(-2010294219);
                brush = new h1_2(OurTheme.INSTANCE.getColors(composer, 6).getWarningBackground(), null);
                composer.J();
                break;
            // GOLD is the only status not taken from the theme. It is built from three
            // position/color pairs, and the first pair sits at a negative position. Its J runs
            // before the brush is built, unlike the other branches.
            case GOLD:
                composer.T(2105457349);
                composer.J();
                brush = l0_2.a_2.d(l0_2.b, new s_2[]{z_2.a(Float.valueOf(-0.0396f), v0_2.g(x0_2.d(4292847119L))), z_2.a(Float.valueOf(0.3996f), v0_2.g(x0_2.d(4294627896L))), z_2.a(Float.valueOf(0.9155f), v0_2.g(x0_2.d(4294759436L)))}, 0.0f, 0.0f, 0, 14, null);
                break;
            // Reached only for a status not listed above. The inner T/J pair still closes before
            // the throw.
            default:
                composer.T(-2010303653);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return brush;
    }
    private static final long defaultTextColor(Badges.Status status, T.l_2 composer, int i) {
        long color;
        composer.T(-325487256);
        if (o_2.H()) {
            o_2.Q(-325487256, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.defaultTextColor (Badges.kt:100)");
        }
        switch (status) {
            case SUCCESS:
                composer.T(-1903181248);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnSuccess();
                composer.J();
                break;
            case CRITICAL:
                composer.T(-1903179551);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnCritical();
                composer.J();
                break;
            case NEUTRAL:
                composer.T(-1903177857);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnNeutral();
                composer.J();
                break;
            case BRAND:
                composer.T(-1903176286);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnBrand();
                composer.J();
                break;
            case WARNING:
                composer.T(-1903174560);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnWarning();
                composer.J();
                break;
            // GOLD reuses the warning text color, so changing getOnWarning changes both statuses.
            case GOLD:
                composer.T(-1903172992);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnWarning();
                composer.J();
                break;
            default:
                composer.T(-1903182658);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return color;
    }
    private static final M0.Q_2 defaultTextStyle(Badges.Size size, T.l_2 composer, int i) {
        M0.Q_2 style;
        composer.T(-401485690);
        if (o_2.H()) {
            o_2.Q(-401485690, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.defaultTextStyle (Badges.kt:91)");
        }
        switch (size) {
            case SMALL:
                composer.T(-432982358);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                composer.J();
                break;
            case MEDIUM:
                composer.T(-432980791);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                composer.J();
                break;
            case LARGE:
                composer.T(-432979287);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                composer.J();
                break;
            default:
                composer.T(-432983931);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return style;
    }
    public static final Badges getDefaultBadge() {
        return defaultBadge;
    }
    /**
     * Only NEUTRAL has its own border color; every other status shares getDefaultBorder.
     */
    private static final long defaultBorderColor(Badges.Status status, T.l_2 composer, int i) {
        long color;
        composer.T(-1550695084);
        if (o_2.H()) {
            o_2.Q(-1550695084, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.getBorderColor (Badges.kt:130)");
        }
        switch (status) {
            case SUCCESS:
                composer.T(67954316);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.J();
                break;
            case CRITICAL:
                composer.T(67957676);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.J();
                break;
            case NEUTRAL:
                composer.T(67951207);
                color = OurTheme.INSTANCE.getColors(composer, 6).getNeutralBorder();
                composer.J();
                break;
            case BRAND:
                composer.T(67952652);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.J();
                break;
            case WARNING:
                composer.T(67955980);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.J();
                break;
            case GOLD:
                composer.T(67959244);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.J();
                break;
            default:
                composer.T(67949795);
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
     * SMALL and LARGE pass two values: spacingSmall or spacingMedium, then spacingExtraSmall.
     * MEDIUM sets all four sides and always ends with spacingMedium; only its start depends on z.
     */
    private static final B.I_2 defaultPadding(Badges.Size size, boolean z, T.l_2 composer, int i) {
        B.I_2 paddingValues;
        composer.T(-1831638677);
        if (o_2.H()) {
            o_2.Q(-1831638677, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.padding (Badges.kt:142)");
        }
        switch (size) {
            case SMALL:
                composer.T(498261750);
                OurTheme ourTheme = OurTheme.INSTANCE;
                paddingValues = m_2.b(ourTheme.getDimens(composer, 6).getSpacingSmall(), ourTheme.getDimens(composer, 6).getSpacingExtraSmall());
                composer.J();
                break;
            case MEDIUM:
                composer.T(-1733650307);
                OurTheme ourTheme2 = OurTheme.INSTANCE;
                float top = ourTheme2.getDimens(composer, 6).getSpacingExtraSmall();
                float bottom = ourTheme2.getDimens(composer, 6).getSpacingExtraSmall();
                float start;
                // A leading icon gets less start padding
                if (z) {
                    composer.T(498269815);
                    start = ourTheme2.getDimens(composer, 6).getSpacingSmall();
                } else {
                    composer.T(498270425);
                    start = ourTheme2.getDimens(composer, 6).getSpacingMedium();
                }
                // Closes whichever of the two icon T calls ran above.
                composer.J();
                paddingValues = m_2.d(start, top, ourTheme2.getDimens(composer, 6).getSpacingMedium(), bottom);
                composer.J();
                break;
            case LARGE:
                composer.T(498273752);
                OurTheme ourTheme3 = OurTheme.INSTANCE;
                paddingValues = m_2.b(ourTheme3.getDimens(composer, 6).getSpacingMedium(), ourTheme3.getDimens(composer, 6).getSpacingExtraSmall());
                composer.J();
                break;
            default:
                composer.T(498260800);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (o_2.H()) {
            o_2.P();
        }
        composer.J();
        return paddingValues;
    }

    private static final class DefaultBadges extends Badges {
        @Override
        protected void BadgeImpl(e_2 modifier, String text, Badges.Size size, Badges.Type type, Badges.Status status, p_2 icon, z8.a_2 onClick, T.l_2 composer, int i) {
            composer.T(-96021577);
            if (o_2.H()) {
                o_2.Q(-96021577, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.badges.<no name provided>.BadgeImpl (Badges.kt:43)");
            }
            // Any other type draws nothing, but the H-guarded Q/P calls and the T/J pair still
            // run. The shift drops the type's 3-bit slot. For example, bit 13 of i (status) moves
            // to bit 10, and DefaultBadge reads it back with (i >> 9) & 14. i & 1022 keeps bits
            // 1–9 unshifted for modifier, text and size. Passing 0 as the last argument means
            // onClick is always honoured.
            if (type == Badges.Type.DEFAULT) {
                int i2 = i >> 3;
                DefaultBadge(modifier, text, size, status, icon, onClick, composer, (i & 1022) | (i2 & 7168) | (i2 & 57344) | (i2 & 458752) | (i2 & 3670016), 0);
            }
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        /**
         * Setting bit 32 of i2 makes onClick ignored, so the badge gets no click handling;
         * BadgeImpl always passes 0. In i, size sits at bits 7–9, status at bits 10–12 and onClick
         * at bits 16–18, matching the shifts below.
         */
        private final void DefaultBadge(e_2 modifier, String text, Badges.Size size, Badges.Status status, p_2 icon, z8.a_2 onClick, T.l_2 composer, int i, int i2) {
            z8.a_2 clickAction;
            e_2 clickModifier;
            z8.a_2 invokeAction;
            composer.T(501886116);
            if ((i2 & 32) != 0) {
                clickAction = null;
            } else {
                clickAction = onClick;
            }
            if (o_2.H()) {
                o_2.Q(501886116, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.badges.<no name provided>.DefaultBadge (Badges.kt:64)");
            }
            // Background and border both read status with (i >> 9) & 14. The same g_2.e() value is
            // passed three times.
            e_2 shapedModifier = k0.e_2.a(w.e_2.f(androidx.compose.foundation.b_2.b(modifier, BadgeComponents.backgroundBrush(status, composer, (i >> 9) & 14), g_2.e(), 0.0f, 4, null), h_2.o(2), BadgeComponents.borderColor(status, composer, (i >> 9) & 14), g_2.e()), g_2.e());
            composer.T(257663628);
            if (clickAction != null) {
                e_2.a_2 modifierCompanion = e_2.a_5;
                composer.T(257664854);
                // Worked values for the onClick slot of i. At 131072 the lambda is always rebuilt.
                // At 0, 0 ^ 196608 = 196608 > 131072, so composer.S(clickAction) decides. At 65536
                // or 196608 this check never triggers a rebuild. Otherwise the value from
                // composer.f() is reused, unless it equals T.l_2.a.a().
                boolean changed = ((((i & 458752) ^ 196608) > 131072 && composer.S(clickAction)) || (i & 196608) == 131072);
                Object remembered = composer.f();
                if (changed || remembered == T.l_2.a.a()) {
                    // A Java lambda can only capture effectively final locals. clickAction is
                    // assigned in two branches, so it is copied here first.
                    z8.a_2 action = clickAction;
                    remembered = (z8.a_2) () -> invokeClick(action);
                    composer.K(remembered);
                }
                invokeAction = (z8.a_2) remembered;
                composer.J();
                clickModifier = androidx.compose.foundation.d_2.d(modifierCompanion, false, null, null, invokeAction, 7, null);
            } else {
                // With no action, the plain companion modifier is used, so the chain below keeps
                // the same shape.
                clickModifier = e_2.a_5;
            }
            composer.J();
            // Click handling is chained after the shaped styling, and padding is appended after
            // both.
            e_2 combinedModifier = shapedModifier.e(clickModifier);
            boolean hasIcon = icon != null;
            int i3 = i >> 6;
            e_2 paddedModifier = m_2.h(combinedModifier, BadgeComponents.padding(size, hasIcon, composer, i3 & 14));
            g0.c_2.c_3 verticalAlignment = g0.c_2.a.i();
            D0.F_2 measurePolicy = B.O_2.b(B.b_2.a.b(), verticalAlignment, composer, 54);
            int compositeKeyHash = T.j_2.a(composer, 0);
            x_2 compositionLocals = composer.G();
            e_2 materializedModifier = androidx.compose.ui.c_2.f(composer, paddedModifier);
            F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
            z8.a_2 constructorFunction = nodeCompanion.a();
            if (composer.w() == null) {
                T.j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(constructorFunction);
            } else {
                composer.I();
            }
            T.l_2 nodeComposer = E1_2.a(composer);
            E1_2.b(nodeComposer, measurePolicy, nodeCompanion.e());
            E1_2.b(nodeComposer, compositionLocals, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is rewritten only when n() is true or the stored value from f()
            // differs.
            if (nodeComposer.n() || !t_2.d(nodeComposer.f(), compositeKeyHash)) {
                nodeComposer.K(compositeKeyHash);
                nodeComposer.l(compositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(nodeComposer, materializedModifier, nodeCompanion.f());
            S_2 rowScope = S_2.a;
            composer.T(981447144);
            // The spacingExtraSmall item after the icon is emitted only when there is an icon, so
            // a text-only badge starts directly with its text.
            if (icon != null) {
                icon.invoke(composer, 0);
                T_2.a(androidx.compose.foundation.layout.p_2.u(e_2.a_5, OurTheme.INSTANCE.getDimens(composer, 6).getSpacingExtraSmall()), composer, 0);
            }
            composer.J();
            // Text color follows status (i >> 9) and text style follows size (i >> 6). The value
            // ((i >> 3) & 14) passes the text slot.
            Q.D_2.b(text, null, BadgeComponents.textColor(status, composer, (i >> 9) & 14), 0L, null, null, null, 0L, null, i_2.h(i_2.b.a()), 0L, 0, false, 0, 0, null, BadgeComponents.textStyle(size, composer, i3 & 14), composer, ((i >> 3) & 14) | 0, 0, 65018);
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        private static final J_2 invokeClick(z8.a_2 action) {
            action.invoke();
            return J_2.a;
        }
    }
}
