/*
 * Renders the grid's first item, a spacer whose SizeKt.i modifier takes sizes.getTop(), the value
 * SelectInhaler builds from the stored top bar height; buildGridContent wraps it under key
 * 511358306, the same key traced here.
 */
package app.pelrovio.prepareinhaler;

import layout.Sizes;
import layout.SpacerKt;

import grid.LazyItemScope;

import runtime.Composer;
import runtime.ComposerTracing;

import B.SizeKt;
import androidx.compose.ui.Modifier;

import base.EventPayload;

import functions.Function3;

final class HeaderSpacerItem implements Function3 {
    final Sizes sizes;

    HeaderSpacerItem(Sizes sizes) {
        this.sizes = sizes;
    }

    public final void render(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Renders unless the flag bits under 17 equal 16 and composer.u() is true, as in
        // FooterItem.
        if ((i & 17) != 16 || !composer.u()) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(511358306, i, -1, "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.MultipleInhalers.<anonymous>.<anonymous>.<anonymous> (SelectInhaler.kt:156)");
            }
            SpacerKt.a(SizeKt.i(Modifier.Companion, this.sizes.getTop()), composer, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        render((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return EventPayload.INSTANCE;
    }
}
