/*
 * Lays out a full-size Box with two children: a vertically scrolling Column that holds the
 * caller's content, and a Box pinned to the bottom center that holds the overlay. A remembered dp
 * state ties the two together. The column turns it into extra bottom padding, and the overlay's
 * modifier chain passes it to SystemToolsKt.getHeight. Background, alignment and overlay that the
 * caller leaves out are resolved during the defaults phase. The resolved values are then captured
 * in the restart lambda, so later restarts reuse them.
 */
package app.ui.composables;
import app.compose.Interop;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.compose.components.ColorsKt;
import app.compose.components.OurTheme;
import db.SystemToolsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class VerticalScrollKt {
    /**
     * $default has one bit per parameter the caller left out: 1 modifier, 2 background, 4 align, 8
     * overlay, 0x10 content. $changed keeps three bits per parameter, in slots 0x6, 0x30, 0x180,
     * 0xc00 and 0xe000.
     */
    public static final void VerticalScroll(Modifier modifier, long background, Alignment.Horizontal align,
            Function2<? super Composer, ? super Integer, Unit> overlay,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, Composer $composer,
            int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = $composer.startRestartGroup(1667466102);
        if (($default & 1) != 0) {
            // An omitted parameter is marked static (value 3 in its slot, here 6), so the composer
            // is never asked about it.
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // An omitted background is marked "same" for now. Its slot is cleared once the theme
            // value replaces it.
            dirty |= ($default & 2) == 0 && composer.changed(background) ? 32 : 16;
        }
        int alignDefault = $default & 4;
        Alignment.Horizontal currentAlign;
        if (alignDefault != 0) {
            dirty |= 0x180;
            currentAlign = align;
        } else if (($changed & 0x180) == 0) {
            currentAlign = align;
            dirty |= composer.changed(align) ? 256 : 128;
        } else {
            currentAlign = align;
        }
        int overlayDefault = $default & 8;
        Function2<? super Composer, ? super Integer, Unit> currentOverlay;
        if (overlayDefault != 0) {
            dirty |= 0xc00;
            currentOverlay = overlay;
        } else if (($changed & 0xc00) == 0) {
            currentOverlay = overlay;
            dirty |= composer.changedInstance(overlay) ? 2048 : 1024;
        } else {
            currentOverlay = overlay;
        }
        if (($default & 0x10) != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // Skips only when all five slots read "same" and the force bit is clear: 2 + 16 + 128 +
        // 1024 + 8192 = 9362.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced restart whose defaults are still valid, the defaults group is skipped.
            // The arguments already hold the resolved values captured by the restart lambda, so
            // nothing needs recomputing.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (($default & 2) != 0) {
                    // Takes the theme's background color. Clearing the 0x70 slot afterwards marks
                    // background as uncertain, so calls that receive it compare it themselves.
                    background = OurTheme.INSTANCE.getColors(composer, 6).getBackground();
                    dirty &= ~0x70;
                }
                if (alignDefault != 0) {
                    currentAlign = Alignment.Companion.getCenterHorizontally();
                }
                if (overlayDefault != 0) {
                    currentOverlay = VerticalScrollLambdas.INSTANCE.getLambda1();
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1667466102, dirty, -1,
                        "se.selnedor.asthmatuner.compose.composables.VerticalScroll (VerticalScroll.kt:30)");
            }
            // Height measured from the overlay, used as extra bottom padding for the scrolling column.
            composer.startReplaceGroup(1422703203);
            Object remembered = composer.rememberedValue();
            // The empty sentinel appears only on first composition. At that point the state starts
            // at 0 dp, so the bottom padding begins as spacingExtraSmall alone.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = Interop.mutableStateOf(Interop.boxDp((0)), null, 2, null);
                composer.updateRememberedValue(remembered);
            }
            MutableState localHeight = (MutableState) remembered;
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            // The outer Box fills the available space, and its children default to the top-start
            // corner.
            Modifier boxModifier = Interop.fillMaxSize(companion, 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Interop.updater(composer);
            Interop.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Interop.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            Interop.set(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Background is applied before verticalScroll, so it fills the viewport rather than
            // scrolling with the content. rememberScrollState starts at 0 and keeps the scroll
            // position across recompositions.
            Modifier scrollModifier = Interop.verticalScroll(Interop.background(
                    Interop.fillMaxSize(companion, 0.0F, 1, null), background, null, 2, null),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // Reading the state here makes this composition depend on it, so a new overlay height
            // recomposes the padding. For example, if the state holds 48 dp and spacingExtraSmall
            // is 4 dp, the content gets 52 dp of bottom padding.
            float height = Interop.unbox((Dp) localHeight.getValue());
            OurTheme theme = OurTheme.INSTANCE;
            // The caller's modifier is chained after the scroll and padding, so it acts inside the
            // scrolling, padded area rather than on the outer Box.
            Modifier columnModifier = Interop.padding(scrollModifier, 0.0F, 0.0F, 0.0F,
                    (height + theme.getDimens(composer, 6).getSpacingExtraSmall()), 7, null)
                    .then(modifier);
            // Moves align's bits from the 0x380 slot into the second slot of columnMeasurePolicy.
            // For example, "same" 128 becomes 16.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), currentAlign,
                    composer, (dirty & 0x380) >> 3 & 0x70);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Interop.updater(composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Interop.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Shifting by 9 brings content's slot (0xe000) to 0x70 and overlay's slot (0xc00) to
            // 0x6.
            int shiftedDirty = dirty >> 9;
            // ColumnScope is passed as static (6), and content's own change bits go in the second
            // slot.
            content.invoke(columnScopeInstance, composer, shiftedDirty & 0x70 | 6);
            composer.endNode();
            // The overlay spans the full width and is aligned to the bottom center of the outer
            // Box. Its height comes through getHeight with the shared state, its background is
            // built from pulseAnimationSpec(background), and it is padded by spacingLarge.
            Modifier overlayModifier = Interop.padding(Interop.background(
                    boxScope.align(SystemToolsKt.getHeight(Interop.fillMaxWidth(companion, 0.0F, 1, null),
                            localHeight), alignment.getBottomCenter()),
                    ColorsKt.pulseAnimationSpec(background), null, 0.0F, 6, null), 0.0F,
                    theme.getDimens(composer, 6).getSpacingLarge(), 0.0F, 0.0F, 13, null);
            MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int overlayKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
            Function0 overlayConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overlayConstructor);
            } else {
                composer.useNode();
            }
            Composer overlayUpdater = Interop.updater(composer);
            Interop.set(overlayUpdater, overlayPolicy, node.getSetMeasurePolicy());
            Interop.set(overlayUpdater, overlayLocals, node.getSetResolvedCompositionLocals());
            Function2 overlaySetKeyHash = node.getSetCompositeKeyHash();
            if (overlayUpdater.getInserting() || !Intrinsics.areEqual(overlayUpdater.rememberedValue(), overlayKeyHash)) {
                overlayUpdater.updateRememberedValue(overlayKeyHash);
                overlayUpdater.apply(overlayKeyHash, overlaySetKeyHash);
            }
            Interop.set(overlayUpdater, overlayMaterialized, node.getSetModifier());
            // The overlay's own change bits go in its first slot.
            currentOverlay.invoke(composer, shiftedDirty & 0xe);
            // Closes the overlay box and then the outer box. The overlay is emitted after the
            // column, so it is placed later inside the Box and drawn over the scrolling content.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved align, overlay and background rather than the
        // raw arguments. This lets the valid-defaults path skip resolving them again.
        Alignment.Horizontal finalAlign = currentAlign;
        Function2<? super Composer, ? super Integer, Unit> finalOverlay = currentOverlay;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            long finalBackground = background;
            scope.updateScope((restartComposer, changed) -> restartVerticalScroll(modifier, finalBackground, finalAlign,
                    finalOverlay, content, $changed, $default, restartComposer, changed));
        }
    }

    private static final Unit restartVerticalScroll(Modifier modifier, long background, Alignment.Horizontal align,
            Function2<? super Composer, ? super Integer, Unit> overlay,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int $changed,
            int $default, Composer composer, int changed) {
        // Re-enters with the force bit set and the original $default, so the same parameters still
        // count as omitted.
        VerticalScroll(modifier, background, align, overlay, content, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
