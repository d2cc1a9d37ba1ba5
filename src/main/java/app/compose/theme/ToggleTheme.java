/*
 * Supplies the app's Toggles implementation as one shared anonymous instance, returned by
 * getToggle. Its ToggleImpl emits an outer clickable Box that holds a colored track Box. The track
 * aligns a handle Box to the start, end or center, and shows a spinner over the handle while
 * loading. Track, handle and spinner sizes come from three static helpers that map a ToggleSize to
 * dp values and throw for any constant without a case. A remembered MutableInteractionSource links
 * the clickable's presses to the pressed-state dimming of both colors, and a tap calls onToggle
 * with the inverse of isActive.
 */
package app.compose.theme;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.ComposerKt;
import app.compose.Interop;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;


import androidx.compose.foundation.interaction.InteractionSourceKt;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.Composer;



import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.unit.DpSize;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.layout.BoxKt;


import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;

import app.compose.components.ColorsKt;

import app.compose.components.OurTheme;

import app.compose.components.Toggles;

import app.compose.components.Toggles.ToggleSize;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.draw.ClipKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public abstract class ToggleTheme {
    /**
     * Created once at class load, and every caller of getToggle receives this same object. It
     * keeps no per-toggle fields: per-toggle state lives in the composer's remembered slots.
     */
    private static final Toggles toggle = new Toggles() {
        @Override
        protected void ToggleImpl(Modifier modifier,
                                  boolean isActive,
                                  boolean enabled,
                                  ToggleSize size,
                                  boolean isLoading,
                                  Function1 onToggle,
                                  Composer composer,
                                  int changed) {
            // These checks throw before any group is opened, so a null argument never leaves the
            // composer with an unbalanced group.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(onToggle, "onToggle");
            composer.startReplaceableGroup(410451995);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(410451995, changed, -1,
                    "com.example.breathapp.compose.theme.implementation.toggles.<no name provided>.ToggleImpl (Toggles.kt:37)");
            }
            // Remembers one MutableInteractionSource per call site: the first composition finds
            // the Empty sentinel and stores a new source, and later compositions reuse it. The
            // clickable and every collectIsPressedAsState call below get this same instance, which
            // is how a press reaches the colors.
            composer.startReplaceableGroup(-1447153263);
            Object it = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (it == companion.getEmpty()) {
                it = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(it);
            }
            MutableInteractionSource isPressed = (MutableInteractionSource) it;
            composer.endReplaceableGroup();
            Modifier.Companion companion2 = Modifier.Companion;
            // The theme's horizontal padding is added to the caller's modifier, then clipped to a
            // rectangle before the clickable is attached. This keeps what the clickable draws
            // inside the padded area.
            Modifier modifier4 = ClipKt.clip(Interop.padding(modifier, OurTheme.INSTANCE.getDimens(composer, 6).getHorizontalPadding(),
                0.0F, 2, null), RectangleShapeKt.getRectangleShape());
            // Loading blocks taps even when enabled is true: enabled=true with isLoading=true
            // gives false.
            boolean isClickable = !isLoading && enabled;
            composer.startReplaceableGroup(-1447141376);
            // the click lambda is rebuilt when onToggle or isActive changed
            boolean onToggleChanged = (changed & 458752 ^ 196608) > 131072 && composer.changed(onToggle) || (changed & 196608) == 131072;
            boolean activeChanged = (changed & 112 ^ 48) > 32 && composer.changed(isActive) || (changed & 48) == 32;
            // The lambda captures isActive, so it is rebuilt when isActive changes. A stale lambda
            // would keep sending the old inverse. A new onToggle is also swapped in here, and the
            // first composition always builds it because the slot holds Empty.
            Object it2 = composer.rememberedValue();
            if (onToggleChanged || activeChanged || it2 == companion.getEmpty()) {
                it2 = (Function0) () -> invokeToggle(onToggle, isActive);
                composer.updateRememberedValue(it2);
            }
            composer.endReplaceableGroup();
            // Clicks use the remembered source and lambda. When isClickable is false, taps are
            // ignored but the node stays in the tree, so the layout is the same while loading.
            Modifier modifier5 = Interop.clickable(modifier4, isPressed, null, isClickable, null, null, (Function0) it2, 24, null);
            Alignment.Companion companion3 = Alignment.Companion;
            // Opens the outer Box node by hand, with a measure policy that centers its child. The
            // applier check, startNode, then createNode on first insertion or useNode on
            // recomposition must run in this order. The node stays open until the second endNode
            // near the end.
            MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(companion3.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier5);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0 factory = companion4.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer2 = Interop.updater(composer);
            Interop.set(composer2, measurePolicy2, companion4.getSetMeasurePolicy());
            Interop.set(composer2, localMap, companion4.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion4.getSetCompositeKeyHash();
            // The composite key hash is applied to the node only on insertion or when it differs
            // from the remembered value, which avoids a redundant update on every recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Interop.set(composer2, materialized, companion4.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The track size comes from sizeFor, which is 58 by 36 dp for DEFAULT.
            Modifier modifier6 = Interop.size(companion2, ToggleTheme.sizeFor(size, composer, (changed >> 9) & 14));
            long backgroundColor;
            // Each color branch has its own keyed group because the loading branch skips
            // collectIsPressedAsState. Distinct keys let the composer tell the slots apart when
            // isLoading flips.
            if (isLoading) {
                composer.startReplaceableGroup(-598349840);
                backgroundColor = OurTheme.INSTANCE.getColors(composer, 6).getSurface();
                composer.endReplaceableGroup();
            } else if (isActive) {
                composer.startReplaceableGroup(-598343217);
                // The active track starts from activeTrack, is darkened when disabled, then dimmed
                // while pressed. The inactive branch does the same with inactiveTrack, while
                // loading uses plain surface.
                backgroundColor = ColorsKt.dimColorIf(ColorsKt.darkenColorIf(OurTheme.INSTANCE.getColors(composer, 6).getActiveTrack(), !enabled), ((Boolean) PressInteractionKt.collectIsPressedAsState(isPressed, composer, 6).getValue()).booleanValue());
                composer.endReplaceableGroup();
            } else if (!isActive) {
                composer.startReplaceableGroup(-598334321);
                backgroundColor = ColorsKt.dimColorIf(ColorsKt.darkenColorIf(OurTheme.INSTANCE.getColors(composer, 6).getInactiveTrack(), !enabled), ((Boolean) PressInteractionKt.collectIsPressedAsState(isPressed, composer, 6).getValue()).booleanValue());
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-598330704);
                backgroundColor = OurTheme.INSTANCE.getColors(composer, 6).getSurface();
                composer.endReplaceableGroup();
            }
            // The 2 dp padding keeps the handle off the track edge. If it applies on every side,
            // the 36 dp track height leaves exactly the 32 dp handle size.
            Modifier modifier7 = Interop.padding(Interop.background(modifier6, backgroundColor, RectangleShapeKt.getRectangleShape()), (2.0f));
            // The handle position follows state: centered while loading, at the end when active,
            // at the start otherwise. For example, isLoading=false with isActive=true picks
            // CenterEnd.
            MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(isLoading ? companion3.getCenter() : isActive ? companion3.getCenterEnd() : companion3.getCenterStart(), false);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier7);
            Function0 factory2 = companion4.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer composer3 = Interop.updater(composer);
            Interop.set(composer3, measurePolicy3, companion4.getSetMeasurePolicy());
            Interop.set(composer3, localMap2, companion4.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion4.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                composer3.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Interop.set(composer3, materialized2, companion4.getSetModifier());
            // The handle side comes from getToggleSize, 32 dp for DEFAULT.
            Modifier modifier8 = Interop.size(companion2, ToggleTheme.getToggleSize(size, composer, (changed >> 9) & 14));
            long handleColor;
            // The handle uses surface in both the active and inactive states, with the same
            // disabled and pressed adjustments. Only loading switches to loadingHandle.
            if (isLoading) {
                composer.startReplaceableGroup(-1586605869);
                handleColor = OurTheme.INSTANCE.getColors(composer, 6).getLoadingHandle();
                composer.endReplaceableGroup();
            } else if (isActive) {
                composer.startReplaceableGroup(-1586598770);
                handleColor = ColorsKt.dimColorIf(ColorsKt.darkenColorIf(OurTheme.INSTANCE.getColors(composer, 6).getSurface(), !enabled), ((Boolean) PressInteractionKt.collectIsPressedAsState(isPressed, composer, 6).getValue()).booleanValue());
                composer.endReplaceableGroup();
            } else if (!isActive) {
                composer.startReplaceableGroup(-1586589778);
                handleColor = ColorsKt.dimColorIf(ColorsKt.darkenColorIf(OurTheme.INSTANCE.getColors(composer, 6).getSurface(), !enabled), ((Boolean) PressInteractionKt.collectIsPressedAsState(isPressed, composer, 6).getValue()).booleanValue());
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1586586033);
                handleColor = OurTheme.INSTANCE.getColors(composer, 6).getSurface();
                composer.endReplaceableGroup();
            }
            BoxKt.Box(Interop.background(modifier8, handleColor, RectangleShapeKt.getRectangleShape()), composer, 0);
            // This group opens even when not loading, so the slot structure is the same either
            // way. The spinner, 28 dp for DEFAULT, is placed inside the track box after the
            // handle, so it draws over it, and both are centered because loading picks Center.
            composer.startReplaceableGroup(-1586581206);
            if (isLoading) {
                Spinners.getSpinnerImpl().spinner(null, Interop.boxDp(ToggleTheme.getSpinnerSize(size, composer, (changed >> 9) & 14)), null, composer, 3072, 5);
            }
            composer.endReplaceableGroup();
            // Closes the track node first, then the outer node, in reverse order of opening.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
        }

        // Called from the remembered click lambda, it sends the inverse of the captured isActive
        // (true sends false). Changing the actual state is left to whatever the listener does.
        private static final Unit invokeToggle(Function1 nationalityListener, boolean isActive) {
            nationalityListener.invoke(Boolean.valueOf(!isActive));
            return Unit.INSTANCE;
        }
    };

    /**
     * The public entry point to the private getSize, forwarding all three arguments unchanged.
     */
    public static final long sizeFor(ToggleSize toggleSize, Composer composer, int i) {
        return getSize(toggleSize, composer, i);
    }

    /**
     * Only DEFAULT has a case, so any other ToggleSize constant throws
     * NoWhenBranchMatchedException. A new size needs a case here and in the two helpers below.
     * changed feeds only the trace call.
     */
    private static final long getSize(ToggleSize toggleSize, Composer composer, int changed) {
        long dpSize;
        composer.startReplaceableGroup(-1430460690);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1430460690, changed, -1,
                "com.example.breathapp.compose.theme.implementation.getSize (Toggles.kt:105)");
        }
        switch (toggleSize) {
            case DEFAULT:
                dpSize = Interop.dpSize((58.0f), (36.0f));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        long it = dpSize;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Spinner size in dp: 28 for DEFAULT, 4 dp under the 32 dp handle. Other constants throw, as
     * in getSize.
     */
    public static final float getSpinnerSize(ToggleSize size, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(size, "size");
        composer.startReplaceableGroup(306254518);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(306254518, changed, -1,
                "com.example.breathapp.compose.theme.implementation.getSpinnerSize (Toggles.kt:119)");
        }
        float it;
        switch (size) {
            case DEFAULT:
                it = (28.0f);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Handle size in dp: 32 for DEFAULT. Other constants throw, as in getSize.
     */
    public static final float getToggleSize(ToggleSize size, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(size, "size");
        composer.startReplaceableGroup(413693185);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(413693185, changed, -1,
                "com.example.breathapp.compose.theme.implementation.getToggleSize (Toggles.kt:112)");
        }
        float it;
        switch (size) {
            case DEFAULT:
                it = (32.0f);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return it;
    }

    /**
     * Returns the single instance created at class load.
     */
    public static final Toggles getToggle() {
        return toggle;
    }
}
