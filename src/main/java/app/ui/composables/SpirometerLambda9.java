/*
 * Builds a Box layout node whose only content is a check icon, placed by a center-aligned Box
 * measure policy. The node is emitted by hand in a fixed order. First the modifier, measure
 * policy, key hash, locals and materialized modifier are computed. Then the node is created or
 * reused, the four values are written into it, the icon is emitted and the node is closed. All
 * theme data comes from OurTheme, so the only inputs are the composer and its change flags.
 */
package app.ui.composables;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import app.compose.components.Icons;
import app.compose.components.OurTheme;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: SpirometerStates.kt */
final class SpirometerLambda9 implements Function2 {
    public static final SpirometerLambda9 INSTANCE = new SpirometerLambda9();

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * A (42) square with a rectangle surface background and a small check icon centered inside
     * it.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-910686123, i, -1, "se.selnedor.asthmatuner.compose.composables.ComposableSingletons$SpirometerStatesKt.lambda-9.<anonymous> (SpirometerStates.kt:507)");
        }
        // Size is applied before the background, so the fill covers exactly the (42) square.
        Modifier background = Interop.background(Interop.size(Modifier.Companion, (42)), OurTheme.INSTANCE.getColors(composer, 6).getSurface(), RectangleShapeKt.getRectangleShape());
        // Center alignment places the icon in the middle of the box. The false argument leaves
        // propagateMinConstraints off.
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        // These values are captured before startReusableNode and written into the node afterwards.
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materializeModifier(composer, background);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        // If there is no applier, invalidApplier is called before any node is started.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition a node is built with the constructor; on later passes the
        // existing node is reused and updated by the setters below.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Interop.updater(composer);
        Interop.set(updater, boxMeasurePolicy, companion.getSetMeasurePolicy());
        Interop.set(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash update runs only when inserting or when the remembered hash differs. An
        // unchanged hash, for example 7 remembered and 7 current, skips the apply.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Interop.set(updater, materialize, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        OurTheme ourTheme = OurTheme.INSTANCE;
        // The icon color is the theme background, while the box fill set above is the theme
        // surface.
        ourTheme.getIcons(composer, 6).icon(null, ourTheme.getColors(composer, 6).getBackground(), 0L, Icons.IconType.CHECK, Icons.IconSize.SMALL, composer, 27648, 5);
        // endNode closes the node opened by startReusableNode, so the icon emitted just before
        // becomes its only child.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
