package app.compose.theme;

import A8.t_2;

import B.S_2;
import B.T_2;
import B.g_2;

import T.E1_2;
import T.j_2;
import T.o_2;
import T.x_2;

import X0.i_2;

import Y0.h_2;

import androidx.compose.ui.e_2;

import app.compose.components.Icons;
import app.compose.components.ListItems;
import app.compose.components.OurTheme;

import l8.J_2;

import m0.m_2;

import p0.f_2;

import z8.a_2;
import z8.p_2;

public abstract class Lists {
    /**
     * One shared renderer serves every list. In both methods, each T() call is matched by a J()
     * before returning, and each opened node is closed by a Q(). Edits must keep these pairs
     * balanced on every path.
     */
    private static final ListItems listItemRenderer = new ListItems() {
        // Draws a 1 dp line along the bottom edge
        private static final J_2 drawDivider(long color, f_2 drawBehind) {
            t_2.i(drawBehind, "$this$drawBehind");

            final float strokeWidth = drawBehind.T0(h_2.o(1));
            // Half the stroke is subtracted so a stroke centred on yParam ends exactly at the
            // bottom edge. For example, 100 px with a 3 px stroke gives y = 98.5, so the line
            // covers 97 to 100.
            float yParam = m_2.g(drawBehind.d()) - strokeWidth / 2;
            f_2.U0(drawBehind, color, m0.h_2.a(0.0F, yParam), m0.h_2.a(m_2.i(drawBehind.d()), yParam), strokeWidth, 0,
                    null, 0.0F, null,
                    0, 496, null);
            return J_2.a;
        }

        // This builds three nested nodes: an outer one carrying the background and divider, a
        // padded row, and an inner node that takes the remaining width for the labels. primaryText
        // must not be null. secondaryText and tail may be null, and are then skipped.
        @Override
        protected void renderListItem(e_2 modifier, String primaryText, String secondaryText, p_2 tail, T.l_2 composer, int i) {
            t_2.i(modifier, "modifier");
            t_2.i(primaryText, "primaryText");
            composer.T(-105959879);
            if (o_2.H())
                o_2.Q(-105959879, i, -1,
                        "com.example.app.compose.theme.implementation.lists.<no name provided>.ListItemImpl (Lists.kt:54)");

            OurTheme localDividerColor = OurTheme.INSTANCE;
            long myDividerCol = localDividerColor.getColors(composer, 6).getDivider();

            // Fill the available width
            e_2 minusHeightModifier = androidx.compose.foundation.layout.p_2.h(modifier, 0.0F, 1, null);

            e_2 backgroundModifier = androidx.compose.foundation.b_2.d(minusHeightModifier, localDividerColor.getColors(composer, 6).getBackground(),
                    null, 2, null);

            composer.T(2000227631);
            boolean changedDividerColor = composer.j(myDividerCol);
            Object it = composer.f();
            // The lambda captures myDividerCol, so it is rebuilt whenever that colour differs from
            // the last call. Reusing the stored one would keep drawing the old divider colour.
            if (changedDividerColor || it == T.l_2.a.a()) {
                // ////////////////////////////////////////////////////////////////////
                // Draw divider
                // ////////////////////////////////////////////////////////////////////
                it = (z8.l_2) scope -> drawDivider(myDividerCol, (f_2) scope);
                composer.K(it);
            }
            z8.l_2 drawDividerFn = (z8.l_2) it;
            composer.J();

            // Draw the divider behind the content
            e_2 dividerModifier = androidx.compose.ui.draw.b_2.b(backgroundModifier, drawDividerFn);

            B.b_2 arrangements = B.b_2.a;
            B.b_2.m_2 arrangement = arrangements.g();
            g0.c_2.a_2 alignment = g0.c_2.a;

            D0.F_2 rowMeasPolicy = g_2.a(arrangement, alignment.j(), composer, 0);

            int rowCompositeKeyHash = j_2.a(composer, 0);

            x_2 rowLocalMap = composer.G();
            e_2 rowActual = androidx.compose.ui.c_2.f(composer, dividerModifier);

            F0.g_2.a_2 rowNodeCompanion = F0.g_2.a_5;

            a_2 rowFactory = rowNodeCompanion.a();

            if (composer.w() == null) {
                j_2.c();
            }

            composer.t();

            if (composer.n()) {
                composer.D(rowFactory);
            } else {
                composer.I();
            }

            T.l_2 rowCompositionUpdater = E1_2.a(composer);

            E1_2.b(rowCompositionUpdater, rowMeasPolicy, rowNodeCompanion.e());
            E1_2.b(rowCompositionUpdater, rowLocalMap, rowNodeCompanion.g());

            p_2 rowSetKeyHash = rowNodeCompanion.b();

            // The key hash is written only when n() is true or the stored value differs. The same
            // pattern repeats for every node below.
            if (rowCompositionUpdater.n() || !t_2.d(rowCompositionUpdater.f(), rowCompositeKeyHash)) {
                rowCompositionUpdater.K(rowCompositeKeyHash);
                rowCompositionUpdater.l(rowCompositeKeyHash, rowSetKeyHash);
            }

            E1_2.b(rowCompositionUpdater, rowActual, rowNodeCompanion.f());

            B.j_2 columnScope = B.j_2.a;

            // Row holding the labels and the optional trailing content

            e_2 minusWidthModifier = androidx.compose.foundation.layout.p_2.h(modifier, 0.0F, 1, null);
            e_2 horizontalPaddedModifier = androidx.compose.foundation.layout.m_2.k(minusWidthModifier, 0.0F,
                    localDividerColor.getDimensions(composer, 6).getPadding(), 1, null);

            g0.c_2.c_3 labelAlignment = alignment.i();
            D0.F_2 colMeasPolicy =
                    B.O_2.b(arrangements.f(), labelAlignment, composer, 48);

            int colCompositeKeyHash = j_2.a(composer, 0);

            x_2 colLocalMap = composer.G();
            e_2 colActual = androidx.compose.ui.c_2.f(composer, horizontalPaddedModifier);

            // All three nodes use the factory and setters of the same rowNodeCompanion. Only the
            // measure policy and the modifier differ.
            a_2 colFactory = rowNodeCompanion.a();

            if (composer.w() == null) {
                j_2.c();
            }

            composer.t();

            if (composer.n()) {
                composer.D(colFactory);
            } else {
                composer.I();
            }

            T.l_2 colCompositionUpdater = E1_2.a(composer);

            E1_2.b(colCompositionUpdater, colMeasPolicy, rowNodeCompanion.e());
            E1_2.b(colCompositionUpdater, colLocalMap, rowNodeCompanion.g());

            p_2 colSetKeyHash = rowNodeCompanion.b();

            if (colCompositionUpdater.n() || !t_2.d(colCompositionUpdater.f(), colCompositeKeyHash)) {
                colCompositionUpdater.K(colCompositeKeyHash);
                colCompositionUpdater.l(colCompositeKeyHash, colSetKeyHash);
            }

            E1_2.b(colCompositionUpdater, colActual, rowNodeCompanion.f());

            S_2 rowScope = S_2.a;

            // Inner column for label and (optional) description

            // Take the remaining width of the row
            e_2 weightModifier = B.Q_2.c(rowScope, e_2.a_5, 1.0F, false, 2, null);
            D0.F_2 rowMeasPolicy2 = g_2.a(arrangements.g(), alignment.j(), composer, 0);

            int rowCompositeKeyHash2 = j_2.a(composer, 0);

            x_2 rowLocalMap2 = composer.G();
            e_2 rowActual2 = androidx.compose.ui.c_2.f(composer, weightModifier);

            a_2 rowFactory2 = rowNodeCompanion.a();

            if (composer.w() == null) {
                j_2.c();
            }

            composer.t();
            if (composer.n()) {
                composer.D(rowFactory2);
            } else {
                composer.I();
            }

            T.l_2 rowCompositionUpdater2 = E1_2.a(composer);

            E1_2.b(rowCompositionUpdater2, rowMeasPolicy2, rowNodeCompanion.e());
            E1_2.b(rowCompositionUpdater2, rowLocalMap2, rowNodeCompanion.g());

            p_2 rowSetKeyHash2 = rowNodeCompanion.b();

            if (rowCompositionUpdater2.n() || !t_2.d(rowCompositionUpdater2.f(), rowCompositeKeyHash2)) {
                rowCompositionUpdater2.K(rowCompositeKeyHash2);
                rowCompositionUpdater2.l(rowCompositeKeyHash2, rowSetKeyHash2);
            }

            E1_2.b(rowCompositionUpdater2, rowActual2, rowNodeCompanion.f());

            M0.Q_2 textStyle = localDividerColor.getTypography(composer, 6).getBody();
            long primaryColor = localDividerColor.getColors(composer, 6).getTextPrimary();

            i_2.a_2 companion = i_2.b;
            i_2 labelCenterAlign = i_2.h(companion.f());
            // (i >> 3) & 0xE moves the primaryText bits of i down into place. For example, i =
            // 0x30 gives 6.
            Q.D_2.b(primaryText, null, primaryColor, 0L, null, null,
                    null, 0L, null, labelCenterAlign, 0L, 0, false, 0, 0,
                    null, textStyle, composer, (i >> 3) & 0xE, 0, 65018);

            // This group is entered even when secondaryText is null, so the T/J pair stays
            // balanced on both paths.
            composer.T(1262859205);

            if (secondaryText != null) {
                M0.Q_2 secondaryTextStyle = localDividerColor.getTypography(composer, 6).getCaption();
                long secondaryColor = localDividerColor.getColors(composer, 6).getTextSecondary();
                // Same as above, shifted by 6 instead of 3. For example, i = 0x180 gives 6.
                Q.D_2.b(secondaryText, null, secondaryColor, 0L, null, null, null, 0L, null,
                        i_2.h(companion.f()), 0L, 0, false, 0, 0, null,
                        secondaryTextStyle, composer, (i >> 6) & 0xE, 0, 65018);
            }

            composer.J();
            // This closes the inner label node. The two Q() calls further down close the padded
            // row and then the outer node, in that order.
            composer.Q();

            composer.T(1905442117);

            // Without a tail the spacer is skipped too, so no gap is left after the labels.
            if (tail != null) {
                // Spacer
                T_2.a(androidx.compose.foundation.layout.p_2.u(e_2.a_5, localDividerColor.getDimensions(composer, 6).getSpacing()), composer, 0);

                tail.invoke(composer, 0);
            }

            composer.J();

            composer.Q();
            composer.Q();

            // P() runs under the same H() check as the Q() call at the top, so the two stay
            // paired.
            if (o_2.H())
                o_2.P();

            composer.J();
        }

        // ////////////////////////////////////////////////////////////////////
        // Invoke onClick()
        // ////////////////////////////////////////////////////////////////////
        private static final J_2 invokeOnClick(a_2 onClick) {
            onClick.invoke();
            return J_2.a;
        }

        // ////////////////////////////////////////////////////////////////////
        // Option list item renderer impl
        // ////////////////////////////////////////////////////////////////////
        @Override
        protected void renderOptionListItem(String text, Icons.IconType icon, a_2 onClick, T.l_2 composer, int i) {
            // text, icon and onClick must be non-null. They are checked before anything is drawn.
            t_2.i(text, "text");
            t_2.i(icon, "icon");
            t_2.i(onClick, "onClick");
            composer.T(1697362310);

            if (o_2.H())
                o_2.Q(1697362310, i, -1,
                        "com.example.app.compose.theme.implementation.lists.<no name provided>.OptionListItemImpl (Lists.kt:31)");

            e_2.a_2 baseModifier = e_2.a_5;

            composer.T(-309595041);

            // & binds tighter than ^, so this is (i & 0x380) ^ 0x180. With bits 0x000 or 0x200,
            // the result exceeds 256 and S(onClick) decides. With 0x100, the right-hand test
            // forces a rebuild. With 0x180, neither side holds, and the wrapper is only built when
            // nothing is stored.
            boolean shouldResetClick = ((i & 0x380 ^ 0x180) > 256 && composer.S(onClick)) || (i & 0x180) == 256;
            Object onClickReset = composer.f();
            if (shouldResetClick || onClickReset == T.l_2.a.a()) {
                // The wrapper calls onClick at click time. It must be rebuilt when onClick
                // changes, or clicks would reach the old callback.
                onClickReset = (a_2) () -> invokeOnClick(onClick);
                composer.K(onClickReset);
            }
            composer.J();

            e_2 clickableModifier = androidx.compose.foundation.layout.p_2.h(androidx.compose.foundation.d_2.d(baseModifier, false, null, null,
                            (a_2) onClickReset,
                            7, null), 0.0F,
                    1, null);

            OurTheme localBackgroundSelectColor = OurTheme.INSTANCE;

            // Background is applied before padding, so the padded area is coloured too. The two
            // dimensions are passed as separate values.
            e_2 paddedModifier = androidx.compose.foundation.layout.m_2.j(androidx.compose.foundation.b_2.d(clickableModifier, localBackgroundSelectColor.getColors(composer, 6).getBackground(),
                    null, 2, null), localBackgroundSelectColor.getDimensions(composer, 6).getPadding(), localBackgroundSelectColor.getDimensions(composer, 6).getSmallPadding());

            g0.c_2.c_3 labelAlignTrailing = g0.c_2.a.i();
            D0.F_2 rowMeasurePolicy =
                    B.O_2.b(B.b_2.a.f(),
                            labelAlignTrailing, composer, 48);

            int compositeKeyHash = j_2.a(composer, 0);

            x_2 currentLocalMap = composer.G();

            e_2 materializedModifier = androidx.compose.ui.c_2.f(composer, paddedModifier);

            a_2 factory = F0.g_2.a_5.a();

            if (composer.w() == null) {
                j_2.c();
            }

            composer.t();

            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            }

            T.l_2 updater = E1_2.a(composer);

            E1_2.b(updater, rowMeasurePolicy, F0.g_2.a_5.e());
            E1_2.b(updater, currentLocalMap, F0.g_2.a_5.g());

            p_2 setCompositeKeyHash = F0.g_2.a_5.b();

            if (updater.n() || !t_2.d(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.l(compositeKeyHash, setCompositeKeyHash);
            }

            E1_2.b(updater, materializedModifier, F0.g_2.a_5.f());

            S_2 rowScope = S_2.a;

            // (i << 6) & 0x1C00 moves bits 0x70 of i to 0x1C00, and the result is then ORed with
            // 0x36000. For example, i = 0x30 gives 0xC00 and then 0x36C00.
            IconsKt.getImpl().renderIcon(null, localBackgroundSelectColor.getColors(composer, 6).getIconTint(),
                    0L, icon, Icons.IconSize.SMALL, composer,
                    (i << 6) & 0x1C00 | 0x36000,
                    5);

            // Spacer
            T_2.a(androidx.compose.foundation.layout.p_2.u(e_2.a_5, localBackgroundSelectColor.getDimensions(composer, 6).getPadding()), composer, 0);

            M0.Q_2 optionListTextStyle = localBackgroundSelectColor.getTypography(composer, 6).getBody();
            long longText = localBackgroundSelectColor.getColors(composer, 6).getTextPrimary();
            // text is the first parameter, so its bits are passed unshifted as i & 0xE.
            Q.D_2.b(text, null, longText, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, optionListTextStyle,
                    composer, i & 0xE, 0, 65530);
            // This closes the single row opened above. The final J() ends the group begun at the
            // top of the method.
            composer.Q();

            if (o_2.H())
                o_2.P();

            composer.J();
        }

    };

    public static final ListItems getListItemRenderer() {
        return listItemRenderer;
    }
}
