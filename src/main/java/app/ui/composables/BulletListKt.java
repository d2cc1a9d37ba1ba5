/*
 * Lays out a vertical column of text rows, one per string in the list, each starting with a bullet
 * glyph in a fixed-width cell so the item text lines up across rows. BulletList first folds the
 * caller's changed and default flags into a dirty bitmask and skips the whole body when every
 * parameter is reported unchanged. Otherwise it resolves defaults and emits a column node holding
 * one row node per item, with optional spacers between rows. Afterwards it registers a restart
 * lambda that calls BulletList again with the same arguments, routed through lambda$BulletList$0
 * and BulletList$lambda$1.
 */
package app.ui.composables;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class BulletListKt {
    /**
     * Bridge used by the restart lambda: it forwards every argument unchanged to
     * BulletList$lambda$1, whose result is always Unit.INSTANCE.
     */
    public static Unit lambda$BulletList$0(Modifier modifier, TextStyle textStyle, float bulletPadding, float itemSpacing, List list, int changedFlags, int defaultFlags, Composer composer, int changed) {
        return BulletList$lambda$1(modifier, textStyle, bulletPadding, itemSpacing, list, changedFlags, defaultFlags, composer, changed);
    }

    /**
     * The float parameters are the bullet cell width and the gap between items. Bits 1, 4 and 8 of
     * defaultFlags ask for the defaults of modifier, bulletPadding and itemSpacing. Each parameter
     * owns a slot of changedFlags: modifier uses values 2/4, textStyle 16/32, bulletPadding
     * 128/256, itemSpacing 1024/2048 and list 8192/16384.
     */
    public static final void BulletList(Modifier modifier, TextStyle textStyle, float bulletPadding, float itemSpacing, List<String> list, Composer composer, int changedFlags, int defaultFlags) {
        // dirty starts from the caller's flags, so slots the caller already settled are kept and
        // only empty slots are filled by the comparisons below.
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(textStyle, "style");
        Intrinsics.checkNotNullParameter(list, "items");
        Composer startRestartGroup = composer.startRestartGroup(897785090);
        int modifierDefault = defaultFlags & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits (6), which includes the 'same' bit 2 that the
            // skip check tests, because its value is replaced in the body anyway.
            dirty = changedFlags | 6;
            modifier2 = modifier;
        } else if ((changedFlags & 6) == 0) {
            modifier2 = modifier;
            // Only when the caller left this slot empty does the composer compare modifier with
            // its previous value: 4 means different, 2 means same.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier2 = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= startRestartGroup.changed(textStyle) ? 32 : 16;
        }
        int bulletPaddingDefault = defaultFlags & 4;
        if (bulletPaddingDefault != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= startRestartGroup.changed(bulletPadding) ? 256 : 128;
        }
        int itemSpacingDefault = defaultFlags & 8;
        if (itemSpacingDefault != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= startRestartGroup.changed(itemSpacing) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            // The list is compared by instance, so the same list object counts as unchanged even
            // if its contents were altered.
            dirty |= startRestartGroup.changedInstance(list) ? 16384 : 8192;
        }
        // Skip when no parameter changed since the last composition
        if ((dirty & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are substituted only inside the body, after the skip decision: modifier
            // becomes Modifier.Companion, bulletPadding 24 and itemSpacing 0, which turns the
            // spacers off.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (bulletPaddingDefault != 0) {
                bulletPadding = (24);
            }
            if (itemSpacingDefault != 0) {
                itemSpacing = (0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(897785090, dirty, -1, "com.example.app.compose.composables.BulletList (BulletList.kt:22)");
            }
            // Column children stack from the top and are start-aligned; the policy is built first
            // so it can be set on the node below.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called before any
            // node is started.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first composition a new layout node is made through the constructor; on
            // recomposition the existing node at this position is reused. The matching endNode
            // closes it after the children.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = Interop.updater(startRestartGroup);
            Interop.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(columnUpdater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when the node is new or the remembered hash
            // differs, so a recomposition with an equal hash does not reapply it.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compoundKeyHash)) {
                columnUpdater.updateRememberedValue(compoundKeyHash);
                columnUpdater.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Interop.set(columnUpdater, materialize, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The item loop runs inside its own replaceable group, so the varying number of rows
            // it emits stays within one group.
            startRestartGroup.startReplaceGroup(-752824193);
            // An empty list leaves the column with no children.
            int itemIndex = -1;
            // itemIndex is advanced at the top of each pass, so the first item has index 0; it is
            // used only to detect the last item for spacing.
            for (String item : list) {
                itemIndex++;
                Modifier.Companion companion = Modifier.Companion;
                // Each row places the bullet and then the text left to right, top-aligned, so a
                // wrapped multi-line item keeps its bullet beside the first line.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
                CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
                ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                Function0 rowConstructor = rowNodeCompanion.getConstructor();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(rowConstructor);
                } else {
                    startRestartGroup.useNode();
                }
                Composer rowUpdater = Interop.updater(startRestartGroup);
                Interop.set(rowUpdater, rowMeasurePolicy, rowNodeCompanion.getSetMeasurePolicy());
                Interop.set(rowUpdater, rowLocalMap, rowNodeCompanion.getSetResolvedCompositionLocals());
                Function2 rowSetCompositeKeyHash = rowNodeCompanion.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, rowSetCompositeKeyHash);
                }
                Interop.set(rowUpdater, rowMaterialized, rowNodeCompanion.getSetModifier());
                RowScope rowScope = RowScopeInstance.INSTANCE;
                TextAlign.Companion alignCompanion = TextAlign.Companion;
                // The bullet is styled as a copy of the caller's style with the "Center" alignment
                // value, which centres the glyph in its cell.
                TextStyle bulletStyle = Interop.copyStyle(textStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        null, Interop.textAlignValue("Center"), 0, 0L, null, null, null, 0, 0, null, 16744447, null);
                // The bullet cell is exactly bulletPadding wide, so with the default of 24 each
                // item's text starts 24 units from the row start, whatever the glyph width.
                Interop.text("\u2022", Interop.width(companion, bulletPadding), 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, bulletStyle, startRestartGroup, 6, 0, 65532);
                int itemAlign = Interop.textAlignValue("Start");
                // Weight 1 with fill true gives the item text all the row width left after the
                // bullet cell, so long items wrap inside it. The flag argument dirty << 15 &
                // 3670016 moves textStyle's slot (bits 4–6, mask 112) to bits 19–21 of the
                // callee's flag word; an unchanged textStyle, 16, becomes 524288.
                Interop.text(item, rowScope.weight(companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, Interop.textAlign(itemAlign), 0L, 0, false, 0, 0,
                        null, textStyle, startRestartGroup, 0, dirty << 15 & 3670016, 65020);
                startRestartGroup.endNode();
                // The optional spacer gets its own replaceable group, so rows with and without a
                // spacer keep stable slot positions.
                startRestartGroup.startReplaceGroup(-752809509);
                // Vertical gap between items, none after the last one
                if (Float.compare(itemSpacing, (0)) > 0 && itemIndex < list.size() - 1) {
                    // Example: three items with itemSpacing 8 give spacers after indexes 0 and 1,
                    // two in total. With one item, or with spacing 0, there are none.
                    SpacerKt.Spacer(Interop.height(companion, itemSpacing), startRestartGroup, 0);
                }
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endReplaceGroup();
            // Closes the column node opened above; it has to follow the endReplaceGroup of the
            // item group.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // These are copied into fresh locals because a lambda can capture only effectively
            // final variables, and modifier2, bulletPadding and itemSpacing are reassigned above.
            // The resolved values are captured, but the original defaultFlags travel with them, so
            // the defaults are applied again on restart.
            Modifier modifier3 = modifier2;
            float bulletPadding2 = bulletPadding;
            float itemSpacing2 = itemSpacing;
            endRestartGroup.updateScope((composer2, changed) -> lambda$BulletList$0(modifier3, textStyle, bulletPadding2, itemSpacing2, list, changedFlags, defaultFlags, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Restart entry: recomposes BulletList with the captured arguments, passing changedFlags | 1
     * through updateChangedFlags.
     */
    private static final Unit BulletList$lambda$1(Modifier modifier, TextStyle textStyle, float bulletPadding, float itemSpacing, List list, int changedFlags, int defaultFlags, Composer composer, int changed) {
        BulletList(modifier, textStyle, bulletPadding, itemSpacing, list, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
