package app.compose.theme;

import A8.t_2;

import B.S_2;
import B.T_2;
import B.q_2;

import D0.h_2;

import D3.i_2;

import G.f_2;
import G.g_2;

import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.o_2;
import T.x_2;

import app.ui.composables.HtmlTextKt;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;

import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.CardComponents;
import app.compose.components.Icons;
import app.compose.components.LinkComponents;
import app.compose.components.OurTheme;

import java.util.List;

import k0.k_2;

import kotlin.NoWhenBranchMatchedException;

import l8.J_2;

import m8.s_2;

import n0.v0_2;

import se.selnedor.asthmatuner.model.models.Dosage;
import se.selnedor.asthmatuner.model.models.Treatment;

/**
 * Holds one shared CardComponents implementation and the drug image used in the medicine card
 * header; both are reached through the static methods at the bottom.
 */
public abstract class Cards {
    // Default Compose implementation of all card types.
    private static final CardComponents cardImpl = new CardComponents() {
        // SUCCESS is the only severity drawn with CHECK_CIRCLE_FILLED; all others use
        // INFORMATION_FILLED_CIRCLE and differ only in icon color. Every case uses getIconContrast
        // as the second color.
        private final void drawIcon(CardComponents.Severity type, T.l_2 $composer, int $changed) {
            $composer.T(-845733501);
            if (o_2.H()) {
                o_2.Q(-845733501, $changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.Icon (Cards.kt:637)");
            }
            // Each case opens its own T group and closes it with J before break. The default case
            // closes its group before throwing, so T and J stay paired on every path. A null type
            // throws NullPointerException at the switch itself, before any case runs.
            switch (type) {
                case INFORMATION:
                    {
                        $composer.T(-1222397555);
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getInformationIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.J();
                        break;
                    }
                case SUCCESS:
                    {
                        $composer.T(-1222389437);
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getSuccessIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.CHECK_CIRCLE_FILLED, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.J();
                        break;
                    }
                case WARNING:
                    {
                        $composer.T(-1222381623);
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getWarningIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.J();
                        break;
                    }
                case CRITICAL:
                    {
                        $composer.T(-1222373590);
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getCriticalIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.J();
                        break;
                    }
                case NEUTRAL:
                    {
                        $composer.T(-1222365560);
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getNeutralIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.J();
                        break;
                    }
                default:
                    $composer.T(-1222398162);
                    $composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
        }

        private final long backgroundColorForStatus(CardComponents.Severity type, T.l_2 $composer, int $changed) {
            $composer.T(-890252108);
            if (o_2.H()) {
                o_2.Q(-890252108, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.backgroundColor (Cards.kt:615)");
            }
            long z;
            switch (type) {
                case INFORMATION:
                    $composer.T(849251533);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getInformationBackground();
                    $composer.J();
                    break;
                case SUCCESS:
                    $composer.T(849253257);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getSuccessBackground();
                    $composer.J();
                    break;
                case WARNING:
                    $composer.T(849254857);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getWarningBackground();
                    $composer.J();
                    break;
                case CRITICAL:
                    $composer.T(849256490);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getCriticalBackground();
                    $composer.J();
                    break;
                case NEUTRAL:
                    $composer.T(849258128);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getNeutralBackground();
                    $composer.J();
                    break;
                default:
                    $composer.T(849250109);
                    $composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
            return z;
        }

        // NEUTRAL maps to getSecondaryText, not to a neutral-specific color as the background and
        // icon helpers do.
        private final long textColorForStatus(CardComponents.Severity type, T.l_2 $composer, int $changed) {
            $composer.T(1268247893);
            if (o_2.H()) {
                o_2.Q(1268247893, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.textColor (Cards.kt:626)");
            }
            long l;
            switch (type) {
                case INFORMATION:
                    $composer.T(-408329525);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getInformationText();
                    $composer.J();
                    break;
                case SUCCESS:
                    $composer.T(-408327897);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getSuccessText();
                    $composer.J();
                    break;
                case WARNING:
                    $composer.T(-408326393);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getWarningText();
                    $composer.J();
                    break;
                case CRITICAL:
                    $composer.T(-408324856);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getCriticalText();
                    $composer.J();
                    break;
                case NEUTRAL:
                    $composer.T(-408323322);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getSecondaryText();
                    $composer.J();
                    break;
                default:
                    $composer.T(-408330969);
                    $composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
            return l;
        }

        // This is the only ColorStyle helper in which BRAND and BRAND_SECONDARY differ.
        private final long backgroundColorForStyle(CardComponents.ColorStyle colorStyle, T.l_2 $composer, int $changed) {
            $composer.T(-1899228944);
            if (o_2.H()) {
                o_2.Q(-1899228944, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.backgroundColor (Cards.kt:677)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.T(849318498);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getCardBackground();
                    $composer.J();
                    break;
                case BRAND:
                    $composer.T(849320267);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getBrandBackground();
                    $composer.J();
                    break;
                case BRAND_SECONDARY:
                    $composer.T(849322640);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getBrandSecondaryBackground();
                    $composer.J();
                    break;
                default:
                    $composer.T(849316698);
                    $composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
            return color;
        }

        // BRAND and BRAND_SECONDARY both resolve to getIconContrast; only DEFAULT uses
        // getNeutralIcon.
        private final long labelChevronColor(CardComponents.ColorStyle colorStyle, T.l_2 $composer, int $changed) {
            $composer.T(-922978345);
            if (o_2.H()) {
                o_2.Q(-922978345, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.labelChevronColor (Cards.kt:704)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.T(825787852);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getNeutralIcon();
                    $composer.J();
                    break;
                case BRAND:
                    $composer.T(825789709);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getIconContrast();
                    $composer.J();
                    break;
                case BRAND_SECONDARY:
                    $composer.T(825791917);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getIconContrast();
                    $composer.J();
                    break;
                default:
                    $composer.T(825786037);
                    $composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
            return color;
        }

        // BRAND and BRAND_SECONDARY both resolve to getOnBrandText, so the label cannot tell them
        // apart.
        private final long labelTextColor(CardComponents.ColorStyle colorStyle, T.l_2 $composer, int $changed) {
            $composer.T(1346554449);
            if (o_2.H()) {
                o_2.Q(1346554449, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.labelTextColor (Cards.kt:695)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.T(-45721721);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getLabelText();
                    $composer.J();
                    break;
                case BRAND:
                    $composer.T(-45719833);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.J();
                    break;
                case BRAND_SECONDARY:
                    $composer.T(-45717625);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.J();
                    break;
                default:
                    $composer.T(-45723536);
                    $composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
            return color;
        }

        // The description color follows the same split: DEFAULT gets getSecondaryText and both
        // brand styles get getOnBrandText.
        private final long textColorForStyle(CardComponents.ColorStyle colorStyle, T.l_2 $composer, int $changed) {
            $composer.T(1198851729);
            if (o_2.H()) {
                o_2.Q(1198851729, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.textColor (Cards.kt:713)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.T(-408234298);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getSecondaryText();
                    $composer.J();
                    break;
                case BRAND:
                    $composer.T(-408232441);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.J();
                    break;
                case BRAND_SECONDARY:
                    $composer.T(-408230233);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.J();
                    break;
                default:
                    $composer.T(-408236113);
                    $composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
            return color;
        }

        // The title color follows the same split: DEFAULT gets getPrimaryText and both brand
        // styles get getOnBrandText.
        private final long titleTextColor(CardComponents.ColorStyle colorStyle, T.l_2 $composer, int $changed) {
            $composer.T(-1647781779);
            if (o_2.H()) {
                o_2.Q(-1647781779, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.titleTextColor (Cards.kt:686)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.T(167921377);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getPrimaryText();
                    $composer.J();
                    break;
                case BRAND:
                    $composer.T(167923203);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.J();
                    break;
                case BRAND_SECONDARY:
                    $composer.T(167925411);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.J();
                    break;
                default:
                    $composer.T(167919562);
                    $composer.J();
                    throw new NoWhenBranchMatchedException();
            }
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
            return color;
        }

        // Severity-colored card with an optional icon, title, subtitle, HTML text, a link for
        // firstButton, and a row holding secondButton and thirdButton. $changed carries the first
        // ten parameters, and $changed1 starts with onClick at bits 1–3.
        @Override
        protected void informationCardImpl(androidx.compose.ui.e_2 modifier, String title, String subtitle, String text, boolean showIcon,
                CardComponents.Severity type, boolean showBorder, CardComponents.InformationCardButton firstButton,
                CardComponents.InformationCardButton secondButton, CardComponents.InformationCardButton thirdButton,
                z8.a_2 onClick, T.l_2 $composer, int $changed, int $changed1) {
            t_2.i(modifier, "modifier");
            t_2.i(type, "type");
            $composer.T(2089704486);
            if (o_2.H()) {
                o_2.Q(2089704486, $changed, $changed1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.InformationCardImpl (Cards.kt:62)");
            }
            androidx.compose.ui.e_2 fillWidth = p_2.h(modifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            f_2 cardShape = g_2.c(theme.getDimens($composer, 6).getCornerRadius());
            $composer.T(272827240);
            // Here showBorder true gives getShadowElevation and false gives 0 dp. The list and
            // data cards map showBorder the other way round.
            float elevation = showBorder ? theme.getDimens($composer, 6).getShadowElevation() : Y0.h_2.o(0);
            $composer.J();
            androidx.compose.ui.e_2 shadowed = k_2.b(fillWidth, elevation, cardShape, false, 0L, 0L, 28, null);
            // type is the sixth parameter, so its group sits at bits 16–18 of $changed, and >> 15
            // & 0xe moves it to bits 1–3. Bits 4–6 of $changed1 pass through in place. Example:
            // $changed = 0x20000 with $changed1 = 0 gives typeChanged = 4. The same value feeds
            // every severity helper below.
            int typeChanged = $changed1 & 0x70 | $changed >> 15 & 0xe;
            androidx.compose.ui.e_2 clipped = k0.e_2.a(androidx.compose.foundation.b_2.c(shadowed, backgroundColorForStatus(type, $composer, typeChanged),
                    g_2.c(theme.getDimens($composer, 6).getCornerRadius())), g_2.c(theme.getDimens($composer, 6).getCornerRadius()));
            // clickable only switches the click modifier on or off. The lambda is built and
            // remembered even when onClick is null, and then does nothing.
            boolean clickable = onClick != null;
            $composer.T(272836023);
            // Recreate the remembered click handler only when onClick changes.
            int invalid = ($changed1 & 0xe ^ 6) > 4 && $composer.S(onClick) || ($changed1 & 6) == 4 ? 1 : 0;
            Object remembered = $composer.f();
            // invalid is 1 when onClick's group g (bits 1–3 of $changed1) makes (g ^ 6) > 4 and
            // S(onClick) returns true, or when g & 6 == 4. Example: g = 0 gives 6 > 4, so S
            // decides. g = 2 gives 4, which is not > 4, and 2 & 6 is not 4, so the stored lambda
            // is kept. g = 4 gives 4 & 6 == 4, so a new lambda is stored with K. A new lambda is
            // also stored while the slot still holds the T.l_2.a.a() marker.
            if (invalid != 0 || remembered == T.l_2.a.a()) {
                remembered = (z8.a_2) () -> invokeOptionalAction(onClick);
                $composer.K(remembered);
            }
            z8.a_2 clickAction = (z8.a_2) remembered;
            $composer.J();
            androidx.compose.ui.e_2 padded = m_2.i(androidx.compose.foundation.d_2.d(clipped, clickable, null, null, clickAction, 6, null),
                    theme.getDimens($composer, 6).getCardPadding());
            g0.c_2.a_2 alignment = g0.c_2.a;
            D0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
            int boxHash = j_2.a($composer, 0);
            x_2 boxLocals = $composer.G();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.f($composer, padded);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 boxFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(boxFactory);
            } else {
                $composer.I();
            }
            T.l_2 boxUpdater = E1_2.a($composer);
            E1_2.b(boxUpdater, boxPolicy, node.e());
            E1_2.b(boxUpdater, boxLocals, node.g());
            z8.p_2 boxSetHash = node.b();
            if (boxUpdater.n() || !t_2.d(boxUpdater.f(), boxHash)) {
                boxUpdater.K(boxHash);
                boxUpdater.l(boxHash, boxSetHash);
            }
            E1_2.b(boxUpdater, boxModifier, node.f());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            B.b_2 arrangement = B.b_2.a;
            D0.F_2 rowPolicy = B.O_2.b(arrangement.f(), alignment.k(), $composer, 0);
            int rowHash = j_2.a($composer, 0);
            x_2 rowLocals = $composer.G();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.f($composer, companion);
            z8.a_2 rowFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(rowFactory);
            } else {
                $composer.I();
            }
            T.l_2 rowUpdater = E1_2.a($composer);
            E1_2.b(rowUpdater, rowPolicy, node.e());
            E1_2.b(rowUpdater, rowLocals, node.g());
            z8.p_2 rowSetHash = node.b();
            if (rowUpdater.n() || !t_2.d(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.l(rowHash, rowSetHash);
            }
            E1_2.b(rowUpdater, rowModifier, node.f());
            S_2 rowScope = S_2.a;
            $composer.T(1273473820);
            if (showIcon) {
                drawIcon(type, $composer, typeChanged);
                T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
            }
            $composer.J();
            D0.F_2 columnPolicy = B.g_2.a(arrangement.g(), alignment.j(), $composer, 0);
            int columnHash = j_2.a($composer, 0);
            x_2 columnLocals = $composer.G();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f($composer, companion);
            z8.a_2 columnFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(columnFactory);
            } else {
                $composer.I();
            }
            T.l_2 columnUpdater = E1_2.a($composer);
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            $composer.T(-1639877588);
            // The spacer after the title belongs to the title branch, so a missing title leaves no
            // gap above the subtitle.
            if (title != null) {
                M0.Q_2 titleStyle = M0.Q_2.c(theme.getTypography($composer, 6).getTitle(), textColorForStatus(type, $composer, typeChanged), 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                Q.D_2.b(title, null, 0L, 0L, null, null, null, 0L, null, X0.i_2.h(X0.i_2.b.f()), 0L, 0, false, 0, 0, null,
                        titleStyle, $composer, 0, 0, 65022);
                T_2.a(p_2.i(companion, theme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
                J_2 unit = J_2.a;
            }
            $composer.J();
            $composer.T(-1639866103);
            if (subtitle != null) {
                M0.Q_2 subtitleStyle = M0.Q_2.c(theme.getTypography($composer, 6).getBody(), textColorForStatus(type, $composer, typeChanged), 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                Q.D_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, X0.i_2.h(X0.i_2.b.f()), 0L, 0, false, 0, 0, null,
                        subtitleStyle, $composer, $changed >> 6 & 0xe, 0, 65022);
                J_2 unit = J_2.a;
            }
            $composer.J();
            $composer.T(-1639856532);
            if (text != null) {
                // $changed >> 6 & 0x70 moves text's group (bits 10–12) to bits 4–6, HtmlText's
                // second argument.
                HtmlTextKt.HtmlText(null, text, theme.getTypography($composer, 6).getBody(), v0_2.g(textColorForStatus(type, $composer, typeChanged)), X0.i_2.h(X0.i_2.b.f()), false, $composer,
                        $changed >> 6 & 0x70, 33);
                J_2 unit = J_2.a;
            }
            $composer.J();
            $composer.T(-1639845737);
            // firstButton renders as a link above the button row, not as a button, with
            // getTextSpacing above it.
            if (firstButton != null) {
                theme.getLinks($composer, 6)
                        .link(m_2.m(companion, 0.0F, theme.getDimens($composer, 6).getTextSpacing(), 0.0F, 0.0F, 13, null), firstButton.getText(), LinkComponents.LinkSize.MEDIUM,
                        LinkComponents.LinkStyle.MONO_NEUTRAL, firstButton.getOnClick(), $composer, 3456, 0);
                J_2 unit = J_2.a;
            }
            $composer.J();
            // The button row is always laid out at full width; with both secondButton and
            // thirdButton null it stays empty.
            androidx.compose.ui.e_2 buttonRowFill = p_2.h(companion, 0.0F, 1, null);
            D0.F_2 buttonRowPolicy = B.O_2.b(arrangement.f(), alignment.k(), $composer, 0);
            int buttonRowHash = j_2.a($composer, 0);
            x_2 buttonRowLocals = $composer.G();
            androidx.compose.ui.e_2 buttonRowModifier = androidx.compose.ui.c_2.f($composer, buttonRowFill);
            z8.a_2 buttonRowFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(buttonRowFactory);
            } else {
                $composer.I();
            }
            T.l_2 buttonRowUpdater = E1_2.a($composer);
            E1_2.b(buttonRowUpdater, buttonRowPolicy, node.e());
            E1_2.b(buttonRowUpdater, buttonRowLocals, node.g());
            z8.p_2 buttonRowSetHash = node.b();
            if (buttonRowUpdater.n() || !t_2.d(buttonRowUpdater.f(), buttonRowHash)) {
                buttonRowUpdater.K(buttonRowHash);
                buttonRowUpdater.l(buttonRowHash, buttonRowSetHash);
            }
            E1_2.b(buttonRowUpdater, buttonRowModifier, node.f());
            $composer.T(1595790967);
            if (secondButton != null) {
                Buttons buttons = ButtonComponents.getDefaultImpl();
                String buttonText = secondButton.getText();
                z8.a_2 buttonAction = secondButton.getOnClick();
                BadgeSize badgeSize = BadgeSize.MEDIUM;
                buttons.primaryButton(buttonText, buttonAction, null, Buttons.ButtonType.SECONDARY_MONOCHROME, badgeSize, null, null, false, false, $composer, 805334016, 484);
                J_2 unit = J_2.a;
            }
            $composer.J();
            $composer.T(1595803445);
            // The spacer is inside thirdButton's branch, so a lone thirdButton still starts with
            // getItemSpacing of space.
            if (thirdButton != null) {
                T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getItemSpacing()), $composer, 0);
                Buttons buttons = ButtonComponents.getDefaultImpl();
                String buttonText = thirdButton.getText();
                z8.a_2 buttonAction = thirdButton.getOnClick();
                BadgeSize badgeSize = BadgeSize.MEDIUM;
                buttons.primaryButton(buttonText, buttonAction, null, Buttons.ButtonType.PLAIN_MONOCHROME, badgeSize, null, null, false, false, $composer, 805334016, 484);
                J_2 unit = J_2.a;
            }
            $composer.J();
            // These four Q calls close the button row, the column, the row and the box, innermost
            // first. Adding or removing a nested layout needs a matching change in this count.
            $composer.Q();
            $composer.Q();
            $composer.Q();
            $composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
        }

        // Row card with an optional icon box, a title, an optional plain or HTML subtitle, and
        // either a chevron or a closing spacer. Only modifier and title are required.
        @Override
        protected void listCardImpl(androidx.compose.ui.e_2 modifier, String title, String subtitle, long titleTextColor, long subtitleTextColor,
                long chevronColor, v0_2 backgroundColor, boolean showBorder, z8.p_2 iconContent, boolean iconHighlighted, boolean showChecked,
                boolean showChevron, boolean showSubtitleAsHTML, z8.a_2 onClick, T.l_2 $composer, int $changed, int $changed1) {
            t_2.i(modifier, "modifier");
            t_2.i(title, "title");
            $composer.T(-697109360);
            if (o_2.H()) {
                o_2.Q(-697109360, $changed, $changed1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.ListCardImpl (Cards.kt:161)");
            }
            $composer.T(-1282625081);
            androidx.compose.ui.e_2 fillWidth = p_2.h(modifier, 0.0F, 1, null);
            $composer.T(-1282644562);
            // showBorder true gives 0 dp elevation and false gives getShadowElevation. A 1 dp
            // border is drawn either way; only its color changes.
            float elevation = showBorder ? Y0.h_2.o(0) : OurTheme.INSTANCE.getDimens($composer, 6).getShadowElevation();
            $composer.J();
            OurTheme theme = OurTheme.INSTANCE;
            androidx.compose.ui.e_2 shadowed = k_2.b(fillWidth, elevation, g_2.c(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null);
            float borderWidth = Y0.h_2.o(1);
            long borderColor;
            if (showBorder) {
                // Each branch opens exactly one T group, and the single J below closes whichever
                // branch ran. Both branches must keep one T each.
                $composer.T(-1282637170);
                borderColor = theme.getColors($composer, 6).getDivider();
            } else {
                $composer.T(-1282636557);
                borderColor = theme.getColors($composer, 6).getBorder();
            }
            $composer.J();
            androidx.compose.ui.e_2 bordered = w.e_2.f(shadowed, borderWidth, borderColor, g_2.c(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.T(-1282631543);
            // A null backgroundColor falls back to getCardBackground; otherwise the value from
            // backgroundColor.u() is used.
            long background = backgroundColor == null ? theme.getColors($composer, 6).getCardBackground() : backgroundColor.u();
            $composer.J();
            androidx.compose.ui.e_2 cardModifier = k0.e_2.a(androidx.compose.foundation.b_2.c(bordered, background, g_2.c(theme.getDimens($composer, 6).getCornerRadius())),
                    g_2.c(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.T(-1282624897);
            // Without onClick no click modifier is added at all, unlike informationCardImpl, which
            // always adds one and toggles it.
            if (onClick != null) {
                $composer.T(1337666708);
                // onClick is the fourteenth parameter and fourth in $changed1, so its group is
                // bits 10–12. This is the informationCardImpl test shifted left by 9: 0x1c00 = 0xe
                // << 9, 0xc00 = 6 << 9 and 2048 = 4 << 9.
                int invalid = ($changed1 & 0x1c00 ^ 0xc00) > 2048 && $composer.S(onClick) || ($changed1 & 0xc00) == 2048 ? 1 : 0;
                Object remembered = $composer.f();
                if (invalid != 0 || remembered == T.l_2.a.a()) {
                    remembered = (z8.a_2) () -> invokeListCardAction(onClick);
                    $composer.K(remembered);
                }
                z8.a_2 clickAction = (z8.a_2) remembered;
                $composer.J();
                cardModifier = androidx.compose.foundation.d_2.d(cardModifier, false, null, null, clickAction, 7, null);
            }
            $composer.J();
            $composer.J();
            androidx.compose.ui.e_2 paddedCard = m_2.k(cardModifier, 0.0F, theme.getDimens($composer, 6).getContentPadding(), 1, null);
            g0.c_2.a_2 alignment = g0.c_2.a;
            g0.c_2.c_3 centerVertically = alignment.i();
            B.b_2 arrangement = B.b_2.a;
            D0.F_2 rowPolicy = B.O_2.b(arrangement.f(), centerVertically, $composer, 48);
            int rowHash = j_2.a($composer, 0);
            x_2 rowLocals = $composer.G();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.f($composer, paddedCard);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 rowFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(rowFactory);
            } else {
                $composer.I();
            }
            T.l_2 rowUpdater = E1_2.a($composer);
            E1_2.b(rowUpdater, rowPolicy, node.e());
            E1_2.b(rowUpdater, rowLocals, node.g());
            z8.p_2 rowSetHash = node.b();
            if (rowUpdater.n() || !t_2.d(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.l(rowHash, rowSetHash);
            }
            E1_2.b(rowUpdater, rowModifier, node.f());
            B.Q_2 rowScope = S_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // The leading gap is a getSectionSpacing spacer inside the row, mirrored by the
            // closing spacer when there is no chevron.
            T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
            $composer.T(1337674800);
            if (iconContent != null) {
                // The same 56 dp size is used for the outer box and for the icon background inside
                // it.
                float iconBoxSize = 56;
                androidx.compose.ui.e_2 outerBoxSize = p_2.p(companion, Y0.h_2.o(iconBoxSize));
                D0.F_2 outerBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
                int outerBoxHash = j_2.a($composer, 0);
                x_2 outerBoxLocals = $composer.G();
                androidx.compose.ui.e_2 outerBoxModifier = androidx.compose.ui.c_2.f($composer, outerBoxSize);
                z8.a_2 outerBoxFactory = node.a();
                if ($composer.w() == null) {
                    j_2.c();
                }
                $composer.t();
                if ($composer.n()) {
                    $composer.D(outerBoxFactory);
                } else {
                    $composer.I();
                }
                T.l_2 outerBoxUpdater = E1_2.a($composer);
                E1_2.b(outerBoxUpdater, outerBoxPolicy, node.e());
                E1_2.b(outerBoxUpdater, outerBoxLocals, node.g());
                z8.p_2 outerBoxSetHash = node.b();
                if (outerBoxUpdater.n() || !t_2.d(outerBoxUpdater.f(), outerBoxHash)) {
                    outerBoxUpdater.K(outerBoxHash);
                    outerBoxUpdater.l(outerBoxHash, outerBoxSetHash);
                }
                E1_2.b(outerBoxUpdater, outerBoxModifier, node.f());
                androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
                androidx.compose.ui.e_2 iconSize = p_2.p(companion, Y0.h_2.o(iconBoxSize));
                long iconBackground;
                // iconHighlighted only swaps the icon background from getBorder to
                // getSelectedIconBackground.
                if (iconHighlighted) {
                    $composer.T(-1092484329);
                    iconBackground = theme.getColors($composer, 6).getSelectedIconBackground();
                } else {
                    $composer.T(-1092483344);
                    iconBackground = theme.getColors($composer, 6).getBorder();
                }
                $composer.J();
                androidx.compose.ui.e_2 iconBackgroundModifier = m_2.i(androidx.compose.foundation.b_2.c(iconSize, iconBackground, g_2.e()),
                        theme.getDimens($composer, 6).getItemSpacing());
                D0.F_2 innerBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
                int innerBoxHash = j_2.a($composer, 0);
                x_2 innerBoxLocals = $composer.G();
                androidx.compose.ui.e_2 innerBoxModifier = androidx.compose.ui.c_2.f($composer, iconBackgroundModifier);
                z8.a_2 innerBoxFactory = node.a();
                if ($composer.w() == null) {
                    j_2.c();
                }
                $composer.t();
                if ($composer.n()) {
                    $composer.D(innerBoxFactory);
                } else {
                    $composer.I();
                }
                T.l_2 innerBoxUpdater = E1_2.a($composer);
                E1_2.b(innerBoxUpdater, innerBoxPolicy, node.e());
                E1_2.b(innerBoxUpdater, innerBoxLocals, node.g());
                z8.p_2 innerBoxSetHash = node.b();
                if (innerBoxUpdater.n() || !t_2.d(innerBoxUpdater.f(), innerBoxHash)) {
                    innerBoxUpdater.K(innerBoxHash);
                    innerBoxUpdater.l(innerBoxHash, innerBoxSetHash);
                }
                E1_2.b(innerBoxUpdater, innerBoxModifier, node.f());
                iconContent.invoke($composer, 0);
                $composer.Q();
                $composer.T(-1092475246);
                // The check icon is added to the outer box after the inner box is closed, so it is
                // a sibling of the icon, not its child.
                if (showChecked) {
                    theme.getIcons($composer, 6)
                            .icon(null, theme.getColors($composer, 6).getAccent(), theme.getColors($composer, 6).getIconContrast(), Icons.IconType.CHECK_CIRCLE_FILLED,
                            Icons.IconSize.SMALL, $composer, 27648, 1);
                }
                $composer.J();
                $composer.Q();
                T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
                J_2 unit = J_2.a;
            }
            $composer.J();
            // Weight 1 gives the text column the row width left over after the icon box and the
            // chevron.
            androidx.compose.ui.e_2 textColumnWeight = B.Q_2.c(rowScope, companion, 1.0F, false, 2, null);
            D0.F_2 columnPolicy = B.g_2.a(arrangement.g(), alignment.j(), $composer, 0);
            int columnHash = j_2.a($composer, 0);
            x_2 columnLocals = $composer.G();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f($composer, textColumnWeight);
            z8.a_2 columnFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(columnFactory);
            } else {
                $composer.I();
            }
            T.l_2 columnUpdater = E1_2.a($composer);
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            M0.Q_2 titleStyle = theme.getTypography($composer, 6).getTitle();
            X0.i_2.a_2 textAlign = X0.i_2.b;
            X0.i_2 startAlign = X0.i_2.h(textAlign.f());
            // title's group (bits 4–6) moves to bits 1–3. The mask 0x38e also keeps bits 7–9,
            // which is where titleTextColor's group (bits 10–12) lands after the shift. That
            // matches the text call's first and third arguments, the text and the color.
            int shiftedChanged = $changed >> 3;
            Q.D_2.b(title, null, titleTextColor, 0L, null, null, null, 0L, null, startAlign, 0L, 0, false, 0, 0, null, titleStyle, $composer, shiftedChanged & 0x38e,
                    0, 65018);
            $composer.T(-1922673053);
            if (subtitle != null) {
                if (showSubtitleAsHTML) {
                    $composer.T(493748287);
                    M0.Q_2 subtitleStyle = theme.getTypography($composer, 6).getBody();
                    int subtitleAlign = textAlign.f();
                    // shiftedChanged & 0x1c70 keeps subtitle's group (bits 7–9, shifted to 4–6)
                    // and subtitleTextColor's group (bits 13–15, shifted to 10–12). These line up
                    // with HtmlText's second and fourth arguments.
                    HtmlTextKt.HtmlText(null, subtitle, subtitleStyle, v0_2.g(subtitleTextColor), X0.i_2.h(subtitleAlign), false, $composer, shiftedChanged & 0x1c70, 33);
                    $composer.J();
                } else {
                    $composer.T(494037703);
                    M0.Q_2 subtitleStyle = theme.getTypography($composer, 6).getBody();
                    // >> 6 & 0x38e moves subtitle's group (bits 7–9) to 1–3 and
                    // subtitleTextColor's group (bits 13–15) to 7–9, the text and color slots of
                    // the text call.
                    Q.D_2.b(subtitle, null, subtitleTextColor, 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.f()), 0L, 0, false, 0, 0, null,
                            subtitleStyle, $composer, $changed >> 6 & 0x38e, 0, 65018);
                    $composer.J();
                }
                J_2 unit = J_2.a;
            }
            $composer.J();
            $composer.Q();
            // With a chevron the row ends with content padding, the chevron and item spacing.
            // Without one it ends with a single getSectionSpacing spacer.
            if (showChevron) {
                $composer.T(-1479857795);
                T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
                theme.getIcons($composer, 6)
                        .icon(rowScope.b(companion, alignment.i()), chevronColor, 0L, Icons.IconType.CHEVRON_RIGHT, Icons.IconSize.SMALL, $composer,
                        $changed >> 12 & 0x70 | 0x6c00, 4);
                T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getItemSpacing()), $composer, 0);
                $composer.J();
            } else {
                $composer.T(-1479482540);
                T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
                $composer.J();
            }
            // This closes the row; the inner box, the outer box and the column were closed earlier
            // in that order.
            $composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
        }

        // Non-clickable card for one treatment: an image with name and strength, a divider, then
        // the dosage instruction. Elevation, border and background are fixed and not driven by
        // arguments.
        @Override
        protected void medicineCardImpl(androidx.compose.ui.e_2 modifier, Treatment treatment, T.l_2 $composer, int $changed) {
            t_2.i(modifier, "modifier");
            t_2.i(treatment, "treatment");
            $composer.T(-530624499);
            if (o_2.H()) {
                o_2.Q(-530624499, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.MedicineCardImpl (Cards.kt:352)");
            }
            androidx.compose.ui.e_2 fillWidth = p_2.h(modifier, 0.0F, 1, null);
            $composer.T(-69673686);
            OurTheme theme = OurTheme.INSTANCE;
            float elevation = theme.getDimens($composer, 6).getShadowElevation();
            $composer.J();
            androidx.compose.ui.e_2 shadowed = k_2.b(fillWidth, elevation, g_2.c(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null);
            // lineWidth is shared by the border and the divider below, so both stay 1 dp.
            float lineWidth = 1;
            float borderWidth = Y0.h_2.o(lineWidth);
            $composer.T(-69665681);
            long borderColor = theme.getColors($composer, 6).getBorder();
            $composer.J();
            androidx.compose.ui.e_2 bordered = w.e_2.f(shadowed, borderWidth, borderColor, g_2.c(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.T(-69660667);
            long background = theme.getColors($composer, 6).getCardBackground();
            $composer.J();
            androidx.compose.ui.e_2 padded = m_2.i(k0.e_2.a(androidx.compose.foundation.b_2.c(bordered, background,
                    g_2.c(theme.getDimens($composer, 6).getCornerRadius())), g_2.c(theme.getDimens($composer, 6).getCornerRadius())), theme.getDimens($composer, 6).getContentPadding());
            B.b_2 arrangement = B.b_2.a;
            B.b_2.m_2 top = arrangement.g();
            g0.c_2.a_2 alignment = g0.c_2.a;
            D0.F_2 columnPolicy = B.g_2.a(top, alignment.j(), $composer, 0);
            int columnHash = j_2.a($composer, 0);
            x_2 columnLocals = $composer.G();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f($composer, padded);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 columnFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(columnFactory);
            } else {
                $composer.I();
            }
            T.l_2 columnUpdater = E1_2.a($composer);
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            g0.c_2.c_3 topAlign = alignment.k();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            D0.F_2 headerPolicy = B.O_2.b(arrangement.f(), topAlign, $composer, 48);
            int headerHash = j_2.a($composer, 0);
            x_2 headerLocals = $composer.G();
            androidx.compose.ui.e_2 headerModifier = androidx.compose.ui.c_2.f($composer, companion);
            z8.a_2 headerFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(headerFactory);
            } else {
                $composer.I();
            }
            T.l_2 headerUpdater = E1_2.a($composer);
            E1_2.b(headerUpdater, headerPolicy, node.e());
            E1_2.b(headerUpdater, headerLocals, node.g());
            z8.p_2 headerSetHash = node.b();
            if (headerUpdater.n() || !t_2.d(headerUpdater.f(), headerHash)) {
                headerUpdater.K(headerHash);
                headerUpdater.l(headerHash, headerSetHash);
            }
            E1_2.b(headerUpdater, headerModifier, node.f());
            S_2 rowScope = S_2.a;
            Cards.drugImage(companion, treatment.getDrugImageLink(), $composer, 6);
            T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
            // Weight 1 lets the name column take the header width left after the 64 dp image and
            // its spacer.
            androidx.compose.ui.e_2 nameWeight = B.Q_2.c(rowScope, companion, 1.0F, false, 2, null);
            D0.F_2 namePolicy = B.g_2.a(arrangement.g(), alignment.j(), $composer, 0);
            int nameHash = j_2.a($composer, 0);
            x_2 nameLocals = $composer.G();
            androidx.compose.ui.e_2 nameModifier = androidx.compose.ui.c_2.f($composer, nameWeight);
            z8.a_2 nameFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(nameFactory);
            } else {
                $composer.I();
            }
            T.l_2 nameUpdater = E1_2.a($composer);
            E1_2.b(nameUpdater, namePolicy, node.e());
            E1_2.b(nameUpdater, nameLocals, node.g());
            z8.p_2 nameSetHash = node.b();
            if (nameUpdater.n() || !t_2.d(nameUpdater.f(), nameHash)) {
                nameUpdater.K(nameHash);
                nameUpdater.l(nameHash, nameSetHash);
            }
            E1_2.b(nameUpdater, nameModifier, node.f());
            String drugName = treatment.getDrugName();
            M0.Q_2 nameStyle = theme.getTypography($composer, 6).getTitle();
            X0.i_2.a_2 textAlign = X0.i_2.b;
            int nameAlign = textAlign.f();
            Q.D_2.b(drugName, null, theme.getColors($composer, 6).getPrimaryText(), 0L, null, null, null, 0L, null, X0.i_2.h(nameAlign), 0L, 0, false, 0, 0,
                    null, nameStyle, $composer, 0, 0, 65018);
            T_2.a(p_2.i(companion, theme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
            String drugStrength = treatment.getDrugStrength();
            M0.Q_2 strengthStyle = theme.getTypography($composer, 6).getBody();
            int strengthAlign = textAlign.f();
            Q.D_2.b(drugStrength, null, theme.getColors($composer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, X0.i_2.h(strengthAlign), 0L, 0, false, 0,
                    0, null, strengthStyle, $composer, 0, 0, 65018);
            $composer.Q();
            $composer.Q();
            T_2.a(p_2.i(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
            androidx.compose.ui.e_2 dosagePadding = m_2.k(companion, theme.getDimens($composer, 6).getContentPadding(), 0.0F, 2, null);
            D0.F_2 dosagePolicy = B.g_2.a(arrangement.g(), alignment.j(), $composer, 0);
            int dosageHash = j_2.a($composer, 0);
            x_2 dosageLocals = $composer.G();
            androidx.compose.ui.e_2 dosageModifier = androidx.compose.ui.c_2.f($composer, dosagePadding);
            z8.a_2 dosageFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(dosageFactory);
            } else {
                $composer.I();
            }
            T.l_2 dosageUpdater = E1_2.a($composer);
            E1_2.b(dosageUpdater, dosagePolicy, node.e());
            E1_2.b(dosageUpdater, dosageLocals, node.g());
            z8.p_2 dosageSetHash = node.b();
            if (dosageUpdater.n() || !t_2.d(dosageUpdater.f(), dosageHash)) {
                dosageUpdater.K(dosageHash);
                dosageUpdater.l(dosageHash, dosageSetHash);
            }
            E1_2.b(dosageUpdater, dosageModifier, node.f());
            // Divider line above the dosage instruction
            T_2.a(androidx.compose.foundation.b_2.d(p_2.h(p_2.i(companion, Y0.h_2.o(lineWidth)), 0.0F, 1, null), theme.getColors($composer, 6).getDivider(),
                    null, 2, null), $composer, 0);
            T_2.a(p_2.i(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
            List<Dosage> dosages = treatment.getDosages();
            $composer.T(1235395902);
            // The instruction is shown whenever the dosage list is non-null, even when it is
            // empty. The list is not read beyond this check. With a null list the divider and the
            // padding above it still render.
            if (dosages != null) {
                String dosageInstruction = treatment.getDosageInstruction();
                M0.Q_2 instructionStyle = theme.getTypography($composer, 6).getBody();
                int instructionAlign = textAlign.f();
                Q.D_2.b(dosageInstruction, null, theme.getColors($composer, 6).getInstructionText(), 0L, null, null, null, 0L, null, X0.i_2.h(instructionAlign), 0L, 0,
                        false, 0, 0, null, instructionStyle, $composer, 0, 0, 65018);
                J_2 unit = J_2.a;
            }
            $composer.J();
            // These two Q calls close the dosage column and then the outer column; the header row
            // and name column were closed earlier.
            $composer.Q();
            $composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
        }

        // Card with a header row (leading content, title, trailing content) and a row of value,
        // unit and subtitle items. onClick is required. Each cardData element is cast to
        // CardComponents.CardData, so any other element type throws ClassCastException.
        @Override
        protected void dataCardImpl(androidx.compose.ui.e_2 modifier, String title, List cardData, v0_2 textColor, v0_2 backgroundColor, boolean showBorder,
                z8.p_2 leadingContent, z8.p_2 trailingContent, z8.a_2 onClick, T.l_2 $composer, int $changed) {
            t_2.i(modifier, "modifier");
            t_2.i(cardData, "cardData");
            t_2.i(onClick, "onClick");
            $composer.T(-773633998);
            if (o_2.H()) {
                o_2.Q(-773633998, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.DataCardImpl (Cards.kt:267)");
            }
            androidx.compose.ui.e_2 fillWidth = p_2.h(modifier, 0.0F, 1, null);
            $composer.T(725621946);
            float elevation = showBorder ? Y0.h_2.o(0) : OurTheme.INSTANCE.getDimens($composer, 6).getShadowElevation();
            $composer.J();
            OurTheme theme = OurTheme.INSTANCE;
            androidx.compose.ui.e_2 shadowed = k_2.b(fillWidth, elevation, g_2.c(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null);
            float borderWidth = Y0.h_2.o(1);
            long borderColor;
            if (showBorder) {
                $composer.T(725629338);
                borderColor = theme.getColors($composer, 6).getDivider();
            } else {
                $composer.T(725629951);
                borderColor = theme.getColors($composer, 6).getBorder();
            }
            $composer.J();
            androidx.compose.ui.e_2 bordered = w.e_2.f(shadowed, borderWidth, borderColor, g_2.c(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.T(725634965);
            long background = backgroundColor == null ? theme.getColors($composer, 6).getCardBackground() : backgroundColor.u();
            $composer.J();
            androidx.compose.ui.e_2 clipped = k0.e_2.a(androidx.compose.foundation.b_2.c(bordered, background, g_2.c(theme.getDimens($composer, 6).getCornerRadius())),
                    g_2.c(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.T(725641697);
            // onClick is the ninth parameter, so its group is bits 25–27 of $changed. This is the
            // informationCardImpl test shifted left by 24: 0xe000000 = 0xe << 24, 0x6000000 = 6 <<
            // 24 and 67108864 = 4 << 24.
            int invalid = (0xe000000 & $changed ^ 0x6000000) > 67108864 && $composer.S(onClick) || ($changed & 0x6000000) == 67108864 ? 1 : 0;
            Object remembered = $composer.f();
            if (invalid != 0 || remembered == T.l_2.a.a()) {
                // onClick was checked non-null on entry, so the lambda calls it without a null
                // test.
                remembered = (z8.a_2) () -> invokeRequiredAction(onClick);
                $composer.K(remembered);
            }
            z8.a_2 clickAction = (z8.a_2) remembered;
            $composer.J();
            androidx.compose.ui.e_2 padded = m_2.j(androidx.compose.foundation.d_2.d(clipped, false, null, null, clickAction, 7, null),
                    theme.getDimens($composer, 6).getContentPadding(), theme.getDimens($composer, 6).getSectionSpacing());
            B.b_2 arrangement = B.b_2.a;
            B.b_2.m_2 top = arrangement.g();
            g0.c_2.a_2 alignment = g0.c_2.a;
            D0.F_2 columnPolicy = B.g_2.a(top, alignment.j(), $composer, 0);
            int columnHash = j_2.a($composer, 0);
            x_2 columnLocals = $composer.G();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f($composer, padded);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 columnFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(columnFactory);
            } else {
                $composer.I();
            }
            T.l_2 columnUpdater = E1_2.a($composer);
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            D0.F_2 headerPolicy = B.O_2.b(arrangement.f(), alignment.k(), $composer, 0);
            int headerHash = j_2.a($composer, 0);
            x_2 headerLocals = $composer.G();
            androidx.compose.ui.e_2 headerModifier = androidx.compose.ui.c_2.f($composer, companion);
            z8.a_2 headerFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(headerFactory);
            } else {
                $composer.I();
            }
            T.l_2 headerUpdater = E1_2.a($composer);
            E1_2.b(headerUpdater, headerPolicy, node.e());
            E1_2.b(headerUpdater, headerLocals, node.g());
            z8.p_2 headerSetHash = node.b();
            if (headerUpdater.n() || !t_2.d(headerUpdater.f(), headerHash)) {
                headerUpdater.K(headerHash);
                headerUpdater.l(headerHash, headerSetHash);
            }
            E1_2.b(headerUpdater, headerModifier, node.f());
            S_2 rowScope = S_2.a;
            $composer.T(-1212350598);
            if (leadingContent != null) {
                // $changed >> 18 & 0xe moves leadingContent's group (bits 19–21) to bits 1–3.
                leadingContent.invoke($composer, $changed >> 18 & 0xe);
                J_2 unit = J_2.a;
            }
            $composer.J();
            $composer.T(-1212349272);
            if (title != null) {
                M0.Q_2 titleStyle = theme.getTypography($composer, 6).getBody();
                int titleAlign = X0.i_2.b.f();
                $composer.T(-1212342926);
                // When textColor is given it overrides every text color in this card: title,
                // value, unit and subtitle. Each null case falls back to its own theme color.
                long titleColor = textColor == null ? theme.getColors($composer, 6).getPrimaryText() : textColor.u();
                $composer.J();
                Q.D_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, X0.i_2.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, $composer,
                        $changed >> 3 & 0xe, 0, 65018);
                J_2 unit = J_2.a;
            }
            $composer.J();
            // With leading content, the trailing content sits in the header row
            $composer.T(-1212339944);
            if (leadingContent != null) {
                // The weight-1 spacer pushes trailingContent to the row's end. It is added even
                // when trailingContent is null.
                T_2.a(B.Q_2.c(rowScope, companion, 1.0F, false, 2, null), $composer, 0);
                if (trailingContent != null) {
                    trailingContent.invoke($composer, $changed >> 21 & 0xe);
                    J_2 unit = J_2.a;
                }
            }
            $composer.J();
            $composer.Q();
            D0.F_2 dataRowPolicy = B.O_2.b(arrangement.f(), alignment.k(), $composer, 0);
            int dataRowHash = j_2.a($composer, 0);
            x_2 dataRowLocals = $composer.G();
            androidx.compose.ui.e_2 dataRowModifier = androidx.compose.ui.c_2.f($composer, companion);
            z8.a_2 dataRowFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(dataRowFactory);
            } else {
                $composer.I();
            }
            T.l_2 dataRowUpdater = E1_2.a($composer);
            E1_2.b(dataRowUpdater, dataRowPolicy, node.e());
            E1_2.b(dataRowUpdater, dataRowLocals, node.g());
            z8.p_2 dataRowSetHash = node.b();
            if (dataRowUpdater.n() || !t_2.d(dataRowUpdater.f(), dataRowHash)) {
                dataRowUpdater.K(dataRowHash);
                dataRowUpdater.l(dataRowHash, dataRowSetHash);
            }
            E1_2.b(dataRowUpdater, dataRowModifier, node.f());
            $composer.T(-1212332395);
            int index = 0;
            // An empty cardData leaves the data row empty, but the row itself is still laid out.
            for (Object item : cardData) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow; s_2.w() is then called.
                if (index < 0) {
                    s_2.w();
                }
                CardComponents.CardData data = (CardComponents.CardData) item;
                androidx.compose.ui.e_2.a_2 itemCompanion = androidx.compose.ui.e_2.a_5;
                $composer.T(-1212329143);
                // No end padding after the last item
                float endPadding = index == cardData.size() - 1 ? Y0.h_2.o(0) : OurTheme.INSTANCE.getDimens($composer, 6).getCardPadding();
                $composer.J();
                // Example: three items get getCardPadding end padding on the first two and 0 dp on
                // the third, and a single item gets 0 dp.
                androidx.compose.ui.e_2 itemPadding = m_2.m(itemCompanion, 0.0F, 0.0F, endPadding, 0.0F, 11, null);
                B.b_2 itemArrangement = B.b_2.a;
                B.b_2.m_2 itemTop = itemArrangement.g();
                g0.c_2.a_2 itemAlignment = g0.c_2.a;
                D0.F_2 itemPolicy = B.g_2.a(itemTop, itemAlignment.j(), $composer, 0);
                int itemHash = j_2.a($composer, 0);
                x_2 itemLocals = $composer.G();
                androidx.compose.ui.e_2 itemModifier = androidx.compose.ui.c_2.f($composer, itemPadding);
                F0.g_2.a_2 itemNode = F0.g_2.a_5;
                z8.a_2 itemFactory = itemNode.a();
                if ($composer.w() == null) {
                    j_2.c();
                }
                $composer.t();
                if ($composer.n()) {
                    $composer.D(itemFactory);
                } else {
                    $composer.I();
                }
                T.l_2 itemUpdater = E1_2.a($composer);
                E1_2.b(itemUpdater, itemPolicy, itemNode.e());
                E1_2.b(itemUpdater, itemLocals, itemNode.g());
                z8.p_2 itemSetHash = itemNode.b();
                if (itemUpdater.n() || !t_2.d(itemUpdater.f(), itemHash)) {
                    itemUpdater.K(itemHash);
                    itemUpdater.l(itemHash, itemSetHash);
                }
                E1_2.b(itemUpdater, itemModifier, itemNode.f());
                B.j_2 itemColumnScope = B.j_2.a;
                g0.c_2.c_3 bottom = itemAlignment.a();
                D0.F_2 valuePolicy = B.O_2.b(itemArrangement.f(), bottom, $composer, 48);
                int valueHash = j_2.a($composer, 0);
                x_2 valueLocals = $composer.G();
                androidx.compose.ui.e_2 valueModifier = androidx.compose.ui.c_2.f($composer, itemCompanion);
                z8.a_2 valueFactory = itemNode.a();
                if ($composer.w() == null) {
                    j_2.c();
                }
                $composer.t();
                if ($composer.n()) {
                    $composer.D(valueFactory);
                } else {
                    $composer.I();
                }
                T.l_2 valueUpdater = E1_2.a($composer);
                E1_2.b(valueUpdater, valuePolicy, itemNode.e());
                E1_2.b(valueUpdater, valueLocals, itemNode.g());
                z8.p_2 valueSetHash = itemNode.b();
                if (valueUpdater.n() || !t_2.d(valueUpdater.f(), valueHash)) {
                    valueUpdater.K(valueHash);
                    valueUpdater.l(valueHash, valueSetHash);
                }
                E1_2.b(valueUpdater, valueModifier, itemNode.f());
                S_2 valueRowScope = S_2.a;
                String value = data.getValue();
                OurTheme itemTheme = OurTheme.INSTANCE;
                M0.Q_2 valueStyle = itemTheme.getTypography($composer, 6).getDisplayValue();
                X0.i_2.a_2 textAlign = X0.i_2.b;
                int valueAlign = textAlign.f();
                $composer.T(-206694705);
                long valueColor = textColor == null ? itemTheme.getColors($composer, 6).getPrimaryText() : textColor.u();
                $composer.J();
                Q.D_2.b(value, null, valueColor, 0L, null, null, null, 0L, null, X0.i_2.h(valueAlign), 0L, 0, false, 0, 0, null, valueStyle, $composer, 0,
                        0, 65018);
                T_2.a(p_2.u(itemCompanion, itemTheme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
                String unitText = data.getUnit();
                M0.Q_2 unitStyle = itemTheme.getTypography($composer, 6).getBody();
                int unitAlign = textAlign.f();
                $composer.T(-206682288);
                long unitColor = textColor == null ? itemTheme.getColors($composer, 6).getSecondaryText() : textColor.u();
                $composer.J();
                Q.D_2.b(unitText, m_2.m(itemCompanion, 0.0F, 0.0F, 0.0F, Y0.h_2.o(4), 7, null), unitColor, 0L, null, null, null, 0L, null,
                        X0.i_2.h(unitAlign), 0L, 0, false, 0, 0, null, unitStyle, $composer, 48, 0, 65016);
                $composer.Q();
                T_2.a(p_2.i(itemCompanion, itemTheme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
                String subtitle = data.getSubtitle();
                M0.Q_2 subtitleStyle = itemTheme.getTypography($composer, 6).getCaption();
                int subtitleAlign = textAlign.f();
                $composer.T(-154314671);
                long subtitleColor = textColor == null ? itemTheme.getColors($composer, 6).getSecondaryText() : textColor.u();
                $composer.J();
                Q.D_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, X0.i_2.h(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, $composer,
                        0, 0, 65018);
                // The two Q calls per item close the value row and the item column, and they must
                // stay inside the loop.
                $composer.Q();
                index = nextIndex;
            }
            $composer.J();
            // Without leading content, the trailing content follows the data items
            $composer.T(-1212284967);
            if (leadingContent == null) {
                // This is the same weight-1 spacer as in the header branch. Exactly one of the two
                // branches runs, so trailingContent is drawn at most once.
                T_2.a(B.Q_2.c(rowScope, androidx.compose.ui.e_2.a_5, 1.0F, false, 2, null), $composer, 0);
                if (trailingContent != null) {
                    // trailingContent's group is bits 22–24; >> 21 & 0xe moves it to bits 1–3.
                    trailingContent.invoke($composer, $changed >> 21 & 0xe);
                    J_2 unit = J_2.a;
                }
            }
            $composer.J();
            $composer.Q();
            $composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
        }

        // Image-first card: a 245 dp full-width cropped image, an optional overline subtitle, a
        // headline title with an optional play icon, and HTML body text. title, text and imageUrl
        // are required, and a null onClick leaves the card without a click modifier. No border is
        // drawn.
        @Override
        protected void mediaCardImpl(androidx.compose.ui.e_2 modifier, String title, String subtitle, String text, String imageUrl,
                boolean showPlay, z8.a_2 onClick, T.l_2 $composer, int $changed) {
            t_2.i(modifier, "modifier");
            t_2.i(title, "title");
            t_2.i(text, "text");
            t_2.i(imageUrl, "imageUrl");
            $composer.T(-2001953605);
            if (o_2.H()) {
                o_2.Q(-2001953605, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.MediaCardImpl (Cards.kt:436)");
            }
            $composer.T(1080388281);
            androidx.compose.ui.e_2 fillWidth = p_2.h(modifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.b_2.c(k_2.b(fillWidth, theme.getDimens($composer, 6).getShadowElevation(),
                    g_2.c(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null), theme.getColors($composer, 6).getCardBackground(),
                    g_2.c(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.T(1080388465);
            if (onClick != null) {
                $composer.T(-1591977338);
                // onClick is the seventh parameter, with its group at bits 19–21. This is the same
                // test shifted by 18: 0x380000 = 0xe << 18, 0x180000 = 6 << 18 and 1048576 = 4 <<
                // 18.
                int invalid = (0x380000 & $changed ^ 0x180000) > 1048576 && $composer.S(onClick) || ($changed & 0x180000) == 1048576 ? 1 : 0;
                Object remembered = $composer.f();
                if (invalid != 0 || remembered == T.l_2.a.a()) {
                    remembered = (z8.a_2) () -> invokeMediaCardAction(onClick);
                    $composer.K(remembered);
                }
                z8.a_2 clickAction = (z8.a_2) remembered;
                $composer.J();
                cardModifier = androidx.compose.foundation.d_2.d(cardModifier, false, null, null, clickAction, 7, null);
            }
            $composer.J();
            $composer.J();
            B.b_2 arrangement = B.b_2.a;
            B.b_2.m_2 top = arrangement.g();
            g0.c_2.a_2 alignment = g0.c_2.a;
            D0.F_2 columnPolicy = B.g_2.a(top, alignment.j(), $composer, 0);
            int columnHash = j_2.a($composer, 0);
            x_2 columnLocals = $composer.G();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f($composer, cardModifier);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 columnFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(columnFactory);
            } else {
                $composer.I();
            }
            T.l_2 columnUpdater = E1_2.a($composer);
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            h_2 crop = h_2.a.a();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // $changed >> 12 & 0xe moves imageUrl's group (bits 13–15) to bits 1–3, the image
            // call's first argument.
            i_2.a(imageUrl, null, p_2.i(p_2.h(companion, 0.0F, 1, null), Y0.h_2.o(245)), null, null, null, crop, 0.0F, null, 0,
                    $composer, $changed >> 12 & 0xe | 0x1801b0, 952);
            T_2.a(m_2.m(companion, 0.0F, theme.getDimens($composer, 6).getSectionSpacing(), 0.0F, 0.0F, 13, null), $composer, 0);
            $composer.T(-1591964464);
            if (subtitle != null) {
                androidx.compose.ui.e_2 subtitleModifier = m_2.k(companion, theme.getDimens($composer, 6).getContentPadding(), 0.0F, 2, null);
                M0.Q_2 subtitleStyle = theme.getTypography($composer, 6).getOverline();
                Q.D_2.b(subtitle, subtitleModifier, theme.getColors($composer, 6).getLabelText(), 0L, null, null, null, 0L, null, X0.i_2.h(X0.i_2.b.f()), 0L, 0, false,
                        0, 0, null, subtitleStyle, $composer, 0, 0, 65016);
                J_2 unit = J_2.a;
            }
            $composer.J();
            androidx.compose.ui.e_2 rowPadding = m_2.k(p_2.h(companion, 0.0F, 1, null), theme.getDimens($composer, 6).getContentPadding(), 0.0F, 2, null);
            g0.c_2.c_3 centerVertically = alignment.i();
            D0.F_2 rowPolicy = B.O_2.b(arrangement.f(), centerVertically, $composer, 48);
            int rowHash = j_2.a($composer, 0);
            x_2 rowLocals = $composer.G();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.f($composer, rowPadding);
            z8.a_2 rowFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(rowFactory);
            } else {
                $composer.I();
            }
            T.l_2 rowUpdater = E1_2.a($composer);
            E1_2.b(rowUpdater, rowPolicy, node.e());
            E1_2.b(rowUpdater, rowLocals, node.g());
            z8.p_2 rowSetHash = node.b();
            if (rowUpdater.n() || !t_2.d(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.l(rowHash, rowSetHash);
            }
            E1_2.b(rowUpdater, rowModifier, node.f());
            androidx.compose.ui.e_2 titleWeight = B.Q_2.c(S_2.a, companion, 1.0F, false, 2, null);
            M0.Q_2 titleStyle = theme.getTypography($composer, 6).getHeadline();
            long titleColor = theme.getColors($composer, 6).getPrimaryText();
            X0.i_2.a_2 textAlign = X0.i_2.b;
            // $changed >> 3 & 0xe moves title's group (bits 4–6) to bits 1–3.
            Q.D_2.b(title, titleWeight, titleColor, 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.f()), 0L, 0, false, 0, 0, null, titleStyle, $composer,
                    $changed >> 3 & 0xe, 0, 65016);
            $composer.T(-112699629);
            if (showPlay) {
                theme.getIcons($composer, 6)
                        .icon(m_2.m(companion, theme.getDimens($composer, 6).getContentPadding(), 0.0F, 0.0F, 0.0F, 14, null), theme.getColors($composer, 6).getAccent(), 0L,
                        Icons.IconType.PLAY, Icons.IconSize.LARGE, $composer, 27648, 4);
            }
            $composer.J();
            $composer.Q();
            // $changed >> 6 & 0x70 moves text's group (bits 10–12) to bits 4–6, HtmlText's text
            // argument.
            HtmlTextKt.HtmlText(m_2.k(companion, theme.getDimens($composer, 6).getContentPadding(), 0.0F, 2, null), text, theme.getTypography($composer, 6).getBody(),
                    v0_2.g(theme.getColors($composer, 6).getSecondaryText()), X0.i_2.h(textAlign.f()), false, $composer, $changed >> 6 & 0x70, 32);
            T_2.a(m_2.m(companion, 0.0F, theme.getDimens($composer, 6).getSectionSpacing(), 0.0F, 0.0F, 13, null), $composer, 0);
            $composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
        }

        // Card colored by colorStyle, with an icon, a label and value row, a title, a description,
        // a results block and an optional button. results is required, and an empty description is
        // treated like null.
        @Override
        protected void toolCardImpl(androidx.compose.ui.e_2 modifier, CardComponents.ColorStyle colorStyle, String title, String description,
                z8.p_2 iconContent, String label, String value, List results, String buttonText, boolean showButton, z8.a_2 onClick,
                T.l_2 $composer, int $changed, int $changed1) {
            t_2.i(modifier, "modifier");
            t_2.i(colorStyle, "colorStyle");
            t_2.i(title, "title");
            t_2.i(results, "results");
            $composer.T(1660658605);
            if (o_2.H()) {
                o_2.Q(1660658605, $changed, $changed1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.ToolCardImpl (Cards.kt:513)");
            }
            androidx.compose.ui.e_2 fillWidth = p_2.h(modifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            androidx.compose.ui.e_2 shadowed = k_2.b(fillWidth, theme.getDimens($composer, 6).getShadowElevation(), g_2.c(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null);
            // colorStyle's group (bits 4–6) moves to bits 1–3, and bits 4–6 of $changed1 are kept,
            // as in informationCardImpl. Every color helper in this card receives this value.
            int styleChanged = $changed >> 3 & 0xe | $changed1 & 0x70;
            androidx.compose.ui.e_2 withBackground = androidx.compose.foundation.b_2.c(shadowed, backgroundColorForStyle(colorStyle, $composer, styleChanged),
                    g_2.c(theme.getDimens($composer, 6).getCornerRadius()));
            // The whole card is clickable only when no button is shown
            boolean clickable = !showButton && onClick != null;
            $composer.T(-1817782953);
            // onClickChanged is reused for the button's remembered lambda, so the card lambda and
            // the button lambda are refreshed on the same onClick group.
            int onClickChanged = $changed1 & 0xe ^ 6;
            // This is the same test as informationCardImpl, since onClick is first in $changed1.
            int invalid = onClickChanged > 4 && $composer.S(onClick) || ($changed1 & 6) == 4 ? 1 : 0;
            Object remembered = $composer.f();
            if (invalid != 0 || remembered == T.l_2.a.a()) {
                // The lambda is stored even when the card is not clickable, and it tolerates a
                // null onClick.
                remembered = (z8.a_2) () -> invokeOptionalToolAction(onClick);
                $composer.K(remembered);
            }
            z8.a_2 clickAction = (z8.a_2) remembered;
            $composer.J();
            androidx.compose.ui.e_2 padded = m_2.i(androidx.compose.foundation.d_2.d(withBackground, clickable, null, null, clickAction, 6, null),
                    theme.getDimens($composer, 6).getContentPadding());
            B.b_2 arrangement = B.b_2.a;
            B.b_2.m_2 top = arrangement.g();
            g0.c_2.a_2 alignment = g0.c_2.a;
            D0.F_2 columnPolicy = B.g_2.a(top, alignment.j(), $composer, 0);
            int columnHash = j_2.a($composer, 0);
            x_2 columnLocals = $composer.G();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.f($composer, padded);
            F0.g_2.a_2 node = F0.g_2.a_5;
            z8.a_2 columnFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(columnFactory);
            } else {
                $composer.I();
            }
            T.l_2 columnUpdater = E1_2.a($composer);
            E1_2.b(columnUpdater, columnPolicy, node.e());
            E1_2.b(columnUpdater, columnLocals, node.g());
            z8.p_2 columnSetHash = node.b();
            if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.l(columnHash, columnSetHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 headerFill = p_2.h(companion, 0.0F, 1, null);
            g0.c_2.c_3 centerVertically = alignment.i();
            D0.F_2 headerPolicy = B.O_2.b(arrangement.f(), centerVertically, $composer, 48);
            int headerHash = j_2.a($composer, 0);
            x_2 headerLocals = $composer.G();
            androidx.compose.ui.e_2 headerModifier = androidx.compose.ui.c_2.f($composer, headerFill);
            z8.a_2 headerFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(headerFactory);
            } else {
                $composer.I();
            }
            T.l_2 headerUpdater = E1_2.a($composer);
            E1_2.b(headerUpdater, headerPolicy, node.e());
            E1_2.b(headerUpdater, headerLocals, node.g());
            z8.p_2 headerSetHash = node.b();
            if (headerUpdater.n() || !t_2.d(headerUpdater.f(), headerHash)) {
                headerUpdater.K(headerHash);
                headerUpdater.l(headerHash, headerSetHash);
            }
            E1_2.b(headerUpdater, headerModifier, node.f());
            S_2 rowScope = S_2.a;
            $composer.T(103581292);
            if (iconContent != null) {
                iconContent.invoke($composer, 0);
                T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
                J_2 unit = J_2.a;
            }
            $composer.J();
            androidx.compose.ui.e_2 textColumnFill = p_2.h(companion, 0.0F, 1, null);
            D0.F_2 textColumnPolicy = B.g_2.a(arrangement.g(), alignment.j(), $composer, 0);
            int textColumnHash = j_2.a($composer, 0);
            x_2 textColumnLocals = $composer.G();
            androidx.compose.ui.e_2 textColumnModifier = androidx.compose.ui.c_2.f($composer, textColumnFill);
            z8.a_2 textColumnFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(textColumnFactory);
            } else {
                $composer.I();
            }
            T.l_2 textColumnUpdater = E1_2.a($composer);
            E1_2.b(textColumnUpdater, textColumnPolicy, node.e());
            E1_2.b(textColumnUpdater, textColumnLocals, node.g());
            z8.p_2 textColumnSetHash = node.b();
            if (textColumnUpdater.n() || !t_2.d(textColumnUpdater.f(), textColumnHash)) {
                textColumnUpdater.K(textColumnHash);
                textColumnUpdater.l(textColumnHash, textColumnSetHash);
            }
            E1_2.b(textColumnUpdater, textColumnModifier, node.f());
            androidx.compose.ui.e_2 labelRowFill = p_2.h(companion, 0.0F, 1, null);
            g0.c_2.c_3 labelCenter = alignment.i();
            D0.F_2 labelRowPolicy = B.O_2.b(arrangement.f(), labelCenter, $composer, 48);
            int labelRowHash = j_2.a($composer, 0);
            x_2 labelRowLocals = $composer.G();
            androidx.compose.ui.e_2 labelRowModifier = androidx.compose.ui.c_2.f($composer, labelRowFill);
            z8.a_2 labelRowFactory = node.a();
            if ($composer.w() == null) {
                j_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.D(labelRowFactory);
            } else {
                $composer.I();
            }
            T.l_2 labelRowUpdater = E1_2.a($composer);
            E1_2.b(labelRowUpdater, labelRowPolicy, node.e());
            E1_2.b(labelRowUpdater, labelRowLocals, node.g());
            z8.p_2 labelRowSetHash = node.b();
            if (labelRowUpdater.n() || !t_2.d(labelRowUpdater.f(), labelRowHash)) {
                labelRowUpdater.K(labelRowHash);
                labelRowUpdater.l(labelRowHash, labelRowSetHash);
            }
            E1_2.b(labelRowUpdater, labelRowModifier, node.f());
            $composer.T(115551776);
            // value and the chevron sit inside the label branch, so a value without a label is not
            // shown.
            if (label != null) {
                M0.Q_2 labelStyle = theme.getTypography($composer, 6).getLabel();
                long labelColor = labelTextColor(colorStyle, $composer, styleChanged);
                X0.i_2.a_2 textAlign = X0.i_2.b;
                Q.D_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.f()), 0L, 0, false, 0, 0, null, labelStyle,
                        $composer, $changed >> 15 & 0xe, 0, 65018);
                // The weight-1 spacer pushes value and the chevron to the end of the label row.
                T_2.a(p_2.u(B.Q_2.c(rowScope, companion, 1.0F, false, 2, null), theme.getDimens($composer, 6).getItemSpacing()), $composer, 0);
                $composer.T(115568743);
                if (value != null) {
                    M0.Q_2 valueStyle = theme.getTypography($composer, 6).getLabel();
                    Q.D_2.b(value, null, labelTextColor(colorStyle, $composer, styleChanged), 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.b()), 0L, 0,
                            false, 0, 0, null, valueStyle, $composer, $changed >> 18 & 0xe, 0, 65018);
                    J_2 unit = J_2.a;
                }
                $composer.J();
                $composer.T(115581386);
                // The chevron repeats the card's clickable rule: it is shown only when onClick is
                // set and no button is shown.
                if (onClick != null && !showButton) {
                    T_2.a(p_2.u(companion, theme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
                    theme.getIcons($composer, 6)
                            .icon(p_2.p(companion, Y0.h_2.o(16)), labelChevronColor(colorStyle, $composer, styleChanged), 0L, Icons.IconType.CHEVRON_RIGHT,
                            Icons.IconSize.SMALL, $composer, 27654, 4);
                }
                $composer.J();
                J_2 unit = J_2.a;
            }
            $composer.J();
            $composer.Q();
            M0.Q_2 titleStyle = theme.getTypography($composer, 6).getTitle();
            long titleColor = titleTextColor(colorStyle, $composer, styleChanged);
            X0.i_2.a_2 textAlign = X0.i_2.b;
            Q.D_2.b(title, null, titleColor, 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.f()), 0L, 0, false, 0, 0, null, titleStyle, $composer,
                    $changed >> 6 & 0xe, 0, 65018);
            $composer.Q();
            $composer.Q();
            $composer.T(907772959);
            // Unlike the other optional texts, description is also skipped when empty, and the
            // padding above it goes with it.
            if (description != null && description.length() != 0) {
                T_2.a(p_2.i(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
                M0.Q_2 descriptionStyle = theme.getTypography($composer, 6).getBody();
                Q.D_2.b(description, null, textColorForStyle(colorStyle, $composer, styleChanged), 0L, null, null, null, 0L, null, X0.i_2.h(textAlign.f()), 0L, 0, false,
                        0, 0, null, descriptionStyle, $composer, $changed >> 9 & 0xe, 0, 65018);
            }
            $composer.J();
            // The results block is always laid out at full width through ToolCardResultsContent,
            // even for an empty list.
            q_2.a(p_2.h(companion, 0.0F, 1, null), null, null, 0, 0, null,
                    b0.c_2.e(898232882, true, new ToolCardResultsContent(results), $composer, 54), $composer, 1572870, 62);
            $composer.T(907802706);
            if (showButton) {
                T_2.a(p_2.i(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
                Buttons buttons = ButtonComponents.getDefaultImpl();
                // A null buttonText gives an empty label instead of hiding the button; only
                // showButton decides whether it appears.
                String text = buttonText == null ? "" : buttonText;
                $composer.T(907808502);
                int buttonInvalid = onClickChanged > 4 && $composer.S(onClick) || ($changed1 & 6) == 4 ? 1 : 0;
                Object rememberedButton = $composer.f();
                if (buttonInvalid != 0 || rememberedButton == T.l_2.a.a()) {
                    rememberedButton = (z8.a_2) () -> invokeOptionalButtonAction(onClick);
                    $composer.K(rememberedButton);
                }
                z8.a_2 buttonAction = (z8.a_2) rememberedButton;
                $composer.J();
                buttons.primaryButton(text, buttonAction, null, null, null, null, null, false, false, $composer, 805306368, 508);
            }
            $composer.J();
            $composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            $composer.J();
        }

        // Calls onClick with no null test. It is used only where onClick is non-null by then: the
        // data card checks on entry.
        private static final J_2 invokeRequiredAction(z8.a_2 onClick) {
            onClick.invoke();
            return J_2.a;
        }

        // Null-tolerant variant for cards that build the click lambda while onClick may be null.
        private static final J_2 invokeOptionalAction(z8.a_2 onClick) {
            if (onClick != null) {
                onClick.invoke();
            }
            return J_2.a;
        }

        // Reached only from inside the list card's onClick != null branch.
        private static final J_2 invokeListCardAction(z8.a_2 onClick) {
            onClick.invoke();
            return J_2.a;
        }

        // Reached only from inside the media card's onClick != null branch.
        private static final J_2 invokeMediaCardAction(z8.a_2 onClick) {
            onClick.invoke();
            return J_2.a;
        }

        // Null-tolerant variant for the tool card, whose lambda is stored whether or not the card
        // is clickable.
        private static final J_2 invokeOptionalToolAction(z8.a_2 onClick) {
            if (onClick != null) {
                onClick.invoke();
            }
            return J_2.a;
        }

        // Null-tolerant variant for the tool card button. The button shows whenever showButton is
        // true, even with no onClick.
        private static final J_2 invokeOptionalButtonAction(z8.a_2 onClick) {
            if (onClick != null) {
                onClick.invoke();
            }
            return J_2.a;
        }
    };

    /**
     * This is the target of the restart lambda registered in drugImageImpl, and it forwards
     * unchanged to restartDrugImage.
     */
    public static J_2 drugImageScopeUpdate(androidx.compose.ui.e_2 modifier, String imageUrl, int $changed, T.l_2 $composer, int $force) {
        return restartDrugImage(modifier, imageUrl, $changed, $composer, $force);
    }

    /**
     * Draws a drug image from imageUrl with a local placeholder drawable. $changed carries
     * modifier in bits 1–3 and imageUrl in bits 4–6, and bit 0 forces the body to run.
     */
    private static final void drugImageImpl(androidx.compose.ui.e_2 modifier, String imageUrl, T.l_2 $composer, int $changed) {
        int dirty = $changed;
        T.l_2 composer = $composer.q(246733270);
        // S is consulted only when the caller left modifier's group (bits 1–2) at zero. Otherwise
        // the caller's bits are kept and S is not called for modifier.
        if (($changed & 6) == 0) {
            dirty = (composer.S(modifier) ? 4 : 2) | $changed;
        }
        // This is the same rule for imageUrl's group at bits 4–5 (mask 0x30): 32 when S reports
        // true, 16 otherwise, and the caller's bits are kept if already set.
        int dirty1 = ($changed & 0x30) == 0 ? dirty | (composer.S(imageUrl) ? 32 : 16) : dirty;
        // 0x13 keeps bits 0, 1 and 4, and 18 is 0x12, so this test passes only when bit 0 is clear
        // and both argument groups carry 2, the value set above when S returned false. Example:
        // $changed = 0 with S false for both arguments gives dirty1 = 2 | 16 = 18, and if u() is
        // also true, C() runs in place of the body. If S returns true for either argument, dirty1
        // holds 4 or 32 and the body always runs.
        if ((dirty1 & 0x13) == 18 && composer.u()) {
            composer.C();
        } else {
            if (o_2.H()) {
                o_2.Q(246733270, dirty1, -1, "se.selnedor.asthmatuner.compose.theme.implementation.DrugImage (Cards.kt:723)");
            }
            // Placeholder drawable shown while the image loads
            s0.d_2 placeholder = I0.c_2.c(2131231439, composer, 6);
            h_2 fit = h_2.a.f();
            // The image is a fixed 64 dp square laid over the caller's modifier. dirty1 >> 3 & 0xe
            // moves imageUrl's group (bits 4–6) down to bits 1–3, because imageUrl is the first
            // argument of i_2.b.
            i_2.b(imageUrl, null, p_2.p(modifier, Y0.h_2.o(64)), null, null, placeholder, null, null, null, null, fit, 0.0F, null, 0, composer,
                    dirty1 >> 3 & 0xe | 0x30, 6, 15320);
            if (o_2.H()) {
                o_2.P();
            }
        }
        // When z() returns null, no restart lambda is registered, and the image is only redrawn
        // when a parent calls drugImage again.
        X0_2 scope = composer.z();
        if (scope != null) {
            scope.a((recomposer, force) -> drugImageScopeUpdate(modifier, imageUrl, $changed, (T.l_2) recomposer, (Integer) force));
        }
    }

    private static final J_2 restartDrugImage(androidx.compose.ui.e_2 modifier, String imageUrl, int $changed, T.l_2 $composer, int $force) {
        // ORing 1 sets bit 0, so the skip test in drugImageImpl, which needs bit 0 clear, fails
        // and a restart always runs the body. The lambda passes the caller's original $changed,
        // not dirty1, so S is consulted again on the restart.
        drugImageImpl(modifier, imageUrl, $composer, L0_2.a($changed | 1));
        return J_2.a;
    }

    /**
     * Public entry point for the drug image, used by medicineCardImpl. $changed passes through
     * unchanged.
     */
    public static final void drugImage(androidx.compose.ui.e_2 modifier, String imageUrl, T.l_2 $composer, int $changed) {
        drugImageImpl(modifier, imageUrl, $composer, $changed);
    }

    /**
     * Every caller gets the same instance. The anonymous class holds no fields, so all card state
     * arrives through the method arguments.
     */
    public static final CardComponents getCardImpl() {
        return cardImpl;
    }
}
