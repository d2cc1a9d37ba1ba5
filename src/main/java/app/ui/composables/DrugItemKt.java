package app.ui.composables;

import A8.t_2;

import D0.F_2;

import G.g_2;

import T.E1_2;
import T.L0_2;
import T.X0_2;
import T.j_2;
import T.l_2;
import T.o_2;
import T.x_2;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.e_2;

import app.compose.components.Icons;
import app.compose.components.OurTheme;

import g0.c_2;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.Drug;

import z8.a_2;

/**
 * Drug card: an image with an optional cancel or check icon, then the name and strength, inside a
 * bordered, clickable row.
 */
public abstract class DrugItemKt {
    /**
     * Restart entry point that replays the call with the arguments captured when the previous
     * composition ended.
     */
    public static J_2 restartDrugItem(e_2 modifier, Drug drug, boolean selected, boolean showCancel, boolean showCheck,
            a_2 onClick, int changed, int defaults, l_2 composer, int force) {
        return recomposeDrugItem(modifier, drug, selected, showCancel, showCheck, onClick, changed, defaults, composer,
                force);
    }

    public static final void DrugItem(e_2 modifier, Drug drug, boolean selected, boolean showCancel, boolean showCheck,
            a_2 onClick, l_2 composer, int changed, int defaults) {
        // dirty holds 3 bits per argument from bit 1: modifier 0x6, drug 0x30, selected 0x180,
        // showCancel 0xc00, showCheck 0x6000, onClick 0x30000; bit 0 forces recomposition.
        int dirty = changed;
        // drug and onClick must be non-null; the check throws before any group is started.
        t_2.i(drug, "drug");
        t_2.i(onClick, "onClick");
        // The group key must stay the same across compositions, or the stored slots for this call
        // are not matched.
        l_2 composerStartRestartGroup = composer.q(1233442856);
        // Record for each argument whether it is defaulted, known or has to be compared.
        int modifierDefault = defaults & 1;
        e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // An argument compared as different sets 4 in its slot and an equal one sets 2; later
            // slots use the same pair shifted by 3 bits (32/16, 256/128, ...).
            dirty = (composerStartRestartGroup.S(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.m(drug) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.c(selected) ? 256 : 128;
        }
        int showCancelDefault = defaults & 8;
        if (showCancelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.c(showCancel) ? 2048 : 1024;
        }
        int showCheckDefault = defaults & 0x10;
        if (showCheckDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.c(showCheck) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerStartRestartGroup.m(onClick) ? 131072 : 65536;
        }
        // Nothing changed and skipping is allowed.
        if ((0x12493 & dirty) == 74898 && composerStartRestartGroup.u()) {
            // When skipping, the default substitutions below are not applied, so the restart scope
            // captures the raw arguments.
            composerStartRestartGroup.C();
        } else {
            // Only modifier, showCancel and showCheck have defaults; drug, selected and onClick
            // get nothing substituted.
            if (modifierDefault != 0) {
                currentModifier = e_2.a_5;
            }
            if (showCancelDefault != 0) {
                showCancel = false;
            }
            if (showCheckDefault != 0) {
                showCheck = false;
            }
            // Tracing runs only when enabled, and this start must be paired with the P() call at
            // the end.
            if (o_2.H()) {
                o_2.Q(1233442856, dirty, -1, "se.selnedor.asthmatuner.compose.composables.Drug (Drug.kt:36)");
            }
            e_2 fillWidth = p_2.h(currentModifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            e_2 cardBackground = b_2.c(
                    k0.k_2.b(fillWidth, theme.getDimens(composerStartRestartGroup, 6).getElevation(),
                            g_2.c(theme.getDimens(composerStartRestartGroup, 6).getCornerRadius()), false, 0L, 0L, 28,
                            null),
                    theme.getColors(composerStartRestartGroup, 6).getCardBackground(),
                    g_2.c(theme.getDimens(composerStartRestartGroup, 6).getCornerRadius()));
            float borderWidth = Y0.h_2.o(3);
            long borderColor;
            if (selected) {
                // Each branch opens its own keyed group so a change of selection does not reuse
                // the other branch's slots; J() closes whichever one was opened.
                composerStartRestartGroup.T(106533898);
                borderColor = theme.getColors(composerStartRestartGroup, 6).getSelectedColor();
            } else {
                composerStartRestartGroup.T(106534666);
                borderColor = theme.getColors(composerStartRestartGroup, 6).getUnselectedColor();
            }
            composerStartRestartGroup.J();
            e_2 bordered = w.e_2.e(cardBackground, w.h_2.a(borderWidth, borderColor),
                    g_2.c(theme.getDimens(composerStartRestartGroup, 6).getCornerRadius()));
            // While the cancel icon is shown, the card itself takes no clicks; the cancel icon
            // calls the same onClick instead.
            boolean clickEnabled = !showCancel;
            composerStartRestartGroup.T(106539724);
            // 131072 (0x20000) means onClick was compared and found different; only then, or when
            // the slot is still empty, is the wrapper rebuilt and stored.
            int onClickBits = 0x70000 & dirty;
            int onClickChanged = onClickBits == 131072 ? 1 : 0;
            Object rememberedClick = composerStartRestartGroup.f();
            if (onClickChanged != 0 || rememberedClick == l_2.a.a()) {
                rememberedClick = (a_2) () -> invokeOnClick(onClick);
                composerStartRestartGroup.K(rememberedClick);
            }
            a_2 clickAction = (a_2) rememberedClick;
            composerStartRestartGroup.J();
            e_2 clickableCard = d_2.d(bordered, clickEnabled, null, null, clickAction, 6, null);
            c_2.a_2 alignment = c_2.a;
            c_2.b_2 centerVertically = alignment.g();
            F_2 rowPolicy = B.g_2.a(B.b_2.a.g(), centerVertically, composerStartRestartGroup, 48);
            int rowKeyHash = j_2.a(composerStartRestartGroup, 0);
            x_2 rowLocals = composerStartRestartGroup.G();
            e_2 rowModifier = androidx.compose.ui.c_2.f(composerStartRestartGroup, clickableCard);
            F0.g_2.a_2 node = F0.g_2.a_5;
            a_2 rowFactory = node.a();
            // j_2.c() is reached only when w() returns null.
            if (composerStartRestartGroup.w() == null) {
                j_2.c();
            }
            // Opens the row node: created with the factory while inserting, reused otherwise; the
            // last Q() call below closes it.
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.D(rowFactory);
            } else {
                composerStartRestartGroup.I();
            }
            l_2 rowUpdater = E1_2.a(composerStartRestartGroup);
            E1_2.b(rowUpdater, rowPolicy, node.e());
            E1_2.b(rowUpdater, rowLocals, node.g());
            z8.p_2 setRowKeyHash = node.b();
            // The key hash is written only on insert or when it differs from the stored value.
            if (rowUpdater.n() || !t_2.d(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.l(rowKeyHash, setRowKeyHash);
            }
            E1_2.b(rowUpdater, rowModifier, node.f());
            B.j_2 rowScope = B.j_2.a;
            e_2.a_2 modifierCompanion = e_2.a_5;
            e_2 boxFill = p_2.h(modifierCompanion, 0.0F, 1, null);
            F_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
            int boxKeyHash = j_2.a(composerStartRestartGroup, 0);
            x_2 boxLocals = composerStartRestartGroup.G();
            e_2 boxModifier = androidx.compose.ui.c_2.f(composerStartRestartGroup, boxFill);
            a_2 boxFactory = node.a();
            if (composerStartRestartGroup.w() == null) {
                j_2.c();
            }
            // Opens the box node holding the image and the icon; the first Q() after the icon
            // branches closes it, so the spacers and texts belong to the row.
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.D(boxFactory);
            } else {
                composerStartRestartGroup.I();
            }
            l_2 boxUpdater = E1_2.a(composerStartRestartGroup);
            E1_2.b(boxUpdater, boxPolicy, node.e());
            E1_2.b(boxUpdater, boxLocals, node.g());
            z8.p_2 setBoxKeyHash = node.b();
            if (boxUpdater.n() || !t_2.d(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.l(boxKeyHash, setBoxKeyHash);
            }
            E1_2.b(boxUpdater, boxModifier, node.f());
            B.c_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            String imageLink = drug.getImageLink();
            D0.h_2 contentScale = D0.h_2.a.f();
            e_2 imageModifier = p_2.i(
                    androidx.compose.foundation.layout.m_2.i(boxScope.a(modifierCompanion, alignment.l()),
                            theme.getDimens(composerStartRestartGroup, 6).getPadding()),
                    Y0.h_2.o(109));
            int changedFlag = 1;
            D3.i_2.a(imageLink, null, imageModifier, null, null, null, contentScale, 0.0F, null, 0,
                    composerStartRestartGroup, 1572912, 952);
            // showCancel wins when both flags are true; the check icon appears only while cancel
            // is hidden.
            if (showCancel) {
                composerStartRestartGroup.T(-1735764575);
                Icons icons = theme.getIcons(composerStartRestartGroup, 6);
                e_2 cancelModifier = boxScope.a(modifierCompanion, alignment.m());
                long cancelColor = theme.getColors(composerStartRestartGroup, 6).getCancelIconColor();
                Icons.IconType iconType = Icons.IconType.CANCEL_CIRCLE;
                Icons.IconSize iconSize = Icons.IconSize.MEDIUM;
                composerStartRestartGroup.T(-1441457110);
                // Same test as for the card click: the cancel wrapper is rebuilt only when onClick
                // changed or the slot is empty.
                int cancelChanged = onClickBits != 131072 ? 0 : changedFlag;
                Object rememberedCancel = composerStartRestartGroup.f();
                if (cancelChanged != 0 || rememberedCancel == l_2.a.a()) {
                    rememberedCancel = (a_2) () -> invokeOnCancel(onClick);
                    composerStartRestartGroup.K(rememberedCancel);
                }
                a_2 cancelAction = (a_2) rememberedCancel;
                composerStartRestartGroup.J();
                icons.iconButton(cancelModifier, cancelColor, 0L, iconType, iconSize, cancelAction,
                        composerStartRestartGroup, 27648, 4);
                composerStartRestartGroup.J();
            } else if (showCheck) {
                composerStartRestartGroup.T(-1735417685);
                theme.getIcons(composerStartRestartGroup, 6)
                        .icon(androidx.compose.foundation.layout.m_2.i(boxScope.a(modifierCompanion, alignment.m()),
                                theme.getDimens(composerStartRestartGroup, 6).getPadding()),
                        theme.getColors(composerStartRestartGroup, 6).getCheckIconColor(),
                        theme.getColors(composerStartRestartGroup, 6).getCheckIconBackground(),
                        Icons.IconType.CHECK_CIRCLE_FILLED, Icons.IconSize.MEDIUM, composerStartRestartGroup, 27648, 0);
                composerStartRestartGroup.J();
            } else {
                // This empty group keeps the group structure the same shape across all three
                // branches.
                composerStartRestartGroup.T(-1735023675);
                composerStartRestartGroup.J();
            }
            composerStartRestartGroup.Q();
            B.T_2.a(p_2.i(modifierCompanion, theme.getDimens(composerStartRestartGroup, 6).getSpacing()),
                    composerStartRestartGroup, 0);
            e_2 namePadding = androidx.compose.foundation.layout.m_2.k(modifierCompanion,
                    theme.getDimens(composerStartRestartGroup, 6).getPadding(), 0.0F, 2, null);
            String name = drug.getName();
            M0.Q_2 titleStyle = theme.getTypography(composerStartRestartGroup, 6).getTitleStyle();
            X0.i_2.a_2 textAlign = X0.i_2.b;
            int nameAlign = textAlign.a();
            O.S_2.b(name, namePadding, theme.getColors(composerStartRestartGroup, 6).getTitleColor(), 0L, null, null,
                    null, 0L, null, X0.i_2.h(nameAlign), 0L, 0, false, 0, 0, null, titleStyle,
                    composerStartRestartGroup, 0, 0, 65016);
            B.T_2.a(p_2.i(modifierCompanion, theme.getDimens(composerStartRestartGroup, 6).getPadding()),
                    composerStartRestartGroup, 0);
            e_2 strengthPadding = androidx.compose.foundation.layout.m_2.k(modifierCompanion,
                    theme.getDimens(composerStartRestartGroup, 6).getPadding(), 0.0F, 2, null);
            String strength = drug.getStrength();
            M0.Q_2 subtitleStyle = theme.getTypography(composerStartRestartGroup, 6).getSubtitleStyle();
            int strengthAlign = textAlign.a();
            O.S_2.b(strength, strengthPadding, theme.getColors(composerStartRestartGroup, 6).getSubtitleColor(), 0L,
                    null, null, null, 0L, null, X0.i_2.h(strengthAlign), 0L, 0, false, 0, 0, null, subtitleStyle,
                    composerStartRestartGroup, 0, 0, 65016);
            B.T_2.a(p_2.i(modifierCompanion, theme.getDimens(composerStartRestartGroup, 6).getSpacing()),
                    composerStartRestartGroup, 0);
            composerStartRestartGroup.Q();
            if (o_2.H()) {
                o_2.P();
            }
        }
        // z() returning null means no restart scope is registered for this call.
        X0_2 scope = composerStartRestartGroup.z();
        if (scope != null) {
            // Copies are needed because the lambda can capture only effectively final locals.
            e_2 finalModifier = currentModifier;
            boolean finalShowCancel = showCancel;
            boolean finalShowCheck = showCheck;
            // changed and defaults go back as received; recomposeDrugItem then sets bit 0 so the
            // replay never skips.
            scope.a((nextComposer, force) -> restartDrugItem(finalModifier, drug, selected, finalShowCancel,
                    finalShowCheck, onClick, changed, defaults, (l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Adapts the callback to the Unit-returning lambda type; invokeOnCancel does the same with the
     * same callback.
     */
    private static final J_2 invokeOnClick(a_2 onClick) {
        onClick.invoke();
        return J_2.a;
    }

    private static final J_2 invokeOnCancel(a_2 onClick) {
        onClick.invoke();
        return J_2.a;
    }

    private static final J_2 recomposeDrugItem(e_2 modifier, Drug drug, boolean selected, boolean showCancel,
            boolean showCheck, a_2 onClick, int changed, int defaults, l_2 composer, int force) {
        // changed | 1 sets the force bit, so the skip test fails on a restart.
        DrugItem(modifier, drug, selected, showCancel, showCheck, onClick, composer, L0_2.a(changed | 1), defaults);
        return J_2.a;
    }
}
