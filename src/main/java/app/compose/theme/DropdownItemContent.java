package app.compose.theme;
import app.compose.Interop;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.ComposerKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import se.selnedor.asthmatuner.model.models.DropdownField;

import kotlin.jvm.functions.Function3;

/** Content of one drop-down menu item: the text for the item's value. */
final class DropdownItemContent implements Function3 {
    final DropdownField field;
    final Object value;

    DropdownItemContent(DropdownField field, Object value) {
        this.field = field;
        this.value = value;
    }

    /**
     * Shows getStringForValue(context, value) for this item's own value, not for the field's
     * current selection. When changed & 0x11 equals 16 (bit 4 set, bit 0 clear) and composer.getSkipping()
     * holds, composer.skipToGroupEnd() runs instead of the body.
     */
    public final void invoke(RowScope $this$DropdownMenuItem, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-760617240, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.DropDownFieldImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InputFields.kt:563)");
            }
            Interop.text(field.getStringForValue((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), value), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * The arguments are cast to RowScope, Composer and Number. Other types throw ClassCastException, and
     * a null changed throws NullPointerException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
