/*
 * Draws the content of an icon button: a centered box whose side comes from IconsKt.getIconSize,
 * holding a child Box with a circle-shaped background over fillMaxSize(0.9f) and, on top of it,
 * the painter for the chosen icon. Compose calls the object as a Function2 with a Composer and a
 * change-flag integer, and invoke unboxes the flag and hands both to content. content either skips
 * or emits one layout node with its two children. The four captured fields are its only inputs, so
 * each new instance built by iconButtonImpl carries that call's size, icon, background and tint
 * into the next draw.
 */
package app.compose.theme;
import app.compose.Interop;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class IconButtonContent implements Function2 {
    final app.compose.components.Icons.IconSize $size;
    final app.compose.components.Icons.IconType $icon;
    final long $backgroundColor;
    final long $tint;

    /**
     * The parameter order (size, background, icon, tint) differs from the field order.
     * iconButtonImpl passes its arguments in this constructor order, so swapping the two long
     * parameters here would swap the background and tint colors without any type error.
     */
    IconButtonContent(app.compose.components.Icons.IconSize iconSize, long backgroundColor, app.compose.components.Icons.IconType iconType, long tint) {
        $size = iconSize;
        $backgroundColor = backgroundColor;
        $icon = iconType;
        $tint = tint;
    }

    /**
     * Bridges the untyped Function2 call to content. changed must be a Number or the cast throws
     * ClassCastException, and a null changed throws NullPointerException on unboxing. The return
     * value is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping.
        // For example, changed = 2 gives 2 & 3 = 2 and may skip, while changed = 3 gives 3 and
        // always recomposes. skipToGroupEnd leaves the node emitted on the previous pass in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart here pairs with traceEventEnd after endNode, and both are gated on
        // isTraceInProgress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(403869182, changed, -1, "com.example.healthapp.compose.theme.implementation.icons.<no name provided>.IconButtonImpl.<anonymous> (Icons.kt:51)");
        }
        // The outer box side is 20, 24 or 40 for SMALL, MEDIUM or LARGE. The flag passed is 0,
        // whereas iconImpl forwards shifted bits of its own changed.
        Modifier boxModifier = Interop.size(Modifier.Companion, IconsKt.getIconSize($size, composer, 0));
        Alignment contentAlignment = Alignment.Companion.getCenter();
        long backgroundColor = $backgroundColor;
        app.compose.components.Icons.IconType iconType = $icon;
        app.compose.components.Icons.IconSize iconSize = $size;
        long tint = $tint;
        // Center alignment puts both children in the middle of the outer box.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        // A composer without an applier cannot attach a UI node, so invalidApplier is called
        // before any node work starts.
        if (!(composer.getApplier() != null)) {
            ComposablesKt.invalidApplier();
        }
        // The node must be bracketed: startReusableNode, then createNode on first insertion or
        // useNode to reuse the existing node, and endNode only after both children are emitted.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Interop.updater(composer);
        Interop.set(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
        Interop.set(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The composite key hash is written only on insertion or when it differs from the value
        // remembered in the node's slot, so an unchanged hash does not re-run setCompositeKeyHash
        // on every recomposition.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            nodeComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // The modifier set on the node is the materialized form of boxModifier, built before the
        // node was started.
        Interop.set(nodeComposer, materializeModifier, companion.getSetModifier());
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // This background child is emitted first, so the icon drawn after it sits on top.
        BoxKt.Box(Interop.background(SizeKt.fillMaxSize(Modifier.Companion, 0.9f), backgroundColor, RoundedCornerShapeKt.getCircleShape()), composer, 0);
        Modifier iconModifier = Interop.fillMaxHeight(Modifier.Companion, 0.0f, 1, null);
        // The painter and description are looked up from $icon and $size, each with flag 0, and
        // are handed to Interop.icon together with $tint.
        Interop.icon(IconsKt.getImage(iconType, iconSize, composer, 0), IconsKt.getDescription(iconType, composer, 0), iconModifier, tint, composer, 384, 0);
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
