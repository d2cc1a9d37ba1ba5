package app.compose.theme;

import A8.Intrinsics;

import B.T_2;

import G.g_2;

import O.S_2;

import T.E1_2;
import T.Composer;
import T.j_2;
import T.o_2;
import T.x_2;

import X0.i_2;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.ui.e_2;

import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.OurTheme;

import l8.J_2;

import z8.Function0;
import z8.Function2;

/**
 * Body of the generic dialog: a column holding the title, the body text, the primary or
 * destructive button, and the secondary button. Compose calls it as a two-argument function of
 * composer and change flags.
 */
final class GenericDialogContent implements Function2 {
    final String text;
    final Function0<J_2> onConfirm;
    final Function0<J_2> onDismiss;
    final String title;
    final boolean hideSecondary;
    final String secondaryButtonText;
    final String primaryButtonText;
    final boolean destructive;

    GenericDialogContent(String title, String text, boolean destructive, String primaryButtonText, Function0<J_2> onConfirm, boolean hideSecondary, String secondaryButtonText, Function0<J_2> onDismiss) {
        this.title = title;
        this.text = text;
        this.destructive = destructive;
        this.primaryButtonText = primaryButtonText;
        this.onConfirm = onConfirm;
        this.hideSecondary = hideSecondary;
        this.secondaryButtonText = secondaryButtonText;
        this.onDismiss = onDismiss;
    }

    public final void content(Composer composer, int $changed) {
        // If the low flag bits say nothing changed and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if (($changed & 3) == 2 && composer.u()) {
            composer.C();
            return;
        }
        if (o_2.H()) {
            o_2.Q(487360854, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.dialogs.<no name provided>.GenericDialog.<anonymous> (Dialogs.kt:41)");
        }
        // Modifiers apply from outer to inner. The getSpacing step therefore sits outside the
        // background shape, and the getPadding step sits inside it.
        e_2 modifier = m_2.i(androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.p_2.h(m_2.i(e_2.a_5, OurTheme.INSTANCE.getSizes(composer, 6).getSpacing()), 0.0f, 1, null), OurTheme.INSTANCE.getColors(composer, 6).getBackground(), g_2.c(OurTheme.INSTANCE.getSizes(composer, 6).getCornerRadius())), OurTheme.INSTANCE.getSizes(composer, 6).getPadding());
        String title = this.title;
        String text = this.text;
        boolean destructive = this.destructive;
        String primaryButtonText = this.primaryButtonText;
        Function0<J_2> onConfirm = this.onConfirm;
        boolean hideSecondary = this.hideSecondary;
        String secondaryButtonText = this.secondaryButtonText;
        Function0<J_2> onDismiss = this.onDismiss;
        // Column layout node
        D0.F_2 measurePolicy = B.g_2.a(B.b_2.a.g(), g0.c_2.a.j(), composer, 0);
        int compositeKeyHash = j_2.a(composer, 0);
        x_2 localMap = composer.G();
        e_2 materializedModifier = androidx.compose.ui.c_2.f(composer, modifier);
        F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
        Function0 factory = nodeCompanion.a();
        if (composer.w() == null) {
            j_2.c();
        }
        composer.t();
        // When inserting, a new node is created from factory. Otherwise the existing node is
        // reused and only updated.
        if (composer.n()) {
            composer.D(factory);
        } else {
            composer.I();
        }
        Composer updater = E1_2.a(composer);
        E1_2.b(updater, measurePolicy, nodeCompanion.e());
        E1_2.b(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only on insert or when it differs from the stored value. This
        // avoids redundant node updates on recomposition.
        if (updater.n() || !Intrinsics.d(updater.f(), Integer.valueOf(compositeKeyHash))) {
            updater.K(Integer.valueOf(compositeKeyHash));
            updater.l(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        E1_2.b(updater, materializedModifier, nodeCompanion.f());
        B.j_2 columnScope = B.j_2.a;
        M0.Q_2 titleStyle = OurTheme.INSTANCE.getTypography(composer, 6).getTitle();
        S_2.b(title, null, OurTheme.INSTANCE.getColors(composer, 6).getTitleText(), 0, null, null, null, 0, null, i_2.h(i_2.b.f()), 0, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65018);
        T_2.a(androidx.compose.foundation.layout.p_2.i(e_2.a_5, OurTheme.INSTANCE.getSizes(composer, 6).getSpacing()), composer, 0);
        M0.Q_2 bodyStyle = OurTheme.INSTANCE.getTypography(composer, 6).getBody();
        S_2.b(text, null, OurTheme.INSTANCE.getColors(composer, 6).getBodyText(), 0, null, null, null, 0, null, i_2.h(i_2.b.f()), 0, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
        T_2.a(androidx.compose.foundation.layout.p_2.i(e_2.a_5, OurTheme.INSTANCE.getSizes(composer, 6).getPadding()), composer, 0);
        // Each branch opens its own group key. Switching destructive therefore replaces the
        // remembered click wrapper instead of reusing the other branch's slot.
        if (destructive) {
            composer.T(776058579);

            Buttons buttons = OurTheme.INSTANCE.getButtons(composer, 6);
            e_2 fillWidth = androidx.compose.foundation.layout.p_2.h(e_2.a_5, 0.0f, 1, null);
            BadgeSize size = BadgeSize.LARGE;
            composer.T(-667695286);
            boolean changed = composer.S(onConfirm);
            Object remembered = composer.f();
            if (changed || remembered == Composer.a.a()) {
                // The click wrapper is remembered per onConfirm. A different onConfirm instance
                // yields a new wrapper.
                remembered = (Function0) () -> GenericDialogContent.invokeFirst(onConfirm);
                composer.K(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.J();
            buttons.DestructiveButton(primaryButtonText,
                onClick,
                fillWidth, size, false, hideSecondary, composer,
                3456, 16);
            composer.J();
        } else {

            composer.T(776401687);

            Buttons buttons = OurTheme.INSTANCE.getButtons(composer, 6);
            e_2 fillWidth = androidx.compose.foundation.layout.p_2.h(e_2.a_5, 0.0f, 1, null);
            BadgeSize size = BadgeSize.LARGE;
            composer.T(-667684342);
            boolean changed = composer.S(onConfirm);
            Object remembered = composer.f();
            if (changed || remembered == Composer.a.a()) {
                remembered = (Function0) () -> GenericDialogContent.invokeSecond(onConfirm);
                composer.K(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.J();
            buttons.PrimaryButton(primaryButtonText,
                onClick,
                fillWidth, null, size, null, null, false, hideSecondary, composer,
                24960, 232);
            composer.J();
        }
        T_2.a(androidx.compose.foundation.layout.p_2.i(e_2.a_5, OurTheme.INSTANCE.getSizes(composer, 6).getSpacing()), composer, 0);
        Buttons buttons = OurTheme.INSTANCE.getButtons(composer, 6);
        e_2 fillWidth = androidx.compose.foundation.layout.p_2.h(e_2.a_5, 0.0f, 1, null);
        // hideSecondary disables the secondary button here. It is also passed to whichever primary
        // button was drawn above.
        boolean secondaryEnabled = !hideSecondary;
        BadgeSize size = BadgeSize.LARGE;
        composer.T(-667671926);
        boolean changed = composer.S(onDismiss);
        Object remembered = composer.f();
        if (changed || remembered == Composer.a.a()) {
            remembered = (Function0) () -> GenericDialogContent.invokeThird(onDismiss);
            composer.K(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.J();
        buttons.SecondaryButton(secondaryButtonText, onClick, fillWidth, size, null, null, secondaryEnabled, false, composer, 3456, 176);
        // Ends the column node started before the children were emitted. It must come after the
        // last child.
        composer.Q();
        if (o_2.H()) {
            o_2.P();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return J_2.a;
    }

    private static final J_2 invokeFirst(Function0 onConfirm) {
        onConfirm.invoke();
        return J_2.a;
    }

    private static final J_2 invokeSecond(Function0 onConfirm) {
        onConfirm.invoke();
        return J_2.a;
    }

    private static final J_2 invokeThird(Function0 onDismiss) {
        onDismiss.invoke();
        return J_2.a;
    }
}
