/*
 * Draws the last grid item, a column holding a wave, sized to the space left in the grid below it.
 * After each layout the item writes a value taken from its own coordinates into footerTop, while
 * MultipleInhalers' grid writes its pixel height into gridHeight through trackHeightPx. This item
 * reads both states during composition, so a write to either recomposes it with a new height.
 * MultipleInhalers remembers both states and the density, and the lazy grid reaches renderDivider
 * through invoke.
 */
package lanmeren;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import B.PaddingValues;
import B.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import measure.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import app.ui.composables.WavesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.compose.components.OurTheme;

/**
 * Last grid item: a wave that fills the grid height left below the drug cells.
 */
final class SelectInhalerKt$GridDividerItem implements Function3 {
    /**
     * Turns the pixel difference into Dp for the item's height.
     */
    final Density density;
    final MutableFloatState footerTop;
    final MutableIntState gridHeight;
    final PaddingValues sizes;

    SelectInhalerKt$GridDividerItem(Density density, MutableFloatState footerTop, MutableIntState gridHeight, PaddingValues sizes) {
        this.density = density;
        this.footerTop = footerTop;
        this.gridHeight = gridHeight;
        this.sizes = sizes;
    }

    /**
     * Called after global positioning with this item's layout coordinates, and stores a value
     * derived from them through Offset.n. A null argument throws from the not-null check.
     */
    private static Unit updateOffset(MutableFloatState footerTop, LayoutCoordinates coords) {
        Intrinsics.checkNotNullParameter(coords, "it");
        footerTop.setFloatValue(Offset.n(LayoutCoordinatesKt.e(coords)));
        return Unit.INSTANCE;
    }

    public final void renderDivider(LazyGridItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");

        // Skips only when the flags show the scope unchanged and the composer allows skipping.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1067723240, $changed, -1, "se.selnedor.asthmatuner.view.pelrovio.lanmeren.MultipleInhalers.<anonymous>.<anonymous>.<anonymous> (SelectInhaler.kt:228)");
            }

            Modifier.Companion companion = Modifier.Companion;

            // Store where this item is placed
            $composer.startReplaceGroup(-1171896211);
            // The callback is stored once, while the slot is empty, with no change keys. Later
            // renders reuse it, and it keeps writing to the footerTop instance it first captured.
            MutableFloatState footerState = this.footerTop;
            Object cached = $composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = (Function1) coords -> updateOffset(footerState, (LayoutCoordinates) coords);
                $composer.updateRememberedValue(cached);
            }
            Function1 updateOffset = (Function1) cached;
            $composer.endReplaceGroup();

            // onGloballyPositioned calls the callback after layout whenever the item's position
            // may have changed, which is what feeds footerTop.
            Modifier onPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(companion, updateOffset);
            Density densityState = this.density;
            MutableIntState gridState = this.gridHeight;
            // Both states are read here during composition, so a new value in either recomposes
            // this item. Example: gridHeight 1800 and footerTop 1200 give 600 pixels, which toDp
            // converts. Until the first positioning, footerTop holds its starting 0 from
            // MultipleInhalers, so the full grid height is used.
            MutableFloatState footerState2 = this.footerTop;

            // Height left between this item's top and the bottom of the grid
            Modifier gridDivMod = SizeKt.b(
                    onPositioned,
                    0.0f,
                    app.compose.Interop.toDp(densityState, gridState.getIntValue() - footerState2.getFloatValue()),
                    1,
                    null);
            PaddingValues sizesValue = this.sizes;

            // Children stack from the top and align to the start.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMod = ComposedModifierKt.materializeModifier($composer, gridDivMod);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();

            // invalidApplier throws when the composer has no applier, before any node is touched.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // A new node is created only while inserting; otherwise the node already at this slot
            // is reused and updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer columnComp = Updater.a($composer);
            Updater.b(columnComp, column, nodeCompanion.getSetMeasurePolicy());
            Updater.b(columnComp, locals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the stored hash
            // differs.
            if (columnComp.getInserting() || !Intrinsics.areEqual(columnComp.rememberedValue(), hash)) {
                columnComp.updateRememberedValue(hash);
                columnComp.apply(hash, setHash);
            }
            Updater.b(columnComp, columnMod, nodeCompanion.getSetModifier());

            // The wave gets the theme accent colour and sizes.c(), the same call OneInhaler makes
            // at the end of its column.
            WavesKt.Wave(ColumnScopeInstance.INSTANCE, OurTheme.INSTANCE.getColors($composer, 6).getAccent(), 0L, sizesValue.c(), null, null, $composer, 6, 26);

            // Closes the node opened by startReusableNode; the two must pair on every path that
            // opens one.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.renderDivider((LazyGridItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
