/*
 * Lays out the banner inside the prompt sheet as a full-width column, centred horizontally on the
 * theme background. Its children are a title, a medium spacer, another child and a final spacer
 * whose height follows the shared bannerHeight. The column node is emitted by hand: it is created
 * when first inserted and reused afterwards. Its measure policy, composition locals, key hash and
 * modifier are then set in that order, before the children are composed between startReusableNode
 * and endNode.
 */
package app.reminder.viewmodel;

import A8.t_2;

import B.T_2;
import B.g_2;

import androidx.compose.ui.layout.MeasurePolicy;

import T.E1_2;
import T.j_2;
import androidx.compose.runtime.Composer;
import T.o_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;
import app.ui.composables.BottomSheetKt;

import kotlin.Unit;

import z8.p_2;

final class NotificationsBanner implements p_2 {
    final MutableState val$bannerHeight;

    NotificationsBanner(MutableState bannerHeight) {
        this.val$bannerHeight = bannerHeight;
    }

    public final void compose(Composer composer, int i) {
        // Same skip rule as the sheet body: change bits equal to 2 plus a skipping composer keep
        // the earlier layout.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (o_2.H()) {
                o_2.Q(848598175, i, -1, "se.selnedor.asthmatuner.view.reminders.RemindersAllowNotificationsBottomSheet.<anonymous>.<anonymous>.<anonymous> (RemindersAllowNotificationsBottomSheet.kt:67)");
            };
            Modifier.Companion companionModifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.p_2.h(companionModifier, 0.0F, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier background = androidx.compose.foundation.b_2.d(fillWidth, ourTheme.getColors(composer, 6).getBackground(), null, 2, null);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            var bannerHeight = this.val$bannerHeight;
            MeasurePolicy measurePolicy = g_2.a(B.b_2.a.g(), alignment, composer, 48);
            int hash = j_2.a(composer, 0);
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.c_2.f(composer, background);
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = companion.getConstructor();
            if (composer.getApplier() == null) {
                j_2.c();
            };
            composer.startReusableNode();
            // On the first composition the node is built through the factory. On later passes the
            // existing node is reused, and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            };
            Composer updaterComposer = E1_2.a(composer);
            E1_2.b(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
            E1_2.b(updaterComposer, compositionLocals, companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBlock = companion.getSetCompositeKeyHash();
            // The key hash is set only when inserting or when it differs from the remembered one,
            // so an unchanged hash costs nothing on recomposition.
            if (updaterComposer.getInserting() || !t_2.d(updaterComposer.rememberedValue(), Integer.valueOf(hash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(hash));
                updaterComposer.apply(Integer.valueOf(hash), setBlock);
            };
            E1_2.b(updaterComposer, modifier, companion.getSetModifier());
            B.j_2 scope = B.j_2.a;
            BottomSheetKt.BottomSheetTitle(I0.g_2.a(2131951693, composer, 6), composer, 0);
            T_2.a(androidx.compose.foundation.layout.p_2.i(companionModifier, ourTheme.getSpacing(composer, 6).getMedium()), composer, 0);
            w.D_2.a(I0.c_2.c(2131231318, composer, 6), null, null, null, null, 0.0F, null, composer, 48, 124);
            // Leaves room for the measured height of the buttons panel.
            T_2.a(androidx.compose.foundation.layout.p_2.i(companionModifier, ((Number) bannerHeight.getValue()).intValue() / ((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity() + ourTheme.getSpacing(composer, 6).getMedium()), composer, 0);
            // Closes the node opened by startReusableNode; every child composed in between belongs
            // to this column.
            composer.endNode();
            if (o_2.H()) {
                o_2.P();
            };
        };
    }

    @Override
    public Object invoke(Object o, Object o1) {
        compose((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
