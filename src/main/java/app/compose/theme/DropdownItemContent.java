package app.compose.theme;

import A8.t_2;

import O.S_2;

import T.o_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import l8.J_2;

import se.selnedor.asthmatuner.model.models.DropdownField;

import z8.q_2;

/** Content of one drop-down menu item: the text for the item's value. */
final class DropdownItemContent implements q_2 {
    final DropdownField field;
    final Object value;

    DropdownItemContent(DropdownField field, Object value) {
        this.field = field;
        this.value = value;
    }

    /**
     * Shows getStringForValue(context, value) for this item's own value, not for the field's
     * current selection. When changed & 0x11 equals 16 (bit 4 set, bit 0 clear) and composer.u()
     * holds, composer.C() runs instead of the body.
     */
    public final void invoke(B.Q_2 $this$DropdownMenuItem, T.l_2 composer, int changed) {
        t_2.i($this$DropdownMenuItem, "$this$DropdownMenuItem");
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.C();
        } else {
            if (o_2.H()) {
                o_2.Q(-760617240, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.DropDownFieldImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InputFields.kt:563)");
            }
            S_2.b(field.getStringForValue((Context) composer.s(AndroidCompositionLocals_androidKt.g()), value), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (o_2.H()) {
                o_2.P();
            }
        }
    }

    /**
     * The arguments are cast to B.Q_2, T.l_2 and Number. Other types throw ClassCastException, and
     * a null changed throws NullPointerException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((B.Q_2) scope, (T.l_2) composer, ((Number) changed).intValue());
        return J_2.a;
    }
}
