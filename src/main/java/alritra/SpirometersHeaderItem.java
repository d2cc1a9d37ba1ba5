/*
 * Draws the first lazy list item as a single Spacer that carries the modifier given to
 * SpirometersList. That modifier is built by the screen from its shared Dp state, so it is the
 * only place that value shapes the list.
 */
package alritra;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SpirometersHeaderItem implements Function3 {
    final Modifier modifier;

    SpirometersHeaderItem(Modifier modifier) {
        this.modifier = modifier;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The scope argument is never checked for changes. The item skips only when the incoming
        // flags have bit 16 set and bit 1 clear: 16 & 17 is 16, while a forced 17 recomposes.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1080950176, i, -1, "se.selnedor.asthmatuner.view.alritra.newconnectspirometer.SpirometersList.<anonymous>.<anonymous>.<anonymous> (AlriTraScreen.kt:107)");
        }
        SpacerKt.Spacer(this.modifier, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
