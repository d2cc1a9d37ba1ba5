/*
 * Renders the grid's last item, a column holding Waves, and stretches it toward the bottom of the
 * grid. It shares two states with MultipleInhalers: footerTop, which this item writes from its own
 * layout coordinates through a remembered callback, and gridHeight, written by the grid's size
 * callback. The column's minimum height is gridHeight minus footerTop, converted through the
 * captured density.
 */
package app.pelrovio.prepareinhaler;

import intrinsics.Intrinsics;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.Sizes;

import grid.LazyItemScope;

import androidx.compose.ui.layout.LayoutCoordinates;
import measure.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;

import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerTracing;
import runtime.CompositionLocalMap;
import runtime.MutableFloatState;
import runtime.MutableIntState;
import runtime.Updater;

import unit.Density;

import app.ui.composables.WavesKt;

import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import measure.OnGloballyPositionedModifierKt;

import alignment.Alignment;

import app.compose.components.OurTheme;

import base.EventPayload;

import geometry.Offset;

import node.ComposeUiNode;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

final class FooterItem implements Function3 {
    final Density density;
    final MutableFloatState footerTop;
    final MutableIntState gridHeight;
    final Sizes sizes;

    FooterItem(Density density, MutableFloatState footerTop, MutableIntState gridHeight, Sizes sizes) {
        this.density = density;
        this.footerTop = footerTop;
        this.gridHeight = gridHeight;
        this.sizes = sizes;
    }

    /**
     * Writes into footerTop a float taken from the coordinates via LayoutCoordinatesKt.e and
     * Offset.n; the remembered onPositioned lambda in render is its only caller.
     */
    private static final EventPayload updateFooterTop(MutableFloatState footerTop, LayoutCoordinates coordinates) {
        footerTop.k(Offset.n(LayoutCoordinatesKt.e(coordinates)));
        return EventPayload.INSTANCE;
    }

    public final void render(LazyItemScope lazyItemScope, Composer composer, int i) {
        // Renders unless the flag bits under 17 equal 16 and composer.u() is true: i = 16 may
        // skip, while i = 0 or 17 always renders.
        if ((i & 17) != 16 || !composer.u()) {
            if (ComposerTracing.isTraceInProgress()) {
                // The key -81916950 matches the one buildGridContent gives ComposableLambdaKt.c
                // for this item.
                ComposerTracing.traceEventStart(-81916950, i, -1, "se.selnedor.asthmatuner.view.pelrovio.prepareinhaler.MultipleInhalers.<anonymous>.<anonymous>.<anonymous> (SelectInhaler.kt:204)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            composer.T(-611049227);
            MutableFloatState footerTopState = this.footerTop;
            Object onPositionedValue = composer.f();
            // Created and stored only while the slot equals Composer.a.a(), so later passes keep
            // the first lambda and the footerTop it captured.
            if (onPositionedValue == Composer.a.a()) {
                onPositionedValue = (Function1) coordinates -> updateFooterTop(footerTopState, (LayoutCoordinates) coordinates);
                composer.K(onPositionedValue);
            }
            Function1 onPositioned = (Function1) onPositionedValue;
            composer.J();
            Modifier positioned = OnGloballyPositionedModifierKt.a(modifierCompanion, onPositioned);
            // The footer is at least as tall as the grid space left below its own position
            Modifier columnModifier = SizeKt.b(positioned, 0.0f, this.density.B0(this.gridHeight.e() - this.footerTop.c()), 1, null);
            Sizes sizes = this.sizes;
            // The node setup from here to composer.Q() follows the same sequence as the column in
            // OneInhaler and the box in SelectInhaler.
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.j(), composer, 0);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.G();
            Modifier materialized = ComposedModifierKt.f(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
            Function0 factory = nodeCompanion.a();
            if (composer.w() == null) {
                ComposablesKt.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !Intrinsics.d(updater.f(), Integer.valueOf(keyHash))) {
                updater.K(Integer.valueOf(keyHash));
                updater.l(Integer.valueOf(keyHash), setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.f());
            // sizes.getBottom() is the value SelectInhaler builds from the stored button height.
            WavesKt.Waves(ColumnScopeInstance.a, OurTheme.INSTANCE.getColors(composer, 6).getWaves(), 0L, sizes.getBottom(), null, null, composer, 6, 26);
            composer.Q();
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
