package app.compose.theme;

import A8.Intrinsics;

import B.S_2;
import B.c0_2;

import T.E1_2;
import T.j_2;
import T.o_2;
import T.x_2;

import X0.i_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.AppBars;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import db.SystemToolsKt;

import l8.Unit;

import m8.s_2;

import n0.Color;
import n0.l0_2;
import n0.x0_2;

import z8.Function0;
import z8.Function2;

/**
 * Holds one shared AppBars instance. getScreenTopBar returns it unchanged, so per-call state must
 * stay in the composer.
 */
public abstract class ScreenTopBar {
    
    /**
     * Layout: a column holding a fixed-height row (leading, title and trailing boxes), then
     * optional bottomContent under the row.
     */
    private static final AppBars screenTopBar = new AppBars() {
        @Override
        protected void screenTopBarImpl(
                Modifier modifier, 
                String text, 
                long titleColor, 
                long color, 
                Function2 bottomContent, 
                Function2 titleContent, 
                Function2 actionContent, 
                Function0 onBack, 
                Function0 statusBarTextColor, 
                T.l_2 composer, 
                int changed
        ) {

            // Only modifier and text are checked by name. Every Function parameter may be null,
            // and each null gets its own handling below.
            Intrinsics.i(modifier, "modifier");
            Intrinsics.i(text, "text");

            composer.T(-2108054349);

            if (o_2.H()) {
                o_2.Q(-2108054349, changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.appBars.<no name provided>.ScreenTopBarImpl (AppBars.kt:39)");
            }

            // The second argument is true when x0_2.i(color) is above 0.5F. The statusBarTextColor
            // parameter is never passed here. It is the click handler of the CANCEL button further
            // down.
            SystemToolsKt.StatusBar(
                    0L,
                    x0_2.i(color) > 0.5F,
                    false,
                    composer,
                    0,
                    5
            );

            Modifier rootModifier = g0.l_2.a(modifier, 1.0F);
            // Both background branches start from this full-width modifier. The gradient uses two
            // copies of color, made with 0.99F and 0.9F.
            Modifier padded = SizeKt.h(rootModifier, 0.0F, 1, null);
            // A fully transparent color gives a transparent bar, otherwise a vertical gradient
            Modifier background = c0_2.c(
                    Color.n(color) == 0.0F
                            ? BackgroundKt.d(padded, Color.b.d(), null, 2, null)
                            : BackgroundKt.b(
                                    padded,
                                    l0_2.a_2.i(
                                            l0_2.b,
                                            s_2.p(new Color[]{
                                                    Color.g(Color.k(color, 0.99F, 0.0F, 0.0F, 0.0F, 14, null)),
                                                    Color.g(Color.k(color, 0.9F, 0.0F, 0.0F, 0.0F, 14, null))
                                            }),
                                            0.0F,
                                            0.0F,
                                            0,
                                            14,
                                            null
                                    ),
                                    null,
                                    0.0F,
                                    6,
                                    null
                            )
            );

            B.b_2 arrangement = B.b_2.a;
            B.b_2.m_2 columnArrangement = arrangement.g();
            g0.c_2.a_2 alignment = g0.c_2.a;
            D0.F_2 columnPolicy = B.g_2.a(columnArrangement, alignment.j(), composer, 0);
            int columnHash = j_2.a(composer, 0);
            x_2 columnLocals = composer.G();
            Modifier columnModifier = ComposedModifierKt.f(composer, background);
            F0.g_2.a_2 node = F0.g_2.a_5;
            Function0 columnFactory = node.a();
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
            Function2 setColumnHash = node.b();
            if (columnUpdater.n() || !Intrinsics.d(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.l(columnHash, setColumnHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;

            Modifier.a_2 companion = Modifier.a_5;
            Modifier rowBase = SizeKt.h(companion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // The row height is fixed from the theme, not taken from its content.
            Modifier row = SizeKt.i(rowBase, theme.getDimens(composer, 6).getTopBarHeight());
            g0.c_2.c_3 rowAlignment = alignment.i();
            D0.F_2 rowPolicy = B.O_2.b(arrangement.f(), rowAlignment, composer, 48);
            int rowHash = j_2.a(composer, 0);
            x_2 rowLocals = composer.G();
            Modifier rowModifier = ComposedModifierKt.f(composer, row);
            Function0 rowFactory = node.a();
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
            Function2 setRowHash = node.b();
            if (rowUpdater.n() || !Intrinsics.d(rowUpdater.f(), rowHash)) {
                rowUpdater.K(rowHash);
                rowUpdater.l(rowHash, setRowHash);
            }
            E1_2.b(rowUpdater, rowModifier, node.f());
            S_2 rowScope = S_2.a;

            // Leading slot with the back button
            Modifier leadingBox = B.Q_2.c(rowScope, companion, 2.0F, false, 2, null);
            D0.F_2 leadingPolicy = BoxKt.h(alignment.h(), false);
            int leadingHash = j_2.a(composer, 0);
            x_2 leadingLocals = composer.G();
            Modifier leadingModifier = ComposedModifierKt.f(composer, leadingBox);
            Function0 leadingFactory = node.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(leadingFactory);
            } else {
                composer.I();
            }
            T.l_2 leadingUpdater = E1_2.a(composer);
            E1_2.b(leadingUpdater, leadingPolicy, node.e());
            E1_2.b(leadingUpdater, leadingLocals, node.g());
            Function2 setLeadingHash = node.b();
            if (leadingUpdater.n() || !Intrinsics.d(leadingUpdater.f(), leadingHash)) {
                leadingUpdater.K(leadingHash);
                leadingUpdater.l(leadingHash, setLeadingHash);
            }
            // When onBack is null this box is still created, only empty. The title and trailing
            // boxes keep the same positions either way.
            E1_2.b(leadingUpdater, leadingModifier, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;

            composer.T(-832213493);
            // The back button appears only when onBack is non-null, and onBack is its click
            // handler.
            if (onBack != null) {
                IconsKt.getImpl().iconButton(
                        null,
                        titleColor,
                        0L,
                        Icons.IconType.CHEVRON_LEFT,
                        Icons.IconSize.MEDIUM,
                        onBack,
                        composer,
                        ((changed >> 3) & 0x70) | 0x186c00,
                        5
                );
                Unit unit = Unit.a;
            }
            composer.J();
            composer.Q();

            // Title slot: custom content, or the text when none is given
            Modifier titleBox = B.Q_2.c(rowScope, companion, 4.0F, false, 2, null);
            D0.F_2 titlePolicy = BoxKt.h(alignment.e(), false);
            int titleHash = j_2.a(composer, 0);
            x_2 titleLocals = composer.G();
            Modifier titleModifier = ComposedModifierKt.f(composer, titleBox);
            Function0 titleFactory = node.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(titleFactory);
            } else {
                composer.I();
            }
            T.l_2 titleUpdater = E1_2.a(composer);
            E1_2.b(titleUpdater, titlePolicy, node.e());
            E1_2.b(titleUpdater, titleLocals, node.g());
            Function2 setTitleHash = node.b();
            if (titleUpdater.n() || !Intrinsics.d(titleUpdater.f(), titleHash)) {
                titleUpdater.K(titleHash);
                titleUpdater.l(titleHash, setTitleHash);
            }
            E1_2.b(titleUpdater, titleModifier, node.f());

            composer.T(-832199865);
            Unit titleResult;
            // titleResult stays null only when titleContent is null. The text fallback below
            // depends on that.
            if (titleContent == null) {
                titleResult = null;
            } else {
                titleContent.invoke(composer, (changed >> 15) & 0xe);
                titleResult = Unit.a;
            }
            composer.J();

            composer.T(-832200071);
            if (titleResult == null) {
                M0.Q_2 titleStyle = theme.getTypography(composer, 6).getHeading();
                // The flags take (changed >> 3) & 0xe together with changed & 0x380. For example,
                // changed = 0x3f0 gives 0xe | 0x380 = 0x38e.
                Q.D_2.b(text, null, titleColor, 0L, null, null, null, 0L, null, i_2.h(i_2.b.a()), 0L, 0, false, 1, 0, null, titleStyle, composer, ((changed >> 3) & 0xe) | (changed & 0x380), 3072, 56826);
            }
            composer.J();
            composer.Q();

            // Trailing slot: custom content, or the close button when none is given
            Modifier actionBox = B.Q_2.c(rowScope, companion, 2.0F, false, 2, null);
            D0.F_2 actionPolicy = BoxKt.h(alignment.f(), false);
            int actionHash = j_2.a(composer, 0);
            x_2 actionLocals = composer.G();
            Modifier actionModifier = ComposedModifierKt.f(composer, actionBox);
            Function0 actionFactory = node.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(actionFactory);
            } else {
                composer.I();
            }
            T.l_2 actionUpdater = E1_2.a(composer);
            E1_2.b(actionUpdater, actionPolicy, node.e());
            E1_2.b(actionUpdater, actionLocals, node.g());
            Function2 setActionHash = node.b();
            if (actionUpdater.n() || !Intrinsics.d(actionUpdater.f(), actionHash)) {
                actionUpdater.K(actionHash);
                actionUpdater.l(actionHash, setActionHash);
            }
            E1_2.b(actionUpdater, actionModifier, node.f());

            composer.T(-832184793);
            Unit actionResult;
            // actionResult stays null only when actionContent is null.
            if (actionContent == null) {
                actionResult = null;
            } else {
                actionContent.invoke(composer, (changed >> 18) & 0xe);
                actionResult = Unit.a;
            }
            composer.J();

            composer.T(-832184854);
            // The CANCEL button needs both an absent actionContent and a non-null
            // statusBarTextColor. If both are null, the trailing box stays empty.
            if (actionResult == null && statusBarTextColor != null) {
                IconsKt.getImpl().iconButton(
                        null,
                        titleColor,
                        0L,
                        Icons.IconType.CANCEL,
                        Icons.IconSize.MEDIUM,
                        statusBarTextColor,
                        composer,
                        ((changed >> 3) & 0x70) | 0x186c00,
                        5
                );
                Unit unit = Unit.a;
            }
            composer.J();
            // The first call matches the trailing box and the second matches the row.
            // bottomContent must come after both so it sits below the row.
            composer.Q();
            composer.Q();

            composer.T(-552082647);
            // bottomContent is optional and is placed inside the column, under the row.
            if (bottomContent != null) {
                bottomContent.invoke(composer, (changed >> 12) & 0xe);
                Unit unit = Unit.a;
            }
            composer.J();
            // Matches the outer column setup. It must be the last one before the o_2.P guard.
            composer.Q();

            if (o_2.H()) {
                o_2.P();
            }

            composer.J();
        }
    };

    /**
     * Always returns the single instance created above.
     */
    public static final AppBars getScreenTopBar() {
        return screenTopBar;
    }
}
