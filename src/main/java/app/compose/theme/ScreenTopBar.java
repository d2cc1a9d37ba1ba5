/*
 * Draws a screen's top app bar. It first sets the system status bar based on the luminance of the
 * bar color, then lays out a full-width column whose background is either transparent or a
 * vertical gradient of that color and reaches under the status bar. Inside the column, a row of
 * theme height splits its width by weights 2, 4 and 2 between a back button, a title and a
 * trailing action, and optional bottom content follows below the row. Each slot lambda is optional
 * and falls back to a built-in button, to text, or to nothing. Every node and group opened on the
 * composer is closed in reverse order.
 */
package app.compose.theme;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import app.compose.Interop;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.AppBars;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import db.SystemToolsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the one AppBars instance used for screen top bars.
 */
public abstract class ScreenTopBar {
    
    /**
     * The shared implementation keeps no fields, so every top bar takes its colors and content
     * from the parameters and its state from the composer.
     */
    private static final AppBars screenTopBar = new AppBars() {
        // changed packs three change bits per parameter in declaration order, and the shifts below
        // rely on that order, so adding or moving a parameter means updating every shift. A null
        // modifier or text fails before any group opens.
        @Override
        protected void screenTopBarImpl(
                Modifier modifier, 
                String text, 
                long titleColor, 
                long color, 
                Function2 bottomContent, 
                Function2 titleContent, 
                Function2 actionContent, 
                Function0 onBack, 
                Function0 statusBarTextColor, 
                Composer composer, 
                int changed
        ) {

            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(text, "text");

            // The same key goes to traceEventStart, and this group is closed by the final
            // endReplaceGroup after tracing has ended.
            composer.startReplaceGroup(-2108054349);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2108054349, changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.appBars.<no name provided>.ScreenTopBarImpl (AppBars.kt:39)");
            }

            // The second argument is true when Interop.luminance(color) is above 0.5F. The statusBarTextColor
            // parameter is never passed here. It is the click handler of the CANCEL button further
            // down.
            SystemToolsKt.StatusBar(
                    0L,
                    Interop.luminance(color) > 0.5F,
                    false,
                    composer,
                    0,
                    5
            );

            Modifier rootModifier = AlphaKt.alpha(modifier, 1.0F);
            // statusBarsPadding is applied after the background, so the color or gradient is drawn
            // across the status bar area while the bar's children start below it. Only an alpha of
            // exactly 0.0F takes the transparent branch, and 0.01F still gets the gradient. The
            // gradient runs from top to bottom between two copies of color that differ in the
            // first value given to Interop.copy, 0.99F then 0.9F.
            Modifier padded = Interop.fillMaxWidth(rootModifier, 0.0F, 1, null);
            // A fully transparent color gives a transparent bar, otherwise a vertical gradient
            Modifier background = WindowInsetsPadding_androidKt.statusBarsPadding(
                    Interop.alpha(color) == 0.0F
                            ? Interop.background(padded, Interop.transparent(), null, 2, null)
                            : Interop.background(
                                    padded,
                                    Interop.verticalGradient(
                                            CollectionsKt.listOf(new Color[]{
                                                    Interop.color(Interop.copy(color, 0.99F, 0.0F, 0.0F, 0.0F, 14, null)),
                                                    Interop.color(Interop.copy(color, 0.9F, 0.0F, 0.0F, 0.0F, 14, null))
                                            }),
                                            0.0F,
                                            0.0F,
                                            0,
                                            14,
                                            null
                                    ),
                                    null,
                                    0.0F,
                                    6,
                                    null
                            )
            );

            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer column stacks the bar row and the optional bottom content from the top,
            // aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Interop.updater(composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            Interop.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            Modifier.Companion companion = Modifier.Companion;
            // The row spans the full width at the theme top bar height, whatever its content.
            Modifier rowBase = Interop.fillMaxWidth(companion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            Modifier row = Interop.height(rowBase, theme.getDimens(composer, 6).getTopBarHeight());
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            // Row children are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer, 48);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, row);
            Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Interop.updater(composer);
            Interop.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            Interop.set(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Leading slot with the back button
            Modifier leadingBox = Interop.weight(rowScope, companion, 2.0F, false, 2, null);
            // The leading box has weight 2 out of a total of 8, the title 4 and the action 2, so a
            // 400 dp row gives 100, 200 and 100 dp. The leading box is built even without onBack,
            // which keeps the title centered whether or not a back button shows. Its content is
            // aligned center-start.
            MeasurePolicy leadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterStart(), false);
            int leadingHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap leadingLocals = composer.getCurrentCompositionLocalMap();
            Modifier leadingModifier = ComposedModifierKt.materializeModifier(composer, leadingBox);
            Function0 leadingFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(leadingFactory);
            } else {
                composer.useNode();
            }
            Composer leadingUpdater = Interop.updater(composer);
            Interop.set(leadingUpdater, leadingPolicy, node.getSetMeasurePolicy());
            Interop.set(leadingUpdater, leadingLocals, node.getSetResolvedCompositionLocals());
            Function2 setLeadingHash = node.getSetCompositeKeyHash();
            if (leadingUpdater.getInserting() || !Intrinsics.areEqual(leadingUpdater.rememberedValue(), leadingHash)) {
                leadingUpdater.updateRememberedValue(leadingHash);
                leadingUpdater.apply(leadingHash, setLeadingHash);
            }
            Interop.set(leadingUpdater, leadingModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            composer.startReplaceGroup(-832213493);
            // A back button appears only when onBack is given. It is tinted with titleColor and
            // calls onBack on click. (changed >> 3) & 0x70 moves the change bits of titleColor,
            // the third parameter, into the slot of iconButton's second argument.
            if (onBack != null) {
                IconsKt.getImpl().iconButton(
                        null,
                        titleColor,
                        0L,
                        Icons.IconType.CHEVRON_LEFT,
                        Icons.IconSize.MEDIUM,
                        onBack,
                        composer,
                        ((changed >> 3) & 0x70) | 0x186c00,
                        5
                );
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Closes the leading box.
            composer.endNode();

            // Title slot: custom content, or the text when none is given
            Modifier titleBox = Interop.weight(rowScope, companion, 4.0F, false, 2, null);
            // The title box centers its child.
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int titleHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleBox);
            Function0 titleFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(titleFactory);
            } else {
                composer.useNode();
            }
            Composer titleUpdater = Interop.updater(composer);
            Interop.set(titleUpdater, titlePolicy, node.getSetMeasurePolicy());
            Interop.set(titleUpdater, titleLocals, node.getSetResolvedCompositionLocals());
            Function2 setTitleHash = node.getSetCompositeKeyHash();
            if (titleUpdater.getInserting() || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleHash)) {
                titleUpdater.updateRememberedValue(titleHash);
                titleUpdater.apply(titleHash, setTitleHash);
            }
            Interop.set(titleUpdater, titleModifier, node.getSetModifier());

            // titleResult stays null only when titleContent is null. The shift of 15 picks the
            // change bits of titleContent, the sixth parameter.
            composer.startReplaceGroup(-832199865);
            Unit titleResult;
            if (titleContent == null) {
                titleResult = null;
            } else {
                titleContent.invoke(composer, (changed >> 15) & 0xe);
                titleResult = Unit.INSTANCE;
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-832200071);
            // The default title is drawn only when there is no titleContent: text in the heading
            // style, centered and tinted with titleColor. Its flags move the change bits of text
            // into the first slot and keep the bits of titleColor in place, because titleColor is
            // third here and the color argument of Interop.text is also third.
            if (titleResult == null) {
                TextStyle titleStyle = theme.getTypography(composer, 6).getHeading();
                Interop.text(text, null, titleColor, 0L, null, null, null, 0L, null, Interop.textAlign("Center"), 0L, 0, false, 1, 0, null, titleStyle, composer, ((changed >> 3) & 0xe) | (changed & 0x380), 3072, 56826);
            }
            composer.endReplaceGroup();
            // Closes the title box.
            composer.endNode();

            // Trailing slot: custom content, or the close button when none is given
            Modifier actionBox = Interop.weight(rowScope, companion, 2.0F, false, 2, null);
            // The action box centers its child and takes the last quarter of the row.
            MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int actionHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionModifier = ComposedModifierKt.materializeModifier(composer, actionBox);
            Function0 actionFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionFactory);
            } else {
                composer.useNode();
            }
            Composer actionUpdater = Interop.updater(composer);
            Interop.set(actionUpdater, actionPolicy, node.getSetMeasurePolicy());
            Interop.set(actionUpdater, actionLocals, node.getSetResolvedCompositionLocals());
            Function2 setActionHash = node.getSetCompositeKeyHash();
            if (actionUpdater.getInserting() || !Intrinsics.areEqual(actionUpdater.rememberedValue(), actionHash)) {
                actionUpdater.updateRememberedValue(actionHash);
                actionUpdater.apply(actionHash, setActionHash);
            }
            Interop.set(actionUpdater, actionModifier, node.getSetModifier());

            composer.startReplaceGroup(-832184793);
            Unit actionResult;
            if (actionContent == null) {
                actionResult = null;
            } else {
                // The shift of 18 picks the change bits of actionContent, the seventh parameter.
                actionContent.invoke(composer, (changed >> 18) & 0xe);
                actionResult = Unit.INSTANCE;
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-832184854);
            // The fallback button appears only when actionContent is null and statusBarTextColor
            // is non-null, so supplied action content always replaces it. It is tinted with
            // titleColor and uses the same flag layout as the back button.
            if (actionResult == null && statusBarTextColor != null) {
                IconsKt.getImpl().iconButton(
                        null,
                        titleColor,
                        0L,
                        Icons.IconType.CANCEL,
                        Icons.IconSize.MEDIUM,
                        statusBarTextColor,
                        composer,
                        ((changed >> 3) & 0x70) | 0x186c00,
                        5
                );
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Closes the action box.
            composer.endNode();
            // Closes the row, so the bottom content lands in the column beneath it.
            composer.endNode();

            composer.startReplaceGroup(-552082647);
            // Bottom content is composed inside the outer column below the row, so it shares the
            // bar background and the status bar padding. The shift of 12 picks the change bits of
            // bottomContent, the fifth parameter.
            if (bottomContent != null) {
                bottomContent.invoke(composer, (changed >> 12) & 0xe);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            // Matches the outer column setup. It must be the last one before the ComposerKt.P guard.
            composer.endNode();

            // Tracing ends before the outermost group closes, in the reverse of the opening order.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            composer.endReplaceGroup();
        }
    };

    /**
     * Returns the same shared instance on every call.
     */
    public static final AppBars getScreenTopBar() {
        return screenTopBar;
    }
}
