/*
 * Renders one lazy list row. For each index it takes the DeviceInfo from the captured list and
 * composes showFoundSpirometer with the captured view model. The captured list is the same one
 * whose size set the item count, so every index the lazy list asks for lies inside it.
 */
package alritra;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.alrovik.DeviceInfo;

public final class SpirometerItemRenderer extends Lambda implements Function4 {
    final List spirometers;
    final AlriTraViewModel viewModel;

    public SpirometerItemRenderer(List spirometers, AlriTraViewModel alriTraViewModel) {
        super(4);
        this.spirometers = spirometers;
        this.viewModel = alriTraViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // A skip needs bits 2, 16 and 128 set and bit 1 clear, which is what the mask 147 covers.
        // Bits 2 and 16 come from the unchanged scope and index checks above; bit 128 can only
        // come from the incoming flags.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        DeviceInfo deviceInfo = (DeviceInfo) this.spirometers.get(i);
        composer.startReplaceGroup(-1828975032);
        // The replace group around the call keeps each row's slots separate from the surrounding
        // item group.
        AlriTraScreenKt.showFoundSpirometer(this.viewModel, deviceInfo, composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
