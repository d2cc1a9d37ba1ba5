/*
 * Renders a collapsible card: a full-width column with shadow, border, rounded background and a
 * click handler, holding a header row and, only while expanded, a divider and a padded box that
 * hosts the caller's content. The expanded flag lives in a MutableState remembered in the
 * composition, so it survives recomposition and each call position keeps its own flag. Tapping the
 * card runs a remembered lambda that flips the flag and then calls the optional onChanged. Every
 * layout node is opened with the same create-or-reuse sequence and closed with composer.endNode in
 * reverse order, and every replace group that is started is ended before its next sibling.
 */
package app.compose.theme;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.compose.Interop;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.Icons;
import app.compose.components.OurTheme;
import app.compose.components.SingleAccordion;


import kotlin.Unit;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds one shared SingleAccordion implementation, and the state of each accordion lives in the
 * composition, not in this class.
 */
public abstract class Accordions {
    
    /**
     * The single instance handed out by getSingleAccordion. It keeps no fields, so one object can
     * serve every accordion on screen, and whatever differs between accordions comes from the
     * parameters or from the composer.
     */
    private static final SingleAccordion singleAccordion = new SingleAccordion() {
        
        // Flips the stored flag first, then calls onChanged. onChanged is optional, and null just
        // skips the callback. The returned Unit.INSTANCE is the lambda's result.
        private static final Unit toggle(MutableState expanded$delegate, Function0 onChanged) {
            expanded$delegate.setValue(!(Boolean) expanded$delegate.getValue());
            
            if (onChanged != null) {
                onChanged.invoke();
            }
            
            return Unit.INSTANCE;
        }
        
        // Builds the card tree in one pass through composer. The changed bit field packs
        // per-parameter change state in three-bit slots, and parts of it are shifted and forwarded
        // to child calls. A null modifier, title or expandedContent fails in the checks below,
        // before any group is opened.
        @Override
        protected void renderSingleAccordion(
                Modifier modifier,
                String title,
                Function2 expandedContent,
                Color borderColor,
                Color backgroundColor,
                boolean isHighlighted,
                boolean useBulbIcon,
                Function0 onChanged,
                Composer composer,
                int changed
        ) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(expandedContent, "expandedContent");
            
            // The same key goes to traceEventStart, and this group is closed by the very last
            // endReplaceGroup, after tracing has ended.
            composer.startReplaceGroup(640776613);
            // This ComposerKt.Q call and the ComposerKt.P call at the end share the same ComposerKt.isTraceInProgress() guard. Change
            // them together.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(640776613, changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.accordions.<no name provided>.SingleAccordionImpl (Accordions.kt:47)");
            }
            
            // A new flag is made only when the stored slot equals composerCompanion.getEmpty(). So every
            // accordion starts collapsed (Boolean.FALSE), and the same flag is reused on later
            // passes.
            composer.startReplaceGroup(-1984006816);
            Object remembered = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = Interop.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(remembered);
            }

            MutableState expanded$delegate = (MutableState) remembered;
            composer.endReplaceGroup();
            
            // The modifier chain is built as shadow, border, background, clip, then clickable.
            // Compose applies them from first to last, so moving one changes what is drawn and
            // which area reacts to taps.
            Modifier base = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            // This group wraps a branch that calls getDimens only when isHighlighted is false, so
            // slot positions stay aligned between the two cases.
            composer.startReplaceGroup(-1984001276);
            // A highlighted accordion passes Dp(0) as the shadow value. Others use the theme
            // elevation.
            float spacing = isHighlighted
                    ? (0)
                    : OurTheme.INSTANCE.getDimens(composer, 6).getElevation();

            composer.endReplaceGroup();
            OurTheme theme = OurTheme.INSTANCE;
            
            // Every shape in the chain uses the theme corner radius, so shadow, border, fill and
            // clip share one outline.
            Modifier accordionShadow = Interop.shadow(
                    base,
                    spacing,
                    Interop.roundedCornerShape(theme.getDimens(composer, 6).getCornerRadius()),
                    false,
                    0L,
                    0L,
                    28,
                    null
            );
            
            // The border width is fixed at 1 dp and only its color varies. Highlighted cards take
            // the theme highlight color and others the theme border color, so borderColor plays no
            // part in the border.
            float borderWidth = (1);
            long borderRole;
            // Each branch opens its own group key, and the single endReplaceGroup after the branch
            // closes whichever one was opened.
            if (isHighlighted) {
                composer.startReplaceGroup(-1983993884);
                borderRole = theme.getColors(composer, 6).getHighlight();
            } else {
                composer.startReplaceGroup(-1983993271);
                borderRole = theme.getColors(composer, 6).getBorder();
            }
            composer.endReplaceGroup();
            
            Modifier accordionBorder = Interop.border(
                    accordionShadow,
                    borderWidth,
                    borderRole,
                    Interop.roundedCornerShape(theme.getDimens(composer, 6).getCornerRadius())
            );
            
            composer.startReplaceGroup(-1983988257);
            // A null backgroundColor falls back to the theme surface color, and a given one is
            // unboxed to its raw long value.
            long backgroundRole = backgroundColor == null
                    ? theme.getColors(composer, 6).getSurface()
                    : Interop.unbox(backgroundColor);
            composer.endReplaceGroup();
            
            // Clipping after the background cuts everything drawn inside the card, including the
            // divider and the expanded content, to the rounded corners.
            Modifier accordionBackground = ClipKt.clip(
                    Interop.background(
                            accordionBorder,
                            backgroundRole,
                            Interop.roundedCornerShape(theme.getDimens(composer, 6).getCornerRadius())
                    ),
                    Interop.roundedCornerShape(theme.getDimens(composer, 6).getCornerRadius())
            );
            
            // The bits tested sit in the three-bit slot of onChanged, the eighth parameter.
            // Besides the cases already listed, 0xc00000 also keeps the stored lambda, because the
            // XOR gives 0 and the masked value is not 0x800000. Rebuilding matters because the
            // lambda captures onChanged, and a stale lambda would call an old callback.
            composer.startReplaceGroup(-1983981428);
            // The remembered click handler is rebuilt when onChanged changes
            boolean invalidateToggle =
                    (0x1c00000 & changed ^ 0xc00000) > 0x800000 && composer.changed(onChanged) || (changed & 0xc00000) == 0x800000;

            // Worked values for invalidateToggle, using the bits 0x1c00000 of changed. 0x800000
            // rebuilds at once. 0x400000 keeps the stored lambda. 0 or 0x1000000 asks
            // composer.changed(onChanged).
            Object rememberedToggle = composer.rememberedValue();
            if (invalidateToggle || rememberedToggle == composerCompanion.getEmpty()) {
                // The lambda captures the remembered state object, not its current value, so it
                // stays correct across recompositions. Only the captured onChanged can go stale.
                rememberedToggle = (Function0) () -> toggle(expanded$delegate, onChanged);
                composer.updateRememberedValue(rememberedToggle);
            }

            Function0 toggle = (Function0) rememberedToggle;
            composer.endReplaceGroup();
            
            // Because clickable sits on the outer column, taps on the header, and taps on the
            // expanded area that no child consumes, all toggle the card.
            Modifier clickableModifier = Interop.clickable(accordionBackground, false, null, null, toggle, 7, null);
            
            // Outer column holding the header and the expanded content
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical columnArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column, row, chevron and content boxes all follow the same setup steps in the
            // same order. Each is later matched by one composer.endNode().
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers in the chain against this
            // composer before the node receives them.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // A missing applier is reported through invalidApplier before any node is created.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a fresh node is built from the factory. On later passes the
            // existing node at this position is reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Interop.updater(composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnHash = node.getSetCompositeKeyHash();
            // The hash is written only when columnUpdater.getInserting() is true or the stored value differs
            // from columnHash. Otherwise it is left alone.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            Interop.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            
            // Header row
            Modifier.Companion companion = Modifier.Companion;
            // The header row spans the full width, with the theme header padding passed as the
            // second padding argument.
            Modifier row = Interop.padding(
                    Interop.fillMaxWidth(companion, 0.0F, 1, null),
                    0.0F,
                    theme.getDimens(composer, 6).getHeaderPadding(),
                    1,
                    null
            );
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            // Header children are placed from the start and centered vertically.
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
            
            RowScope rowScope = RowScopeInstance.INSTANCE;
            
            // The leading spacer, of header spacing width, keeps the icon or title off the left
            // edge.
            SpacerKt.Spacer(
                    Interop.width(companion, theme.getDimens(composer, 6).getHeaderSpacing()),
                    composer,
                    0
            );
            
            composer.startReplaceGroup(-1406987914);
            // The bulb icon and its trailing spacer appear only when useBulbIcon is set. The
            // replace group keeps the slots aligned when the flag changes between passes.
            if (useBulbIcon) {
                Icons bulbIcons = theme.getIcons(composer, 6);
                
                composer.startReplaceGroup(-1406985636);
                // The bulb tint falls back to the theme icon tint when borderColor is null.
                long bulbIconRole = borderColor == null
                        ? theme.getColors(composer, 6).getIconTint()
                        : Interop.unbox(borderColor);
                composer.endReplaceGroup();
                
                bulbIcons.icon(null, bulbIconRole, 0L, Icons.IconType.LIGHT_BULB, Icons.IconSize.SMALL, composer, 0x6c00, 5);
                
                SpacerKt.Spacer(
                        Interop.width(companion, theme.getDimens(composer, 6).getIconSpacing()),
                        composer,
                        0
                );
            }
            composer.endReplaceGroup();
            
            // A weight of 1 lets the title take all the width left after the fixed spacers and the
            // 32 dp chevron box, which pushes the chevron to the end of the row.
            Modifier titleModifier = Interop.weight(rowScope, companion, 1.0F, false, 2, null);
            TextStyle titleStyle;
            // Reading the state here makes the title recompose on each toggle: it uses the heading
            // style while expanded and the body style while collapsed.
            if ((Boolean) expanded$delegate.getValue()) {
                composer.startReplaceGroup(-1406972763);
                titleStyle = theme.getTypography(composer, 6).getHeading();
            } else {
                composer.startReplaceGroup(-1406971934);
                titleStyle = theme.getTypography(composer, 6).getBody();
            }
            composer.endReplaceGroup();

            int titleAlign = Interop.textAlignValue("Start");
            composer.startReplaceGroup(-1406969193);
            // Header text uses borderColor when one is given, otherwise the theme text color.
            long headerRole = borderColor == null
                    ? theme.getColors(composer, 6).getText()
                    : Interop.unbox(borderColor);
            composer.endReplaceGroup();

            // (changed >> 3) & 0xe moves the caller's change bits for title, the second parameter,
            // into the slot of the first argument of Interop.text.
            Interop.text(
                    title,
                    titleModifier,
                    headerRole,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    Interop.textAlign(titleAlign),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    (changed >> 3) & 0xe,
                    0,
                    65016
            );
            
            SpacerKt.Spacer(
                    Interop.width(companion, theme.getDimens(composer, 6).getIconSpacing()),
                    composer,
                    0
            );
            
            // Chevron inside a circular background
            Modifier chevronModifier = Interop.background(
                    rowScope.align(
                            Interop.size(companion, (32)),
                            alignment.getCenterVertically()
                    ),
                    theme.getColors(composer, 6).getIconBackground(),
                    RoundedCornerShapeKt.getCircleShape()
            );
            MeasurePolicy chevronPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int chevronHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap chevronLocals = composer.getCurrentCompositionLocalMap();
            Modifier chevronContent = ComposedModifierKt.materializeModifier(composer, chevronModifier);
            Function0 chevronFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(chevronFactory);
            } else {
                composer.useNode();
            }
            Composer chevronUpdater = Interop.updater(composer);
            Interop.set(chevronUpdater, chevronPolicy, node.getSetMeasurePolicy());
            Interop.set(chevronUpdater, chevronLocals, node.getSetResolvedCompositionLocals());
            Function2 setChevronHash = node.getSetCompositeKeyHash();
            if (chevronUpdater.getInserting() || !Intrinsics.areEqual(chevronUpdater.rememberedValue(), chevronHash)) {
                chevronUpdater.updateRememberedValue(chevronHash);
                chevronUpdater.apply(chevronHash, setChevronHash);
            }
            Interop.set(chevronUpdater, chevronContent, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            
            Icons icons = theme.getIcons(composer, 6);
            
            composer.startReplaceGroup(1980206875);
            long arrowTintColor = borderColor == null
                    ? theme.getColors(composer, 6).getIconTint()
                    : Interop.unbox(borderColor);
            composer.endReplaceGroup();
            
            // The chevron points up while expanded and down while collapsed. Its tint follows the
            // same borderColor fallback as the bulb.
            Icons.IconType primaryIcon = ((Boolean) expanded$delegate.getValue()).booleanValue()
                    ? Icons.IconType.CHEVRON_UP
                    : Icons.IconType.CHEVRON_DOWN;
            icons.icon(null, arrowTintColor, 0L, primaryIcon, Icons.IconSize.SMALL, composer, 0x6000, 5);
            // Closes the chevron box opened above.
            composer.endNode();
            
            SpacerKt.Spacer(
                    Interop.width(companion, theme.getDimens(composer, 6).getHeaderPadding()),
                    composer,
                    0
            );
            
            // Closes the header row, whose last child is the spacer of header padding width.
            composer.endNode();
            
            composer.startReplaceGroup(-602734350);
            // The divider and the content exist only while expanded. When collapsed this group is
            // empty and the content's nodes leave the composition, so any state remembered inside
            // expandedContent is lost on collapse.
            if ((Boolean) expanded$delegate.getValue()) {
                // Divider above the expanded content
                BoxKt.Box(
                        Interop.background(
                                Interop.fillMaxWidth(
                                        Interop.height(companion, (1)),
                                        0.0F,
                                        1,
                                        null
                                ),
                                theme.getColors(composer, 6).getHighlight(),
                                null,
                                2,
                                null
                        ),
                        composer,
                        0
                );

                // The content box spans the full width with the theme content padding and aligns
                // its children to the top start.
                Modifier contentBox = Interop.padding(
                        Interop.fillMaxWidth(companion, 0.0F, 1, null),
                        theme.getDimens(composer, 6).getContentPadding()
                );
                MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int contentHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, contentBox);
                Function0 contentFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(contentFactory);
                } else {
                    composer.useNode();
                }
                Composer contentUpdater = Interop.updater(composer);
                Interop.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
                Interop.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
                Function2 setContentHash = node.getSetCompositeKeyHash();
                if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentHash)) {
                    contentUpdater.updateRememberedValue(contentHash);
                    contentUpdater.apply(contentHash, setContentHash);
                }
                Interop.set(contentUpdater, contentModifier, node.getSetModifier());

                // (changed >> 6) & 0xe forwards the change bits of expandedContent, the third
                // parameter, as the lambda's own first slot.
                expandedContent.invoke(composer, (changed >> 6) & 0xe);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column. It must come after the expanded group so that the divider
            // and the content stay inside the card.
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
    public static final SingleAccordion getSingleAccordion() {
        return singleAccordion;
    }
}
