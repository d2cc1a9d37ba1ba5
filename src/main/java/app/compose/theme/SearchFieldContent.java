package app.compose.theme;

import A8.t_2;

import B.S_2;
import B.T_2;

import F0.g_2;

import T.E1_2;
import T.j_2;
import T.o_2;
import T.x_2;

import X0.i_2;

import Y0.h_2;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.ui.Modifier;

import l8.J_2;

import n0.w0_2;

import theme.Icons;
import app.compose.components.OurTheme;

import z8.a_2;
import z8.p_2;
import z8.q_2;

/** Decoration of the search field: search icon, hint or entered text, and a clear button. */
final class SearchFieldContent implements q_2 {
    /**
     * text is fixed at construction. A new instance is built on each run of SearchInputFieldImpl,
     * so the hint and the clear button follow the latest text.
     */
    final String text;
    final z8.l_2 onTextChange;
    final String hint;

    SearchFieldContent(String text, z8.l_2 onTextChange, String hint) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.hint = hint;
    }

    /**
     * Clearing goes through onTextChange with "", so the text empties only if the caller stores
     * it. The hint then returns because the length is 0.
     */
    private static final J_2 clear(z8.l_2 onTextChange) {
        onTextChange.invoke("");
        return J_2.a;
    }

    public final void invoke(p_2 innerTextField, T.l_2 composer, int changed) {
        t_2.i(innerTextField, "innerTextField");
        // If bits 1..2 of changed are empty, they are filled with 4 when
        // composer.m(innerTextField) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.m(innerTextField) ? 4 : 2;
        }
        // 0x13 covers bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear. If
        // composer.u() also holds, composer.C() runs and nothing below is built.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.C();
        } else {
            if (o_2.H()) {
                o_2.Q(-1780727971, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.SearchInputFieldImpl.<anonymous> (InputFields.kt:172)");
            }
            g0.c_2.a_2 alignment = g0.c_2.a;
            g0.c_2.c_3 centerVertically = alignment.i();
            CharSequence currentText = text;
            z8.l_2 textChangeListener = onTextChange;
            String hintText = hint;
            Modifier.Companion companion = Modifier.Companion;
            B.b_2 arrangement = B.b_2.a;
            D0.F_2 rowPolicy = B.O_2.b(arrangement.f(), centerVertically, composer, 48);
            int keyHash = j_2.a(composer, 0);
            x_2 localMap = composer.G();
            Modifier materialized = androidx.compose.ui.c_2.f(composer, companion);
            g_2.a_2 nodeCompanion = g_2.a_5;
            a_2 factory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            // Emit the outer row's layout node and set its policy, locals and modifier.
            composer.t();
            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            }
            T.l_2 updater = E1_2.a(composer);
            E1_2.b(updater, rowPolicy, nodeCompanion.e());
            E1_2.b(updater, localMap, nodeCompanion.g());
            p_2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !t_2.d(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            E1_2.b(updater, materialized, nodeCompanion.f());
            S_2 rowScope = S_2.a;
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier weighted = B.Q_2.c(rowScope, m_2.i(companion, ourTheme.getDimens(composer, 6).searchPadding()),
                    1.0F, false, 2, null);
            g0.c_2.c_3 innerCenterVertically = alignment.i();
            D0.F_2 innerRowPolicy = B.O_2.b(arrangement.f(), innerCenterVertically, composer, 48);
            int innerKeyHash = j_2.a(composer, 0);
            x_2 innerLocalMap = composer.G();
            Modifier innerMaterialized = androidx.compose.ui.c_2.f(composer, weighted);
            a_2 innerFactory = nodeCompanion.a();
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
            E1_2.b(innerUpdater, innerRowPolicy, nodeCompanion.e());
            E1_2.b(innerUpdater, innerLocalMap, nodeCompanion.g());
            p_2 innerSetKeyHash = nodeCompanion.b();
            if (innerUpdater.n() || !t_2.d(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.K(innerKeyHash);
                innerUpdater.l(innerKeyHash, innerSetKeyHash);
            }
            E1_2.b(innerUpdater, innerMaterialized, nodeCompanion.f());
            Modifier iconModifier = androidx.compose.foundation.layout.p_2.p(m_2.k(companion, 0.0F, 0.0F, 3, null),
                    h_2.o(18));
            w.D_2.a(I0.c_2.c(2131231333, composer, 6), null, iconModifier, null, null, 0.0F,
                    w0_2.a_2.b(w0_2.b, ourTheme.getColors(composer, 6).icon(), 0, 2, null), composer, 432, 56);
            T_2.a(androidx.compose.foundation.layout.p_2.u(companion, ourTheme.getDimens(composer, 6).spacingSmall()),
                    composer, 0);
            D0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
            int boxKeyHash = j_2.a(composer, 0);
            x_2 boxLocalMap = composer.G();
            Modifier boxMaterialized = androidx.compose.ui.c_2.f(composer, companion);
            a_2 boxFactory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(boxFactory);
            } else {
                composer.I();
            }
            T.l_2 boxUpdater = E1_2.a(composer);
            E1_2.b(boxUpdater, boxPolicy, nodeCompanion.e());
            E1_2.b(boxUpdater, boxLocalMap, nodeCompanion.g());
            p_2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.n() || !t_2.d(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.K(boxKeyHash);
                boxUpdater.l(boxKeyHash, boxSetKeyHash);
            }
            E1_2.b(boxUpdater, boxMaterialized, nodeCompanion.f());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // The hint is drawn under the text field only while nothing has been entered.
            composer.T(-318952104);
            if (currentText.length() == 0) {
                M0.Q_2 hintStyle = ourTheme.getTypography(composer, 6).body();
                int center = i_2.b.f();
                O.S_2.b(hintText, null, ourTheme.getColors(composer, 6).hint(), 0L, null, null, null, 0L, null,
                        i_2.h(center), 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65018);
            }
            composer.J();
            // innerTextField gets its own group, the bits set at the top of this method.
            innerTextField.invoke(composer, changed & 0xe);
            composer.Q();
            composer.Q();
            composer.T(-15590561);
            // The clear button appears only for non-empty text, so it never shows together with
            // the hint.
            if (currentText.length() > 0) {
                Icons icons = IconsKt.getImpl();
                long clearColor = ourTheme.getColors(composer, 6).clearIcon();
                Icons.IconType iconType = Icons.IconType.CANCEL_SMALL;
                Icons.IconSize iconSize = Icons.IconSize.SMALL;
                composer.T(-15582332);
                z8.l_2 listener = textChangeListener;
                // Keyed on the listener so the button never calls an earlier onTextChange.
                boolean listenerChanged = composer.S(listener);
                Object rememberedClear = composer.f();
                if (listenerChanged || rememberedClear == T.l_2.a.a()) {
                    rememberedClear = (a_2) () -> clear(listener);
                    composer.K(rememberedClear);
                }
                a_2 onClear = (a_2) rememberedClear;
                composer.J();
                icons.iconButton(null, clearColor, 0L, iconType, iconSize, onClear, composer, 1600512, 5);
            }
            composer.J();
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
        }
    }

    /**
     * Casts to p_2, T.l_2 and Number. Other types throw ClassCastException, and a null changed
     * throws NullPointerException.
     */
    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        invoke((p_2) innerTextField, (T.l_2) composer, ((Number) changed).intValue());
        return J_2.a;
    }
}
