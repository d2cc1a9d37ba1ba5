/*
 * Draws wave-shaped decorations in two forms. ScrollableBottomWave adds the following to a column,
 * in order: a gap, a tinted wave on a backdrop chosen by WaveType, a background box holding
 * optional content, a gap of bottomSpace, and a weighted spacer. WaveBox fills its parent with a
 * box. Its bottom-centered column stacks a wave image, chosen and tinted by selection, over a
 * colored box. That box holds the content in a size-animating box with a gradient strip. Both fill
 * defaults from bit masks, skip when the change flags allow, and register a restart lambda; the
 * other public functions forward to one of them.
 */
package app.ui.composables;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.Updater;

import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.compose.components.OurTheme;

import androidx.compose.ui.Alignment;

/**
 * Holds only static functions; each public composable takes a Composer followed by its change
 * flags and default-argument mask.
 */
public abstract class WavesKt {
    /**
     * Restart target for WaveBox: ORs in the force bit (1) before adjusting the flags, so the
     * rerun takes the branch that skips its defaults group and keeps the already resolved values
     * handed in here. Returns Unit to fit the two-argument function the scope expects.
     */
    private static final Unit waveBoxRecompose(Modifier modifier, long color, boolean isSelected, Function2 content, int changed, int defaults, Composer composer, int force) {
        WaveBox(modifier, color, isSelected, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
    /**
     * Same restart role for ScrollableBottomWave; scope, background and bottomSpace come straight
     * from the first call, while colorFilter, type and content are the values resolved there.
     */
    private static final Unit scrollableBottomWaveRecompose(ColumnScope scope, long background, long colorFilter, float bottomSpace, WaveType type, Function2 content, int changed, int defaults, Composer composer, int force) {
        ScrollableBottomWave(scope, background, colorFilter, bottomSpace, type, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
    /** The bottom wave under the name the past inhalation results call it, in the column scope they hold as B.j_2. */
    public static final void scrollableBottomWave(B.i_2 scope, long background, long colorFilterColor, float bottomSpace, WaveType waveType, Function2 waveContent, Composer parentComposer, int changed, int defaults) {
        // Passes the shared ColumnScopeInstance as receiver, not the scope argument; the weighted
        // spacer at the end is built through that instance.
        ScrollableBottomWave(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, background, colorFilterColor, bottomSpace, waveType, waveContent, parentComposer, changed, defaults);
    }

    /**
     * Default bits 1 background, 2 colorFilterColor, 4 bottomSpace, 8 waveType and 16 waveContent.
     * Only colorFilterColor (becomes background), waveType (becomes REGULAR) and waveContent
     * (becomes null) get replacement values; defaulted background and bottomSpace are only marked
     * static.
     */
    public static final void ScrollableBottomWave(ColumnScope scope, long background, long colorFilterColor, float bottomSpace, WaveType waveType, Function2 waveContent, Composer parentComposer, int changed, int defaults) {
        // dirty packs three bits per parameter above the force bit: receiver 6, background 48,
        // colorFilter 384, bottomSpace 3072, type 24576, content 196608. In each slot the lower
        // bit means unchanged and the next one changed; both set marks a defaulted, static value.
        int dirty = changed;
        long waveBackground;
        long colorFilter = colorFilterColor;
        WaveType type;
        Function2 content;
        Intrinsics.checkNotNullParameter(scope, "$this$ScrollableBottomWave");
        Composer composer = parentComposer.startRestartGroup(571938418);
        // the receiver's default flag is kept in the sign bit
        if ((defaults & 0x80000000) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is asked only when the caller gave no verdict for the receiver, that
            // is, when both of its slot bits are clear.
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        }
        if ((defaults & 1) != 0) {
            dirty |= 48;
            waveBackground = background;
        } else {
            waveBackground = background;
            if ((changed & 48) == 0) {
                dirty |= composer.changed(background) ? 32 : 16;
            }
        }
        if ((changed & 384) == 0) {
            // With colorFilterColor defaulted the slot is marked unchanged without a comparison,
            // because its real value is filled in from background below.
            dirty |= (defaults & 2) == 0 && composer.changed(colorFilterColor) ? 256 : 128;
        }
        if ((defaults & 4) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(bottomSpace) ? 2048 : 1024;
        }
        int typeDefault = defaults & 8;
        if (typeDefault != 0) {
            dirty |= 24576;
            type = waveType;
        } else if ((changed & 24576) == 0) {
            type = waveType;
            dirty |= composer.changed(waveType) ? 16384 : 8192;
        } else {
            type = waveType;
        }
        int contentDefault = defaults & 16;
        if (contentDefault != 0) {
            dirty |= 196608;
            content = waveContent;
        } else {
            content = waveContent;
            if ((changed & 196608) == 0) {
                dirty |= composer.changedInstance(waveContent) ? 131072 : 65536;
            }
        }
        // Skips only when the force bit is clear, each slot's lower bit is set and the composer
        // allows skipping. Example: all unchanged gives 2|16|128|1024|8192|65536 = 74898, which
        // matches; a changed background (32 instead of 16) gives 74882 and recomposes.
        if ((74899 & dirty) != 74898 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults are filled on a normal call or when the runtime marks them invalid; a
            // forced restart skips the defaults group and keeps the values the restart lambda
            // passed.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    // -897 clears colorFilter's slot (128, 256, 512), so no change verdict is kept
                    // for a value now copied from background.
                    dirty &= -897;
                    // Example: with defaults 2 and only background given, the wave is tinted in
                    // that same background color.
                    colorFilter = waveBackground;
                }
                if (typeDefault != 0) {
                    type = WaveType.REGULAR;
                }
                if (contentDefault != 0) {
                    // A null content leaves the inner box empty, but the box is still drawn filled
                    // with background.
                    content = null;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -897;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(571938418, dirty, -1, "se.selnedor.asthmatuner.compose.composables.ScrollableBottomWave (Waves.kt:94)");
            }
            Modifier.Companion companion = Modifier.Companion;
            OurTheme theme = OurTheme.INSTANCE;
            // Leading gap, as tall as the theme's spacing dimension, before the wave image.
            SpacerKt.Spacer(Interop.height(companion, theme.getDimens(composer, 6).getSpacing()), composer, 0);
            Modifier backgroundImageRow = Interop.fillMaxWidth(companion, 0.0f, 1, null);
            composer.startReplaceableGroup(484784953);
            // Backdrop behind the wave image: the background color only for
            // UPSIDE_DOWN_WITH_SHADOW, the theme's primary color for REGULAR and every other type.
            long j2 = type == WaveType.UPSIDE_DOWN_WITH_SHADOW ? background : theme.getColors(composer, 6).getPrimary();
            composer.endReplaceableGroup();
            Modifier waveImageModifier = Interop.background(backgroundImageRow, j2, null, 2, null);
            // (dirty >> 12) & 14 moves type's slot (8192, 16384) into the receiver slot
            // getWaveImage reads; for example, unchanged 8192 becomes 2.
            Painter waveImage = type.getWaveImage(composer, (dirty >> 12) & 14);
            ColorFilter tint = Interop.tint(colorFilter, Interop.srcIn());
            ImageKt.Image(waveImage, null, waveImageModifier, null, ContentScale.Companion.getFit(), 0.0f, tint, composer, 24624, 40);
            // The box under the wave is filled with background so the content sits on the same
            // color as the trailing spacers.
            Modifier backgroundContainer = Interop.background(Interop.fillMaxWidth(companion, 0.0f, 1, null), background, null, 2, null);
            // The node setup gives a center-aligned box policy. A missing applier means there is
            // no node tree and invalidApplier fails composition. startReusableNode then creates
            // the node on first insertion or reuses the existing one.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, backgroundContainer);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Interop.updater(composer);
            Interop.set(nodeComposer, measurePolicyRememberBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(nodeComposer, compositionLocalMapCurrentCompositionLocalScope, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered one, so an unchanged hash is not set again on every
            // recomposition.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), (Object) iCurrentCompositeKeyHash)) {
                nodeComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Interop.set(nodeComposer, modifierMaterializeModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            composer.startReplaceableGroup(253284785);
            if (content != null) {
                // (dirty >> 15) & 14 shifts content's slot (65536, 131072) down to the first slot
                // bits; for example, unchanged 65536 becomes 2.
                content.invoke(composer, (dirty >> 15) & 14);
            }
            composer.endReplaceableGroup();
            // Closes the box opened by startReusableNode above; anything content emitted is placed
            // inside it.
            composer.endNode();
            // Gap of bottomSpace, in the background color, directly after the content box.
            SpacerKt.Spacer(Interop.height(Interop.background(Interop.fillMaxWidth(companion, 0.0f, 1, null), background, null, 2, null), bottomSpace), composer, 0);
            // Weight 1 in the column lets this spacer take whatever height the column has left, so
            // the background color reaches the column's bottom edge.
            SpacerKt.Spacer(Interop.background(Interop.weight(scope, Interop.fillMaxWidth(companion, 0.0f, 1, null), 1.0f, false, 2, null), background, null, 2, null), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime keeps no scope to restart. Otherwise the
        // lambda captures the resolved colorFilter, type and content, so a restart draws with the
        // same values.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final long finalColorFilter = colorFilter;
            final WaveType finalType = type;
            final Function2 finalContent = content;
            recomposeScopeEndRestartGroup.updateScope((nextComposer, force) -> scrollableBottomWaveRecompose(scope, background, finalColorFilter, bottomSpace, finalType, finalContent, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }
    /**
     * Builds a full-size box holding a bottom column with the wave image, a color-filled box, and an
     * animated inner box. The inner box hosts content above a gradient strip. content must be
     * non-null. Defaults bits: 1 modifier, 2 color, 4 selected, 8 content.
     */
    /** WaveBox under the name the COPD plan calls. */
    public static final void waveBox(Modifier modifierArg, long color, boolean selected, Function2 content, Composer parentComposer, int changed, int defaults) {
        WaveBox(modifierArg, color, selected, content, parentComposer, changed, defaults);
    }

    /**
     * Slots in dirty are modifier 6, color 48, selected 384 and content 3072, above force bit 1.
     * Defaults turn modifier into the empty Modifier, color into the theme background and selected
     * into true; content gets no replacement value.
     */
    public static final void WaveBox(Modifier modifierArg, long color, boolean selected, Function2 content, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Modifier modifier;
        long waveColor = color;
        boolean isSelected = selected;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer = parentComposer.startRestartGroup(1064223870);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier = modifierArg;
        } else if ((changed & 6) == 0) {
            modifier = modifierArg;
            dirty = (composer.changed(modifierArg) ? 4 : 2) | changed;
        } else {
            modifier = modifierArg;
        }
        if ((changed & 48) == 0) {
            // A defaulted color is marked unchanged without a comparison, because the theme
            // background is read for it below.
            dirty |= (defaults & 2) == 0 && composer.changed(waveColor) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(isSelected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Skips only when the force bit is clear and each slot's lower bit is set. Example: all
        // unchanged gives 2|16|128|1024 = 1170, which matches; a changed selected (256 instead of
        // 128) gives 1042 and recomposes.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            // A forced restart keeps the modifier, color and selection handed in by the restart
            // lambda instead of recomputing them.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    waveColor = OurTheme.INSTANCE.getColors(composer, 6).getBackground();
                    // -113 clears color's slot (16, 32, 64) after the theme value replaces the
                    // argument.
                    dirty &= -113;
                }
                if (selectedDefault != 0) {
                    // The default selection is true, which draws the untinted wave image.
                    isSelected = true;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1064223870, dirty, -1, "se.selnedor.asthmatuner.compose.composables.WaveBox (Waves.kt:33)");
            }
            // The outer box fills the space the caller's modifier allows and centers its children;
            // it is the first of four nested nodes, all closed together at the end.
            Modifier fillSizeModifier = Interop.fillMaxSize(modifier, 0.0f, 1, null);
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, fillSizeModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Interop.updater(composer);
            Interop.set(nodeComposer, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            Interop.set(nodeComposer, compositionLocalMapCurrentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), (Object) iCurrentCompositeKeyHash)) {
                nodeComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                nodeComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Interop.set(nodeComposer, modifierMaterializeModifier, companion2.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion3 = Modifier.Companion;
            // This column is pinned to the bottom center of the outer box.
            Modifier rowModifier = Interop.fillMaxWidth(boxScope.align(companion3, companion.getBottomCenter()), 0.0f, 1, null);
            // Top-arranged, horizontally centered column: the wave image sits directly above the
            // colored box that follows it.
            MeasurePolicy measurePolicyRowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), companion.getCenterHorizontally(), composer, 0);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor2 = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer nodeComposer2 = Interop.updater(composer);
            Interop.set(nodeComposer2, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Interop.set(nodeComposer2, compositionLocalMapCurrentCompositionLocalScope2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (nodeComposer2.getInserting() || !Intrinsics.areEqual(nodeComposer2.rememberedValue(), (Object) iCurrentCompositeKeyHash2)) {
                nodeComposer2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                nodeComposer2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Interop.set(nodeComposer2, modifierMaterializeModifier2, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier backgroundImageRow = Interop.fillMaxWidth(companion3, 0.0f, 1, null);
            Painter waveImage;
            // Selection picks one of two drawable resources for the wave image.
            if (isSelected) {
                composer.startReplaceableGroup(1529471805);
                waveImage = PainterResources_androidKt.painterResource(2131231478, composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1529562139);
                waveImage = PainterResources_androidKt.painterResource(2131231477, composer, 6);
                composer.endReplaceableGroup();
            }
            ColorFilter tint;
            // A selected wave keeps the image's own colors; otherwise it is tinted with waveColor
            // so it matches the box beneath it.
            if (isSelected) {
                tint = null;
            } else {
                tint = Interop.tint(waveColor, 0, 2, null);
            }
            ImageKt.Image(waveImage, null, backgroundImageRow, null, ContentScale.Companion.getFit(), 0.0f, tint, composer, 25008, 40);
            // Fills the area under the wave with waveColor, so an unselected, tinted wave and this
            // box read as one continuous shape.
            Modifier backgroundContainer = Interop.background(Interop.fillMaxWidth(companion3, 0.0f, 1, null), waveColor, null, 2, null);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composer, backgroundContainer);
            Function0 constructor3 = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer nodeComposer3 = Interop.updater(composer);
            Interop.set(nodeComposer3, measurePolicyRememberBoxMeasurePolicy2, companion2.getSetMeasurePolicy());
            Interop.set(nodeComposer3, compositionLocalMapCurrentCompositionLocalScope3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (nodeComposer3.getInserting() || !Intrinsics.areEqual(nodeComposer3.rememberedValue(), (Object) iCurrentCompositeKeyHash3)) {
                nodeComposer3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                nodeComposer3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Interop.set(nodeComposer3, modifierMaterializeModifier3, companion2.getSetModifier());
            // This third-level box animates its size, so a change in the content's height resizes
            // it gradually instead of jumping.
            Modifier animatedModifier = Interop.animateContentSize(Interop.fillMaxWidth(companion3, 0.0f, 1, null), null, null, 3, null);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int iCurrentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope4 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier4 = ComposedModifierKt.materializeModifier(composer, animatedModifier);
            Function0 constructor4 = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            Composer nodeComposer4 = Interop.updater(composer);
            Interop.set(nodeComposer4, measurePolicyRememberBoxMeasurePolicy3, companion2.getSetMeasurePolicy());
            Interop.set(nodeComposer4, compositionLocalMapCurrentCompositionLocalScope4, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
            if (nodeComposer4.getInserting() || !Intrinsics.areEqual(nodeComposer4.rememberedValue(), (Object) iCurrentCompositeKeyHash4)) {
                nodeComposer4.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash4));
                nodeComposer4.apply(Integer.valueOf(iCurrentCompositeKeyHash4), setCompositeKeyHash4);
            }
            Interop.set(nodeComposer4, modifierMaterializeModifier4, companion2.getSetModifier());
            // (dirty >> 9) & 14 moves content's slot (1024, 2048) down to the first slot bits; for
            // example, unchanged 1024 becomes 2.
            content.invoke(composer, (dirty >> 9) & 14);
            Modifier gradientRow = Interop.fillMaxWidth(companion3, 0.0f, 1, null);
            Pair[] gradientStops = new Pair[3];
            OurTheme theme = OurTheme.INSTANCE;
            // The strip's height is the theme's small dimension.
            Modifier gradientModifier = Interop.height(gradientRow, theme.getDimens(composer, 6).getSmall());
            Brush.Companion brushCompanion = Brush.Companion;
            // fades from the wave color into the primary color
            gradientStops[0] = TuplesKt.to(0.0f, Interop.color(waveColor));
            // The middle stop, at offset 0.5, is a copy of waveColor with 0.9 given as the first
            // copy argument and the other three left at their defaults (mask 14).
            gradientStops[1] = TuplesKt.to(0.5f, Interop.color(Interop.copy(waveColor, 0.9f, 0.0f, 0.0f, 0.0f, 14, null)));
            gradientStops[2] = TuplesKt.to(1.0f, Interop.color(theme.getColors(composer, 6).getPrimary()));
            // Box children overlap, so this strip, aligned to the bottom center, is drawn over the
            // lower edge of the content rather than below it.
            SpacerKt.Spacer(boxScope.align(Interop.background(gradientModifier, Interop.verticalGradient(gradientStops, 0.0f, 0.0f, 0, 14, null), null, 0.0f, 6, null), companion.getBottomCenter()), composer, 0);
            // The four endNode calls close, innermost first, the animated box, the colored box,
            // the column and the outer box; they must match the four startReusableNode calls, or
            // later nodes land in the wrong parent.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        // The lambda captures the resolved modifier, color and selection; content is passed
        // through as received.
        if (recomposeScopeEndRestartGroup != null) {
            final Modifier finalModifier = modifier;
            final long finalColor = waveColor;
            final boolean finalSelected = isSelected;
            recomposeScopeEndRestartGroup.updateScope((nextComposer, force) -> waveBoxRecompose(finalModifier, finalColor, finalSelected, content, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /** WaveBox under the names the COPD check's baseline and healthcare steps call. */
    public static final void Waves(Modifier modifierArg, long color, boolean selected, Function2 content, Composer parentComposer, int changed, int defaults) {
        // Forwards with every flag untouched, so the default mask means the same as for WaveBox.
        WaveBox(modifierArg, color, selected, content, parentComposer, changed, defaults);
    }

    /**
     * Same forwarding as Waves, with identical parameters and flags, under another name.
     */
    public static final void WavesBox(Modifier modifierArg, long color, boolean selected, Function2 content, Composer parentComposer, int changed, int defaults) {
        WaveBox(modifierArg, color, selected, content, parentComposer, changed, defaults);
    }

    /** The bottom wave under the name the inhaler selection calls it, in the column whose scope it names. */
    public static final void Waves(layout.ColumnScopeInstance scope, long background, long colorFilterColor, float bottomSpace, WaveType waveType, Function2 waveContent, Composer composer, int changed, int defaults) {
        // Passes the shared ColumnScopeInstance as receiver, not the scope argument.
        ScrollableBottomWave(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, background, colorFilterColor, bottomSpace, waveType, waveContent, composer, changed, defaults);
    }

    /** The bottom wave under the name the technique setup's inhaler selection calls it. */
    public static final void Wave(ColumnScope scope, long background, long colorFilterColor, float bottomSpace, WaveType waveType, Function2 waveContent, Composer composer, int changed, int defaults) {
        // Unlike the other column wrappers, passes the caller's own scope through as receiver.
        ScrollableBottomWave(scope, background, colorFilterColor, bottomSpace, waveType, waveContent, composer, changed, defaults);
    }
}
