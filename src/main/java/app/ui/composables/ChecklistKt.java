/*
 * Draws a card-style checklist with Compose. NeutralChecklist is the only public entry: it fixes
 * the type to NEUTRAL and hands off to Checklist. Checklist emits a shadowed, rounded column that
 * holds a colored title header, then one ChecklistItem row per string, with spacers around the
 * rows. ChecklistType supplies the card background, header color, title color, icon and icon tint.
 * Each composable folds per-parameter change bits into a dirty mask and skips its body when every
 * input is unchanged. It then registers a restart lambda that re-enters it with the same
 * arguments.
 */
package app.ui.composables;
import app.compose.Interop;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.compose.components.OurTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChecklistKt {
    /**
     * Builds the whole card. $changed carries three bits per parameter: list in 0x6, title in 0x30
     * and type in 0x180. A slot left at zero means the caller did not know whether that argument
     * changed, so the composer is asked and writes 2 for same or 4 for different, shifted into
     * that slot.
     */
    private static final void Checklist(List<String> list, String title, ChecklistType type, Composer $composer,
            int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(260126760);
        if (($changed & 6) == 0) {
            // changedInstance compares the list by instance, so changing the contents of the same
            // List object does not count as a change here.
            dirty = (composer.changedInstance(list) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int dirtyWithType = ($changed & 0x180) == 0 ? dirty | (composer.changed(type) ? 256 : 128) : dirty;
        // The body is skipped only when all three slots report "same" and the lowest force bit is
        // clear. For example, list 2 + title 16 + type 128 = 146 passes the 0x93 mask unchanged.
        if ((dirtyWithType & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(260126760, dirtyWithType, -1,
                        "se.selnedor.asthmatuner.compose.composables.Checklist (Checklist.kt:54)");
            }
            Modifier.Companion companion = Modifier.Companion;
            OurTheme themeK = OurTheme.INSTANCE;
            // The shadow and the background that follows use the same corner radius, so the shadow
            // outline matches the filled card.
            Modifier shadowModifier = Interop.shadow(companion, themeK.getDimens(composer, 6).getElevation(),
                    Interop.roundedCornerShape(themeK.getDimens(composer, 6).getCornerRadius()), false, 0L,
                    0L, 28, null);
            // Moves the type slot from 0x180 down to the 0xe slot, because type is the receiver
            // and first parameter of its color getters. For example, 256 >> 6 = 4 means
            // "different".
            int typeChanged = dirtyWithType >> 6 & 0xe;
            Modifier cardModifier = Interop.background(shadowModifier, type.getBackgroundColor(composer, typeChanged),
                    Interop.roundedCornerShape(themeK.getDimens(composer, 6).getCornerRadius()));
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnConstructor = node.getConstructor();
            // Node emission needs an applier; this check runs before the node is created or
            // reused.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Interop.updater(composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when it is new or differs from the
            // remembered one, which avoids redundant node updates.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Interop.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The header is a Box painted with the type's main color. The title inside gets the
            // matching on-color so the text contrasts with it.
            Modifier headerModifier = Interop.background(companion, type.getColor(composer, typeChanged),
                    null, 2, null);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerConstructor);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Interop.updater(composer);
            Interop.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Interop.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            Interop.set(headerUpdater, headerMaterialized, node.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            long textColor = type.getOnColor(composer, typeChanged);
            TextStyle titleStyle = themeK.getTypography(composer, 6).getTitle();
            int textAlign = Interop.textAlignValue("Center");
            float verticalPadding = themeK.getDimens(composer, 6).getSpacingSmall();
            // The same small spacing is used on both padding axes. fillMaxWidth lets the centered
            // alignment take effect across the whole header width.
            Modifier titleModifier = Interop.fillMaxWidth(
                    Interop.padding(companion, themeK.getDimens(composer, 6).getSpacingSmall(), verticalPadding), 0.0F,
                    1, null);
            TextAlign boxedAlign = Interop.textAlign(textAlign);
            // Shifting by 3 lines up two slots. Masking with 0xe moves title's bits into Text's
            // first slot, and masking with 0x70 moves type's bits into ChecklistItem's second
            // slot.
            int shiftedDirty = dirtyWithType >> 3;
            Interop.text(title, titleModifier, textColor, 0L, null, null, null, 0L, null, boxedAlign, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, shiftedDirty & 0xe, 0, 65016);
            composer.endNode();
            // The item count can differ between compositions, so the loop is wrapped in its own
            // group that the runtime can replace as a unit.
            composer.startReplaceGroup(-1600412040);
            // Each item is preceded by a medium spacer, and one more spacer follows the loop.
            // Three items give four spacers, and an empty list gives the header followed by a
            // single spacer.
            for (String item : list) {
                SpacerKt.Spacer(Interop.height(Modifier.Companion, OurTheme.INSTANCE.getDimens(composer, 6).getSpacingMedium()),
                        composer, 0);
                // Only the type bits are forwarded. The label slot stays zero, so ChecklistItem
                // compares each label itself.
                ChecklistItem(item, type, composer, shiftedDirty & 0x70);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(Interop.height(Modifier.Companion, OurTheme.INSTANCE.getDimens(composer, 6).getSpacingMedium()),
                    composer, 0);
            // Closes the card column; the header box was closed earlier, so header, spacers and
            // items all sit inside the column.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets the runtime rerun just this call later. The lambda captures the
        // original arguments and $changed for that.
        ScopeUpdateScope recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            recomposer.updateScope((restartComposer, changed) -> restartChecklist(list, title, type, $changed,
                    restartComposer, changed));
        }
    }

    private static final Unit restartChecklist(List<String> list, String title, ChecklistType type, int $changed,
            Composer composer, int changed) {
        // Setting the lowest bit marks a forced recomposition. Every skip test in this class
        // requires that bit to be clear, so the rerun draws again instead of skipping.
        Checklist(list, title, type, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one checklist row: a tinted icon from the type, a small gap, then the label in caption
     * style. Label bits arrive in 0x6 and type bits in 0x30.
     */
    private static final void ChecklistItem(String label, ChecklistType type, Composer $composer, int $changed) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(-1391643001);
        if (($changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | $changed;
        }
        int dirtyWithType = ($changed & 0x30) == 0 ? dirty | (composer.changed(type) ? 32 : 16) : dirty;
        // Skips only when label (2) and type (16) are both unchanged and the force bit is clear; 2
        // + 16 = 18.
        if ((dirtyWithType & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1391643001, dirtyWithType, -1,
                        "se.selnedor.asthmatuner.compose.composables.ChecklistItem (Checklist.kt:133)");
            }
            Modifier.Companion companion = Modifier.Companion;
            OurTheme themeK = OurTheme.INSTANCE;
            Modifier rowModifier = Interop.padding(companion, themeK.getDimens(composer, 6).getSpacingSmall(),
                    0.0F, 2, null);
            // Centering the row's children vertically keeps the 14-size icon level with the
            // caption text.
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Interop.updater(composer);
            Interop.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Interop.set(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Moves type's bits from 0x30 down to the receiver slot. For example, 32 >> 3 = 4
            // means "different".
            int typeChanged = dirtyWithType >> 3 & 0xe;
            Painter icon = type.getListItemIcon(composer, typeChanged);
            // The icon is tinted with the same color as the header, so rows match their card's
            // title bar.
            ColorFilter tint = Interop.tint(type.getColor(composer, typeChanged),
                    0, 2, null);
            // The null content description leaves the icon without its own accessibility label;
            // the label text beside it carries the meaning.
            ImageKt.Image(icon, null, Interop.size(companion, (14)), null, null, 0.0F, tint, composer,
                    432, 56);
            SpacerKt.Spacer(Interop.width(companion, themeK.getDimens(composer, 6).getSpacingSmall()), composer, 0);
            TextStyle captionStyle = themeK.getTypography(composer, 6).getCaption();
            // The caption text uses its style's default color rather than a type color. The
            // label's change bits pass straight through in the low slot.
            Interop.text(label, null, 0L, 0L, null, null, null, 0L, null, Interop.textAlign(Interop.textAlignValue("Start")),
                    0L, 0, false, 0, 0, null, captionStyle, composer, dirtyWithType & 0xe, 0, 65022);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            recomposer.updateScope((restartComposer, changed) -> restartChecklistItem(label, type, $changed,
                    restartComposer, changed));
        }
    }

    private static final Unit restartChecklistItem(String label, ChecklistType type, int $changed, Composer composer,
            int changed) {
        ChecklistItem(label, type, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper that rejects null list or title before composing, then draws a checklist with
     * the neutral type.
     */
    public static final void NeutralChecklist(List<String> list, String title, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(title, "title");
        Composer composer = $composer.startRestartGroup(1084189769);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // With only two parameters, the skip test checks list (2) and title (16) for 18.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1084189769, dirty, -1,
                        "se.selnedor.asthmatuner.compose.composables.NeutralChecklist (Checklist.kt:33)");
            }
            // List and title bits keep their slots. 0x180 marks the constant NEUTRAL as static, so
            // Checklist never calls changed on type and its skip test treats type as unchanged.
            Checklist(list, title, ChecklistType.NEUTRAL, composer, dirty & 0x70 | (dirty & 0xe | 0x180));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposer = composer.endRestartGroup();
        if (recomposer != null) {
            recomposer.updateScope((restartComposer, changed) -> restartNeutralChecklist(list, title, $changed,
                    restartComposer, changed));
        }
    }

    private static final Unit restartNeutralChecklist(List<String> list, String title, int $changed, Composer composer,
            int changed) {
        // Re-enters the wrapper with the force bit set, so a requested recomposition redraws
        // instead of skipping.
        NeutralChecklist(list, title, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
