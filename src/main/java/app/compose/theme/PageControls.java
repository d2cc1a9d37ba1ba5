/*
 * Supplies one shared page indicator that draws a row of wave images, one per page, inside a
 * full-width box that centers them. The image at the selected position is tinted with the theme
 * accent and the others with the inactive color. Every odd position is padded down and rotated 180
 * degrees, so consecutive images alternate. Nodes are emitted directly through the Composer: first
 * the box, then the row inside it, then the images, and they are closed in reverse order.
 */
package app.compose.theme;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import app.compose.Interop;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import app.compose.components.OurTheme;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function0;

public abstract class PageControls {
    private static final app.compose.components.PageControls waveRenderer = new app.compose.components.PageControls() {
        // total is the number of images and index is the highlighted one. A total of 0 or less
        // draws no images, and an index outside 0 to total - 1 leaves every image inactive. For
        // total 3 and index 1, images 0 and 2 are upright with the inactive tint, and image 1 is
        // padded 8 at the top, flipped and accent-tinted.
        @Override
        protected void WaveImpl(Modifier modifier, int total, int index, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            composer.startReplaceGroup(313009806);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(313009806, i, -1,
                        "com.example.app.compose.theme.implementation.pageControls.<no name provided>.WaveImpl (PageControls.kt:27)");

            OurTheme localColors = OurTheme.INSTANCE;
            long dotColor = localColors.getColors(composer, 6).getAccent();
            long unselectedDotColor = localColors.getColors(composer, 6).getInactive();

            Modifier fillModifier = Interop.fillMaxWidth(modifier, 0.0F, 1, null);

            Alignment.Companion alignment = Alignment.Companion;

            // The box centers its only child, the row, within the full width.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);

            int boxCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);

            ComposeUiNode.Companion boxConstructor = ComposeUiNode.Companion;
            Function0 boxFactory = boxConstructor.getConstructor();

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created when inserting; otherwise the existing box node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }

            Composer boxUpdater = Interop.updater(composer);

            Interop.set(boxUpdater, boxMeasurePolicy, boxConstructor.getSetMeasurePolicy());
            Interop.set(boxUpdater, boxLocalMap, boxConstructor.getSetResolvedCompositionLocals());

            Function2 boxSetKeyHash = boxConstructor.getSetCompositeKeyHash();

            // The key hash is applied only on insert or when it differs from the remembered value.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxCompositeKeyHash)) {
                boxUpdater.updateRememberedValue(boxCompositeKeyHash);
                boxUpdater.apply(boxCompositeKeyHash, boxSetKeyHash);
            }

            Interop.set(boxUpdater, boxModifier, boxConstructor.getSetModifier());

            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // A row with start arrangement and top alignment. Its modifier is the bare Modifier,
            // so it wraps its images and the box centers it.
            MeasurePolicy wrapContentSizeMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment.getTop(),
                    composer, 0);

            int wrapContentSizeCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

            CompositionLocalMap wrapContentSizeLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer,
                    Modifier.Companion);

            Function0 wrapContentSizeFactory = boxConstructor.getConstructor();

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(wrapContentSizeFactory);
            } else {
                composer.useNode();
            }

            Composer wrapContentSizeUpdater = Interop.updater(composer);

            Interop.set(wrapContentSizeUpdater, wrapContentSizeMeasurePolicy, boxConstructor.getSetMeasurePolicy());
            Interop.set(wrapContentSizeUpdater, wrapContentSizeLocalMap, boxConstructor.getSetResolvedCompositionLocals());

            Function2 rowSetKeyHash = boxConstructor.getSetCompositeKeyHash();

            if (wrapContentSizeUpdater.getInserting() || !Intrinsics.areEqual(wrapContentSizeUpdater.rememberedValue(), wrapContentSizeCompositeKeyHash)) {
                wrapContentSizeUpdater.updateRememberedValue(wrapContentSizeCompositeKeyHash);
                wrapContentSizeUpdater.apply(wrapContentSizeCompositeKeyHash, rowSetKeyHash);
            }

            Interop.set(wrapContentSizeUpdater, rowModifier, boxConstructor.getSetModifier());

            RowScopeInstance rowWave = RowScopeInstance.INSTANCE;

            // The loop has its own replace group, so a change in total only changes the content
            // inside this group.
            composer.startReplaceGroup(-2017317492);
            for (int it = 0; it < total; it++) {
                // Every second wave segment is shifted down and flipped
                Modifier dotModifier = RotateKt.rotate(Interop.padding(Modifier.Companion, 0.0F, it % 2 == 0 ? (0) : (8), 0.0F, 0.0F, 13, null), ((float) (it % 2 == 0 ? 0 : 180)));

                // Every image uses the same drawable and has no content description; only the tint
                // varies, chosen by comparing index with it.
                ImageKt.Image(PainterResources_androidKt.painterResource(2131231292, composer, 6), null, dotModifier, null, null, 0.0F,
                        Interop.tint(index == it ? dotColor : unselectedDotColor, 0, 2, null),
                        composer, 48, 56);
            }
            composer.endReplaceGroup();
            // The first endNode closes the row and the second closes the box.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
            composer.endReplaceGroup();
        }

    };

    /**
     * Returns the same instance on every call.
     */
    public static final app.compose.components.PageControls getWaveRenderer() {
        return waveRenderer;
    }
}
