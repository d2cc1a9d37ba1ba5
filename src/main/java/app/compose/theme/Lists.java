/*
 * Supplies one shared ListItems implementation that emits Compose layout nodes directly through
 * the Composer. renderListItem builds a full-width column that has the theme background and a
 * divider drawn behind it. Inside is a vertically centered row whose weighted inner column shows
 * the primary text and an optional secondary text, followed by an optional spacer and trailing
 * content. renderOptionListItem builds a clickable, padded row of icon, spacer and text. Both use
 * the same node sequence: open a group, create or reuse a node, push its measure policy, locals,
 * key hash and modifier, emit children, then close nodes and groups in reverse order.
 */
package app.compose.theme;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import app.compose.Interop;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import app.compose.components.Icons;
import app.compose.components.ListItems;
import app.compose.components.OurTheme;

import kotlin.Unit;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class Lists {
    /**
     * Single renderer instance; both render methods read colors, dimensions and typography from
     * OurTheme through the composer, so they only work inside a composition.
     */
    private static final ListItems listItemRenderer = new ListItems() {
        // Draws a 1 dp line along the bottom edge
        private static final Unit drawDivider(long color, DrawScope drawBehind) {
            Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");

            final float strokeWidth = Interop.toPx(drawBehind, 1.0F);
            // The line sits half a stroke above the bottom so the whole stroke stays inside the
            // drawn area: at density 2 strokeWidth is 2 px, and with a 48 px height yParam is 47,
            // so the line covers 46 to 48.
            float yParam = Interop.height(Interop.drawSize(drawBehind)) - strokeWidth / 2;
            Interop.drawLine(drawBehind, color, OffsetKt.Offset(0.0F, yParam), OffsetKt.Offset(Interop.width(Interop.drawSize(drawBehind)), yParam), strokeWidth, 0,
                    null, 0.0F, null,
                    0, 496, null);
            return Unit.INSTANCE;
        }

        // Emits three nested nodes, and the closing calls at the end mirror the opening ones: the
        // inner text column closes first, then the row, then the outer column, then the replace
        // group opened just below.
        @Override
        protected void renderListItem(Modifier modifier, String primaryText, String secondaryText, Function2 tail, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(primaryText, "primaryText");
            // This group key wraps the whole body; the last endReplaceGroup closes it after
            // tracing stops.
            composer.startReplaceGroup(-105959879);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-105959879, i, -1,
                        "com.example.app.compose.theme.implementation.lists.<no name provided>.ListItemImpl (Lists.kt:54)");

            OurTheme localDividerColor = OurTheme.INSTANCE;
            // The divider color is read once here and captured by the draw lambda below; the
            // background color is read separately when the modifier is built.
            long myDividerCol = localDividerColor.getColors(composer, 6).getDivider();

            // Fill the available width
            Modifier minusHeightModifier = Interop.fillMaxWidth(modifier, 0.0F, 1, null);

            Modifier backgroundModifier = Interop.background(minusHeightModifier, localDividerColor.getColors(composer, 6).getBackground(),
                    null, 2, null);

            composer.startReplaceGroup(2000227631);
            boolean changedDividerColor = composer.changed(myDividerCol);
            Object it = composer.rememberedValue();
            // The draw lambda is cached in the composition and rebuilt only when the divider color
            // changes or nothing is stored yet (the Empty sentinel on first composition), so later
            // recompositions give drawBehind the same function instance.
            if (changedDividerColor || it == Composer.Companion.getEmpty()) {
                // ////////////////////////////////////////////////////////////////////
                // Draw divider
                // ////////////////////////////////////////////////////////////////////
                it = (Function1) scope -> drawDivider(myDividerCol, (DrawScope) scope);
                composer.updateRememberedValue(it);
            }
            Function1 drawDividerFn = (Function1) it;
            composer.endReplaceGroup();

            // Draw the divider behind the content
            Modifier dividerModifier = DrawModifierKt.drawBehind(backgroundModifier, drawDividerFn);

            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical arrangement = arrangements.getTop();
            Alignment.Companion alignment = Alignment.Companion;

            // The outer node is a column with top arrangement and start alignment; it carries the
            // full-width background and divider modifier.
            MeasurePolicy rowMeasPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), composer, 0);

            // The key hash and the current locals are captured before the node starts, so they
            // describe this call site's position.
            int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifier elements against this composer before the modifier is
            // stored on the node.
            Modifier rowActual = ComposedModifierKt.materializeModifier(composer, dividerModifier);

            ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;

            Function0 rowFactory = rowNodeCompanion.getConstructor();

            // With no applier, nodes could not be inserted, so this reports an invalid applier
            // instead of continuing.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();

            // On first composition a new node is created from the factory; on recomposition the
            // existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }

            Composer rowCompositionUpdater = Interop.updater(composer);

            // The measure policy and locals are pushed through the updater, which applies them to
            // the current node.
            Interop.set(rowCompositionUpdater, rowMeasPolicy, rowNodeCompanion.getSetMeasurePolicy());
            Interop.set(rowCompositionUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());

            Function2 rowSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();

            // The key hash is applied only when inserting or when it differs from the value
            // remembered for this node, so it is not set again on every recomposition.
            if (rowCompositionUpdater.getInserting() || !Intrinsics.areEqual(rowCompositionUpdater.rememberedValue(), rowCompositeKeyHash)) {
                rowCompositionUpdater.updateRememberedValue(rowCompositeKeyHash);
                rowCompositionUpdater.apply(rowCompositeKeyHash, rowSetKeyHash);
            }

            // The modifier is set last, after the policy, locals and key hash.
            Interop.set(rowCompositionUpdater, rowActual, rowNodeCompanion.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Row holding the labels and the optional trailing content

            Modifier minusWidthModifier = Interop.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
            // The row fills the width and gets the theme padding as the second padding argument;
            // mask 1 leaves the first argument at its default.
            Modifier horizontalPaddedModifier = Interop.padding(minusWidthModifier, 0.0F,
                    localDividerColor.getDimens(composer, 6).getPadding(), 1, null);

            Alignment.Vertical labelAlignment = alignment.getCenterVertically();
            // The row is arranged from the start with children centered vertically, so a tall text
            // column and a short tail line up on their middles.
            MeasurePolicy colMeasPolicy =
                    RowKt.rowMeasurePolicy(arrangements.getStart(), labelAlignment, composer, 48);

            int colCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

            CompositionLocalMap colLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier colActual = ComposedModifierKt.materializeModifier(composer, horizontalPaddedModifier);

            Function0 colFactory = rowNodeCompanion.getConstructor();

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // The same create-or-reuse sequence as for the outer column, now for the row nested
            // inside it.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(colFactory);
            } else {
                composer.useNode();
            }

            Composer colCompositionUpdater = Interop.updater(composer);

            Interop.set(colCompositionUpdater, colMeasPolicy, rowNodeCompanion.getSetMeasurePolicy());
            Interop.set(colCompositionUpdater, colLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());

            Function2 colSetKeyHash = rowNodeCompanion.getSetCompositeKeyHash();

            if (colCompositionUpdater.getInserting() || !Intrinsics.areEqual(colCompositionUpdater.rememberedValue(), colCompositeKeyHash)) {
                colCompositionUpdater.updateRememberedValue(colCompositeKeyHash);
                colCompositionUpdater.apply(colCompositeKeyHash, colSetKeyHash);
            }

            Interop.set(colCompositionUpdater, colActual, rowNodeCompanion.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Inner column for label and (optional) description

            // Take the remaining width of the row
            Modifier weightModifier = Interop.weight(rowScope, Modifier.Companion, 1.0F, false, 2, null);
            // Inner column for the texts. Because it has weight 1, the row measures it after the
            // tail, so the tail keeps its natural width and the text column gets the rest.
            MeasurePolicy rowMeasPolicy2 = ColumnKt.columnMeasurePolicy(arrangements.getTop(), alignment.getStart(), composer, 0);

            int rowCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

            CompositionLocalMap rowLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowActual2 = ComposedModifierKt.materializeModifier(composer, weightModifier);

            Function0 rowFactory2 = rowNodeCompanion.getConstructor();

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory2);
            } else {
                composer.useNode();
            }

            Composer rowCompositionUpdater2 = Interop.updater(composer);

            Interop.set(rowCompositionUpdater2, rowMeasPolicy2, rowNodeCompanion.getSetMeasurePolicy());
            Interop.set(rowCompositionUpdater2, rowLocalMap2, rowNodeCompanion.getSetResolvedCompositionLocals());

            Function2 rowSetKeyHash2 = rowNodeCompanion.getSetCompositeKeyHash();

            if (rowCompositionUpdater2.getInserting() || !Intrinsics.areEqual(rowCompositionUpdater2.rememberedValue(), rowCompositeKeyHash2)) {
                rowCompositionUpdater2.updateRememberedValue(rowCompositeKeyHash2);
                rowCompositionUpdater2.apply(rowCompositeKeyHash2, rowSetKeyHash2);
            }

            Interop.set(rowCompositionUpdater2, rowActual2, rowNodeCompanion.getSetModifier());

            TextStyle textStyle = localDividerColor.getTypography(composer, 6).getBody();
            long primaryColor = localDividerColor.getColors(composer, 6).getTextPrimary();

                        // Start alignment is passed explicitly to both texts here, whereas the
                        // option item's text call leaves its alignment argument null.
                        TextAlign labelCenterAlign = Interop.textAlign("Start");
            // (i >> 3) & 0xE moves bits 4 to 6 of i down to bits 1 to 3 as the flags for the text
            // argument; for i = 0x30 this gives 6.
            Interop.text(primaryText, null, primaryColor, 0L, null, null,
                    null, 0L, null, labelCenterAlign, 0L, 0, false, 0, 0,
                    null, textStyle, composer, (i >> 3) & 0xE, 0, 65018);

            // The optional caption has its own replace group, so showing or hiding it does not
            // shift the slots of the content after it.
            composer.startReplaceGroup(1262859205);

            // A null secondaryText emits nothing, and the column then holds only the primary text.
            if (secondaryText != null) {
                TextStyle secondaryTextStyle = localDividerColor.getTypography(composer, 6).getCaption();
                long secondaryColor = localDividerColor.getColors(composer, 6).getTextSecondary();
                // Here the shift is 6, which takes bits 7 to 9 of i instead.
                Interop.text(secondaryText, null, secondaryColor, 0L, null, null, null, 0L, null,
                        Interop.textAlign("Start"), 0L, 0, false, 0, 0, null,
                        secondaryTextStyle, composer, (i >> 6) & 0xE, 0, 65018);
            }

            composer.endReplaceGroup();
            // Closes the inner text column; the spacer and tail below become children of the row.
            composer.endNode();

            composer.startReplaceGroup(1905442117);

            // Without a tail no spacer is added either, so the text column takes the full row
            // width.
            if (tail != null) {
                // Spacer
                SpacerKt.Spacer(Interop.width(Modifier.Companion, localDividerColor.getDimens(composer, 6).getSpacing()), composer, 0);

                // tail is invoked as composable content with the same composer and zero change
                // flags.
                tail.invoke(composer, 0);
            }

            composer.endReplaceGroup();

            // Closes the row, then the outer column, matching the two earlier startReusableNode
            // calls that are still open.
            composer.endNode();
            composer.endNode();

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();

            // Closes the group opened at the top of the method.
            composer.endReplaceGroup();
        }

        // ////////////////////////////////////////////////////////////////////
        // Invoke onClick()
        // ////////////////////////////////////////////////////////////////////
        private static final Unit invokeOnClick(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // ////////////////////////////////////////////////////////////////////
        // Option list item renderer impl
        // ////////////////////////////////////////////////////////////////////
        @Override
        protected void renderOptionListItem(String text, Icons.IconType icon, Function0 onClick, Composer composer, int i) {
            // text, icon and onClick must be non-null. The row fills the width, is clickable and
            // padded, and lays out the icon, a spacer and the text, all centered vertically.
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(icon, "icon");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            composer.startReplaceGroup(1697362310);

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(1697362310, i, -1,
                        "com.example.app.compose.theme.implementation.lists.<no name provided>.OptionListItemImpl (Lists.kt:31)");

            Modifier.Companion baseModifier = Modifier.Companion;

            composer.startReplaceGroup(-309595041);

            // Whether the wrapper is rebuilt depends on bits 0x380 of i. If those bits are 0, the
            // XOR gives 0x180 = 384 > 256, so composer.changed decides. If they are 0x100, the
            // second test matches and the wrapper is always rebuilt. If they are 0x080 or 0x180,
            // neither test passes and the stored wrapper is kept. An Empty slot also forces a
            // rebuild.
            boolean shouldResetClick = ((i & 0x380 ^ 0x180) > 256 && composer.changed(onClick)) || (i & 0x180) == 256;
            Object onClickReset = composer.rememberedValue();
            if (shouldResetClick || onClickReset == Composer.Companion.getEmpty()) {
                onClickReset = (Function0) () -> invokeOnClick(onClick);
                composer.updateRememberedValue(onClickReset);
            }
            composer.endReplaceGroup();

            // clickable comes first in the chain, before fillMaxWidth, background and padding, so
            // the whole padded row area reacts to clicks.
            Modifier clickableModifier = Interop.fillMaxWidth(Interop.clickable(baseModifier, false, null, null,
                            (Function0) onClickReset,
                            7, null), 0.0F,
                    1, null);

            OurTheme localBackgroundSelectColor = OurTheme.INSTANCE;

            // Background is applied before padding, so the theme background fills the padded area;
            // theme padding and small padding are the two padding values.
            Modifier paddedModifier = Interop.padding(Interop.background(clickableModifier, localBackgroundSelectColor.getColors(composer, 6).getBackground(),
                    null, 2, null), localBackgroundSelectColor.getDimens(composer, 6).getPadding(), localBackgroundSelectColor.getDimens(composer, 6).getSmallPadding());

            Alignment.Vertical labelAlignTrailing = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy =
                    RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            labelAlignTrailing, composer, 48);

            // Same node sequence as in renderListItem, here for a single row.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

            CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);

            Function0 factory = ComposeUiNode.Companion.getConstructor();

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Composer updater = Interop.updater(composer);

            Interop.set(updater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Interop.set(updater, currentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            Interop.set(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // (i << 6) & 0x1C00 moves the icon parameter's flag bits 0x70 up to 0x1C00 (0x30
            // becomes 0xC00), and the constant 0x36000 is ORed in.
            IconsKt.getImpl().icon(null, localBackgroundSelectColor.getColors(composer, 6).getIconTint(),
                    0L, icon, Icons.IconSize.SMALL, composer,
                    (i << 6) & 0x1C00 | 0x36000,
                    5);

            // Spacer
            SpacerKt.Spacer(Interop.width(Modifier.Companion, localBackgroundSelectColor.getDimens(composer, 6).getPadding()), composer, 0);

            TextStyle optionListTextStyle = localBackgroundSelectColor.getTypography(composer, 6).getBody();
            long longText = localBackgroundSelectColor.getColors(composer, 6).getTextPrimary();
            // i & 0xE passes bits 1 to 3 of i, the flags for text, without shifting.
            Interop.text(text, null, longText, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, optionListTextStyle,
                    composer, i & 0xE, 0, 65530);
            // Only one node was opened in this method, so a single endNode closes the row.
            composer.endNode();

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();

            composer.endReplaceGroup();
        }

    };

    /**
     * Returns the same instance on every call.
     */
    public static final ListItems getListItemRenderer() {
        return listItemRenderer;
    }
}
