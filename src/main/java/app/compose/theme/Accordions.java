package app.compose.theme;

import A8.Intrinsics;

import B.S_2;
import B.T_2;

import G.g_2;

import T.E1_2;
import T.j_2;
import T.o1_2;
import T.o_2;
import T.x_2;

import X0.i_2;

import Y0.h_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.Icons;
import app.compose.components.OurTheme;
import app.compose.components.SingleAccordion;

import k0.k_2;

import l8.Unit;

import n0.Color;

import z8.Function0;
import z8.Function2;

/**
 * Holds one shared SingleAccordion. getSingleAccordion hands out the same instance every time, so
 * it must not keep per-call state in fields. Per-accordion state lives in the composer instead.
 */
public abstract class Accordions {
    
    /**
     * The outer column is the clickable card. Inside it are the header row and, only while
     * expanded, a divider and the content box.
     */
    private static final SingleAccordion singleAccordion = new SingleAccordion() {
        
        // Flips the stored flag first, then calls onChanged. onChanged is optional, and null just
        // skips the callback. The returned Unit.a is the lambda's result.
        private static final Unit toggle(T.q0_2 expanded$delegate, Function0 onChanged) {
            expanded$delegate.setValue(!(Boolean) expanded$delegate.getValue());
            
            if (onChanged != null) {
                onChanged.invoke();
            }
            
            return Unit.a;
        }
        
        @Override
        protected void renderSingleAccordion(
                Modifier modifier,
                String title,
                Function2 expandedContent,
                Color borderColor,
                Color backgroundColor,
                boolean isHighlighted,
                boolean useBulbIcon,
                Function0 onChanged,
                T.l_2 composer,
                int changed
        ) {
            // Only modifier, title and expandedContent are checked by name. borderColor,
            // backgroundColor and onChanged may be null, and each has a fallback or a null check
            // below.
            Intrinsics.i(modifier, "modifier");
            Intrinsics.i(title, "title");
            Intrinsics.i(expandedContent, "expandedContent");
            
            composer.T(640776613);
            // This o_2.Q call and the o_2.P call at the end share the same o_2.H() guard. Change
            // them together.
            if (o_2.H()) {
                o_2.Q(640776613, changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.accordions.<no name provided>.SingleAccordionImpl (Accordions.kt:47)");
            }
            
            // A new flag is made only when the stored slot equals composerCompanion.a(). So every
            // accordion starts collapsed (Boolean.FALSE), and the same flag is reused on later
            // passes.
            composer.T(-1984006816);
            Object remembered = composer.f();
            T.l_2.a_2 composerCompanion = T.l_2.a;
            if (remembered == composerCompanion.a()) {
                remembered = o1_2.i(Boolean.FALSE, null, 2, null);
                composer.K(remembered);
            }

            T.q0_2 expanded$delegate = (T.q0_2) remembered;
            composer.J();
            
            Modifier base = SizeKt.h(modifier, 0.0F, 1, null);
            composer.T(-1984001276);
            // A highlighted accordion passes h_2.o(0) as the shadow value. Others use the theme
            // elevation.
            float spacing = isHighlighted
                    ? h_2.o(0)
                    : OurTheme.INSTANCE.getDimens(composer, 6).getElevation();

            composer.J();
            OurTheme theme = OurTheme.INSTANCE;
            
            // Order of the chain: full width, shadow, border, background, k0.e_2.a, then
            // clickable. Every step builds its shape from the same corner radius, so changing it
            // in one place only would misalign the layers.
            Modifier accordionShadow = k_2.b(
                    base,
                    spacing,
                    g_2.c(theme.getDimens(composer, 6).getCornerRadius()),
                    false,
                    0L,
                    0L,
                    28,
                    null
            );
            
            float borderWidth = h_2.o(1);
            long borderRole;
            // The border colour depends only on isHighlighted. The borderColor parameter never
            // reaches the border; it only tints the bulb, title and chevron below.
            if (isHighlighted) {
                composer.T(-1983993884);
                borderRole = theme.getColors(composer, 6).getHighlight();
            } else {
                composer.T(-1983993271);
                borderRole = theme.getColors(composer, 6).getBorder();
            }
            composer.J();
            
            Modifier accordionBorder = w.e_2.f(
                    accordionShadow,
                    borderWidth,
                    borderRole,
                    g_2.c(theme.getDimens(composer, 6).getCornerRadius())
            );
            
            composer.T(-1983988257);
            // A null backgroundColor falls back to the theme surface colour.
            long backgroundRole = backgroundColor == null
                    ? theme.getColors(composer, 6).getSurface()
                    : backgroundColor.u();
            composer.J();
            
            Modifier accordionBackground = k0.e_2.a(
                    BackgroundKt.c(
                            accordionBorder,
                            backgroundRole,
                            g_2.c(theme.getDimens(composer, 6).getCornerRadius())
                    ),
                    g_2.c(theme.getDimens(composer, 6).getCornerRadius())
            );
            
            composer.T(-1983981428);
            // The remembered click handler is rebuilt when onChanged changes
            boolean invalidateToggle =
                    (0x1c00000 & changed ^ 0xc00000) > 0x800000 && composer.S(onChanged) || (changed & 0xc00000) == 0x800000;

            // Worked values for invalidateToggle, using the bits 0x1c00000 of changed. 0x800000
            // rebuilds at once. 0x400000 keeps the stored lambda. 0 or 0x1000000 asks
            // composer.S(onChanged).
            Object rememberedToggle = composer.f();
            if (invalidateToggle || rememberedToggle == composerCompanion.a()) {
                // The lambda captures onChanged. Without the rebuild, taps would keep calling the
                // onChanged captured earlier.
                rememberedToggle = (Function0) () -> toggle(expanded$delegate, onChanged);
                composer.K(rememberedToggle);
            }

            Function0 toggle = (Function0) rememberedToggle;
            composer.J();
            
            // The handler sits on the outer column. Taps anywhere on the card toggle it, including
            // the expanded content area.
            Modifier clickableModifier = ClickableKt.d(accordionBackground, false, null, null, toggle, 7, null);
            
            // Outer column holding the header and the expanded content
            B.b_2 arrangement = B.b_2.a;
            B.b_2.m_2 columnArrangement = arrangement.g();
            g0.c_2.a_2 alignment = g0.c_2.a;
            // The column, row, chevron and content boxes all follow the same setup steps in the
            // same order. Each is later matched by one composer.Q().
            D0.F_2 columnPolicy = B.g_2.a(columnArrangement, alignment.j(), composer, 0);
            int columnHash = j_2.a(composer, 0);
            x_2 columnLocals = composer.G();
            Modifier columnModifier = ComposedModifierKt.f(composer, clickableModifier);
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
            // The hash is written only when columnUpdater.n() is true or the stored value differs
            // from columnHash. Otherwise it is left alone.
            if (columnUpdater.n() || !Intrinsics.d(columnUpdater.f(), columnHash)) {
                columnUpdater.K(columnHash);
                columnUpdater.l(columnHash, setColumnHash);
            }
            E1_2.b(columnUpdater, columnModifier, node.f());
            B.j_2 columnScope = B.j_2.a;
            
            // Header row
            Modifier.a_2 companion = Modifier.a_5;
            Modifier row = PaddingKt.k(
                    SizeKt.h(companion, 0.0F, 1, null),
                    0.0F,
                    theme.getDimens(composer, 6).getHeaderPadding(),
                    1,
                    null
            );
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
            
            B.Q_2 rowScope = S_2.a;
            
            // Leading gap before the optional bulb and the title.
            T_2.a(
                    SizeKt.u(companion, theme.getDimens(composer, 6).getHeaderSpacing()),
                    composer,
                    0
            );
            
            composer.T(-1406987914);
            // The bulb and its trailing gap appear together or not at all. Dropping only one would
            // shift the title.
            if (useBulbIcon) {
                Icons bulbIcons = theme.getIcons(composer, 6);
                
                composer.T(-1406985636);
                // A non-null borderColor overrides the bulb tint. Null uses the theme icon tint.
                long bulbIconRole = borderColor == null
                        ? theme.getColors(composer, 6).getIconTint()
                        : borderColor.u();
                composer.J();
                
                bulbIcons.icon(null, bulbIconRole, 0L, Icons.IconType.LIGHT_BULB, Icons.IconSize.SMALL, composer, 0x6c00, 5);
                
                T_2.a(
                        SizeKt.u(companion, theme.getDimens(composer, 6).getIconSpacing()),
                        composer,
                        0
                );
            }
            composer.J();
            
            Modifier titleModifier = B.Q_2.c(rowScope, companion, 1.0F, false, 2, null);
            M0.Q_2 titleStyle;
            // An expanded accordion shows its title in the heading style, a collapsed one in the
            // body style.
            if ((Boolean) expanded$delegate.getValue()) {
                composer.T(-1406972763);
                titleStyle = theme.getTypography(composer, 6).getHeading();
            } else {
                composer.T(-1406971934);
                titleStyle = theme.getTypography(composer, 6).getBody();
            }
            composer.J();

            int titleAlign = i_2.b.f();
            composer.T(-1406969193);
            // The same borderColor override applies to the title text colour.
            long headerRole = borderColor == null
                    ? theme.getColors(composer, 6).getText()
                    : borderColor.u();
            composer.J();

            // (changed >> 3) & 0xe moves the bits at 0x70 of changed down to 0xe. For example,
            // changed = 0x30 gives 0x6.
            O.S_2.b(
                    title,
                    titleModifier,
                    headerRole,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    i_2.h(titleAlign),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    (changed >> 3) & 0xe,
                    0,
                    65016
            );
            
            T_2.a(
                    SizeKt.u(companion, theme.getDimens(composer, 6).getIconSpacing()),
                    composer,
                    0
            );
            
            // Chevron inside a circular background
            Modifier chevronModifier = BackgroundKt.c(
                    rowScope.b(
                            SizeKt.p(companion, h_2.o(32)),
                            alignment.i()
                    ),
                    theme.getColors(composer, 6).getIconBackground(),
                    g_2.e()
            );
            D0.F_2 chevronPolicy = BoxKt.h(alignment.e(), false);
            int chevronHash = j_2.a(composer, 0);
            x_2 chevronLocals = composer.G();
            Modifier chevronContent = ComposedModifierKt.f(composer, chevronModifier);
            Function0 chevronFactory = node.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(chevronFactory);
            } else {
                composer.I();
            }
            T.l_2 chevronUpdater = E1_2.a(composer);
            E1_2.b(chevronUpdater, chevronPolicy, node.e());
            E1_2.b(chevronUpdater, chevronLocals, node.g());
            Function2 setChevronHash = node.b();
            if (chevronUpdater.n() || !Intrinsics.d(chevronUpdater.f(), chevronHash)) {
                chevronUpdater.K(chevronHash);
                chevronUpdater.l(chevronHash, setChevronHash);
            }
            E1_2.b(chevronUpdater, chevronContent, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            
            Icons icons = theme.getIcons(composer, 6);
            
            composer.T(1980206875);
            long arrowTintColor = borderColor == null
                    ? theme.getColors(composer, 6).getIconTint()
                    : borderColor.u();
            composer.J();
            
            // Shows CHEVRON_UP while expanded and CHEVRON_DOWN while collapsed.
            Icons.IconType primaryIcon = ((Boolean) expanded$delegate.getValue()).booleanValue()
                    ? Icons.IconType.CHEVRON_UP
                    : Icons.IconType.CHEVRON_DOWN;
            icons.icon(null, arrowTintColor, 0L, primaryIcon, Icons.IconSize.SMALL, composer, 0x6000, 5);
            // Matches the chevron box setup. The spacer below still belongs to the row, after the
            // chevron.
            composer.Q();
            
            T_2.a(
                    SizeKt.u(companion, theme.getDimens(composer, 6).getHeaderPadding()),
                    composer,
                    0
            );
            
            // Matches the header row setup. Everything after this belongs directly to the outer
            // column.
            composer.Q();
            
            composer.T(-602734350);
            // The divider and the content box are built only while expanded. A collapsed accordion
            // never calls expandedContent. The divider always uses the highlight colour, whatever
            // isHighlighted is.
            if ((Boolean) expanded$delegate.getValue()) {
                // Divider above the expanded content
                BoxKt.a(
                        BackgroundKt.d(
                                SizeKt.h(
                                        SizeKt.i(companion, h_2.o(1)),
                                        0.0F,
                                        1,
                                        null
                                ),
                                theme.getColors(composer, 6).getHighlight(),
                                null,
                                2,
                                null
                        ),
                        composer,
                        0
                );

                // Full-width box with the theme content padding on every side.
                Modifier contentBox = PaddingKt.i(
                        SizeKt.h(companion, 0.0F, 1, null),
                        theme.getDimens(composer, 6).getContentPadding()
                );
                D0.F_2 contentPolicy = BoxKt.h(alignment.n(), false);
                int contentHash = j_2.a(composer, 0);
                x_2 contentLocals = composer.G();
                Modifier contentModifier = ComposedModifierKt.f(composer, contentBox);
                Function0 contentFactory = node.a();
                if (composer.w() == null) {
                    j_2.c();
                }
                composer.t();
                if (composer.n()) {
                    composer.D(contentFactory);
                } else {
                    composer.I();
                }
                T.l_2 contentUpdater = E1_2.a(composer);
                E1_2.b(contentUpdater, contentPolicy, node.e());
                E1_2.b(contentUpdater, contentLocals, node.g());
                Function2 setContentHash = node.b();
                if (contentUpdater.n() || !Intrinsics.d(contentUpdater.f(), contentHash)) {
                    contentUpdater.K(contentHash);
                    contentUpdater.l(contentHash, setContentHash);
                }
                E1_2.b(contentUpdater, contentModifier, node.f());

                // (changed >> 6) & 0xe moves the bits at 0x380 of changed down to 0xe. For
                // example, changed = 0x180 gives 0x6.
                expandedContent.invoke(composer, (changed >> 6) & 0xe);
                composer.Q();
            }
            composer.J();
            // Matches the outer column setup. This must come after the content box is matched at
            // 404.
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
    public static final SingleAccordion getSingleAccordion() {
        return singleAccordion;
    }
}
