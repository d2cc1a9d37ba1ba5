/*
 * Draws one drug as a clickable Jetpack Compose card. The card is a shadowed, bordered column
 * holding a box with the drug image and an optional cancel or check icon, then the drug name and
 * strength. DrugItem records change bits for each argument in dirty and skips its whole body when
 * nothing differs. On exit it registers a restart lambda that goes through restartDrugItem and
 * recomposeDrugItem back into DrugItem with the original changed and defaults bits. The card click
 * and the cancel icon both end in the same onClick.
 */
package app.ui.composables;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.compose.Interop;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import app.compose.components.Icons;
import app.compose.components.OurTheme;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import se.selnedor.asthmatuner.model.models.Drug;

import kotlin.jvm.functions.Function0;

public abstract class DrugItemKt {
    /**
     * Public entry used by the restart lambda registered at the end of DrugItem; it forwards to
     * recomposeDrugItem and returns its Unit.
     */
    public static Unit restartDrugItem(Modifier modifier, Drug drug, boolean selected, boolean showCancel, boolean showCheck,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        return recomposeDrugItem(modifier, drug, selected, showCancel, showCheck, onClick, changed, defaults, composer,
                force);
    }

    /**
     * Each set bit in defaults marks an argument left at its default: 1 modifier, 2 drug, 4
     * selected, 8 showCancel, 0x10 showCheck, 0x20 onClick. In changed and dirty, each argument
     * owns a pair of bits, from 0x6 for modifier up to 0x30000 for onClick. The upper bit of a
     * pair means different, the lower bit means same, and a defaulted argument gets both.
     */
    public static final void DrugItem(Modifier modifier, Drug drug, boolean selected, boolean showCancel, boolean showCheck,
            Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // drug and onClick are used later without checks, so a null value fails here with the
        // parameter name in the error.
        Intrinsics.checkNotNullParameter(drug, "drug");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key equals the key passed to traceEventStart. Both the skip path and the full
        // path reach the single endRestartGroup below.
        Composer composerStartRestartGroup = composer.startRestartGroup(1233442856);
        // Record for each argument whether it is defaulted, known or has to be compared.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both bits so it never forces work here; Modifier.Companion
            // is swapped in only on the non-skipping branch.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // The composer is asked only when the caller left this pair empty; changed gives true
            // when the value differs from the one stored on the last pass, which yields 4, and
            // otherwise 2.
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // drug is compared by instance, so an equal but newly created Drug still counts as
            // different and sets 32.
            dirty |= composerStartRestartGroup.changedInstance(drug) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(selected) ? 256 : 128;
        }
        int showCancelDefault = defaults & 8;
        if (showCancelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(showCancel) ? 2048 : 1024;
        }
        int showCheckDefault = defaults & 0x10;
        if (showCheckDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(showCheck) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            // onClick is also compared by instance, so a new lambda object on every call sets
            // 0x20000 each time.
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        // Nothing changed and skipping is allowed.
        if ((0x12493 & dirty) == 74898 && composerStartRestartGroup.getSkipping()) {
            // The mask 0x12493 keeps bit 0 and the lower, same bit of each of the six pairs. 74898
            // is 0x12492, so skipping needs every same bit set and bit 0 clear. If only drug
            // changed, its pair holds 32 instead of 16, the masked value becomes 0x12482 and the
            // body runs.
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are filled in only after the skip test, so the change bits above describe
            // the raw arguments; showCancel and showCheck default to false.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (showCancelDefault != 0) {
                showCancel = false;
            }
            if (showCheckDefault != 0) {
                showCheck = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1233442856, dirty, -1, "se.selnedor.asthmatuner.compose.composables.Drug (Drug.kt:36)");
            }
            // The card modifier is built outward from the caller's modifier in this order: full
            // width, shadow at the theme elevation, card background, border, then click handling.
            // The same theme corner radius shapes the shadow, the background and the border.
            Modifier fillWidth = Interop.fillMaxWidth(currentModifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            Modifier cardBackground = Interop.background(
                    Interop.shadow(fillWidth, theme.getDimens(composerStartRestartGroup, 6).getElevation(),
                            Interop.roundedCornerShape(theme.getDimens(composerStartRestartGroup, 6).getCornerRadius()), false, 0L, 0L, 28,
                            null),
                    theme.getColors(composerStartRestartGroup, 6).getCardBackground(),
                    Interop.roundedCornerShape(theme.getDimens(composerStartRestartGroup, 6).getCornerRadius()));
            // The border width is fixed; only its color depends on selected.
            float borderWidth = (3);
            long borderColor;
            if (selected) {
                // Each branch opens a replace group with its own key, so the theme reads for
                // selected and unselected cards are stored apart. The single endReplaceGroup after
                // the if closes whichever group was opened.
                composerStartRestartGroup.startReplaceGroup(106533898);
                borderColor = theme.getColors(composerStartRestartGroup, 6).getSelectedColor();
            } else {
                composerStartRestartGroup.startReplaceGroup(106534666);
                borderColor = theme.getColors(composerStartRestartGroup, 6).getUnselectedColor();
            }
            composerStartRestartGroup.endReplaceGroup();
            Modifier bordered = Interop.border(cardBackground, Interop.borderStroke(borderWidth, borderColor),
                    Interop.roundedCornerShape(theme.getDimens(composerStartRestartGroup, 6).getCornerRadius()));
            // While the cancel icon is shown, the card itself is not clickable, so a tap reaches
            // onClick only through the icon.
            boolean clickEnabled = !showCancel;
            composerStartRestartGroup.startReplaceGroup(106539724);
            int onClickBits = 0x70000 & dirty;
            // The stored click lambda is rebuilt only when the onClick bits equal 0x20000
            // (different) or when nothing is stored yet. A defaulted or same onClick gives 0x30000
            // or 0x10000 and keeps the old lambda.
            int onClickChanged = onClickBits == 131072 ? 1 : 0;
            Object rememberedClick = composerStartRestartGroup.rememberedValue();
            if (onClickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> invokeOnClick(onClick);
                composerStartRestartGroup.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composerStartRestartGroup.endReplaceGroup();
            Modifier clickableCard = Interop.clickable(bordered, clickEnabled, null, null, clickAction, 6, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerVertically = alignment.getCenterHorizontally();
            // Column policy: children stack from the top and are centered across the width;
            // centerVertically holds the horizontal center alignment.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerVertically, composerStartRestartGroup, 48);
            // The key hash, composition locals and modifier of the outer node are read before the
            // node opens, so they can be written into it through the updater.
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap rowLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, clickableCard);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            // ComposablesKt.invalidApplier() is reached only when w() returns null.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The node opened here is closed by the endNode after the last spacer. A new node is
            // created only while the composer is inserting; otherwise the existing node is reused.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(rowFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer rowUpdater = Interop.updater(composerStartRestartGroup);
            Interop.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written on first insertion or when it differs from the remembered
            // one, so unchanged recompositions leave the node alone.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            Interop.set(rowUpdater, rowModifier, node.getSetModifier());
            ColumnScopeInstance rowScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The inner box spans the full width and places children at the top start unless they
            // align themselves. It is opened in the same way as the column and closed by the
            // endNode after the icon branch.
            Modifier boxFill = Interop.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap boxLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, boxFill);
            Function0 boxFactory = node.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(boxFactory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer boxUpdater = Interop.updater(composerStartRestartGroup);
            Interop.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Interop.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Interop.set(boxUpdater, boxModifier, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            String imageLink = drug.getImageLink();
            ContentScale contentScale = ContentScale.Companion.getFit();
            // The image sits at the box's center end, padded by the theme padding, with a fixed
            // height of 109.
            Modifier imageModifier = Interop.height(
                    Interop.padding(boxScope.align(modifierCompanion, alignment.getCenterEnd()),
                            theme.getDimens(composerStartRestartGroup, 6).getPadding()),
                    (109));
            // changedFlag is read only in the cancel branch, where it stands for the rebuild case.
            int changedFlag = 1;
            Interop.asyncImage(imageLink, null, imageModifier, null, null, null, contentScale, 0.0F, null, 0,
                    composerStartRestartGroup, 1572912, 952);
            // At most one overlay icon is drawn at the box's top end, and cancel wins when
            // showCancel and showCheck are both true. Each of the three branches has its own
            // replace group key, the last one empty, so switching between them swaps the whole
            // group.
            if (showCancel) {
                composerStartRestartGroup.startReplaceGroup(-1735764575);
                Icons icons = theme.getIcons(composerStartRestartGroup, 6);
                Modifier cancelModifier = boxScope.align(modifierCompanion, alignment.getTopEnd());
                long cancelColor = theme.getColors(composerStartRestartGroup, 6).getCancelIconColor();
                Icons.IconType iconType = Icons.IconType.CANCEL_CIRCLE;
                Icons.IconSize iconSize = Icons.IconSize.MEDIUM;
                composerStartRestartGroup.startReplaceGroup(-1441457110);
                // Uses the same onClick bits as the card click lambda, so the cancel lambda is
                // rebuilt under the same condition; it also runs onClick.
                int cancelChanged = onClickBits != 131072 ? 0 : changedFlag;
                Object rememberedCancel = composerStartRestartGroup.rememberedValue();
                if (cancelChanged != 0 || rememberedCancel == Composer.Companion.getEmpty()) {
                    rememberedCancel = (Function0) () -> invokeOnCancel(onClick);
                    composerStartRestartGroup.updateRememberedValue(rememberedCancel);
                }
                Function0 cancelAction = (Function0) rememberedCancel;
                composerStartRestartGroup.endReplaceGroup();
                icons.iconButton(cancelModifier, cancelColor, 0L, iconType, iconSize, cancelAction,
                        composerStartRestartGroup, 27648, 4);
                composerStartRestartGroup.endReplaceGroup();
            } else if (showCheck) {
                composerStartRestartGroup.startReplaceGroup(-1735417685);
                theme.getIcons(composerStartRestartGroup, 6)
                        .icon(Interop.padding(boxScope.align(modifierCompanion, alignment.getTopEnd()),
                                theme.getDimens(composerStartRestartGroup, 6).getPadding()),
                        theme.getColors(composerStartRestartGroup, 6).getCheckIconColor(),
                        theme.getColors(composerStartRestartGroup, 6).getCheckIconBackground(),
                        Icons.IconType.CHECK_CIRCLE_FILLED, Icons.IconSize.MEDIUM, composerStartRestartGroup, 27648, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1735023675);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Closes the inner box; the spacers and texts that follow are children of the outer
            // column.
            composerStartRestartGroup.endNode();
            SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens(composerStartRestartGroup, 6).getSpacing()),
                    composerStartRestartGroup, 0);
            // Name and strength get horizontal theme padding and centered text. They are separated
            // by spacers of theme spacing, then padding, then spacing again.
            Modifier namePadding = Interop.padding(modifierCompanion,
                    theme.getDimens(composerStartRestartGroup, 6).getPadding(), 0.0F, 2, null);
            String name = drug.getName();
            TextStyle titleStyle = theme.getTypography(composerStartRestartGroup, 6).getTitleStyle();
            TextAlign.Companion textAlign = TextAlign.Companion;
            int nameAlign = Interop.textAlignValue("Center");
            Interop.text(name, namePadding, theme.getColors(composerStartRestartGroup, 6).getTitleColor(), 0L, null, null,
                    null, 0L, null, Interop.textAlign(nameAlign), 0L, 0, false, 0, 0, null, titleStyle,
                    composerStartRestartGroup, 0, 0, 65016);
            SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens(composerStartRestartGroup, 6).getPadding()),
                    composerStartRestartGroup, 0);
            Modifier strengthPadding = Interop.padding(modifierCompanion,
                    theme.getDimens(composerStartRestartGroup, 6).getPadding(), 0.0F, 2, null);
            String strength = drug.getStrength();
            TextStyle subtitleStyle = theme.getTypography(composerStartRestartGroup, 6).getSubtitleStyle();
            int strengthAlign = Interop.textAlignValue("Center");
            Interop.text(strength, strengthPadding, theme.getColors(composerStartRestartGroup, 6).getSubtitleColor(), 0L,
                    null, null, null, 0L, null, Interop.textAlign(strengthAlign), 0L, 0, false, 0, 0, null, subtitleStyle,
                    composerStartRestartGroup, 0, 0, 65016);
            SpacerKt.Spacer(Interop.height(modifierCompanion, theme.getDimens(composerStartRestartGroup, 6).getSpacing()),
                    composerStartRestartGroup, 0);
            // Closes the outer column opened before the box.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup returns a scope, the lambda captures the resolved modifier and
        // flags together with the original changed and defaults, so the defaults are applied again
        // on each restart.
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            boolean finalShowCancel = showCancel;
            boolean finalShowCheck = showCheck;
            scope.updateScope((nextComposer, force) -> restartDrugItem(finalModifier, drug, selected, finalShowCancel,
                    finalShowCheck, onClick, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Backs the card click lambda: runs onClick and returns Unit to match the Function0 shape.
     */
    private static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Backs the cancel icon and does the same as invokeOnClick, so a cancel tap and a card tap run
     * the same onClick.
     */
    private static final Unit invokeOnCancel(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit recomposeDrugItem(Modifier modifier, Drug drug, boolean selected, boolean showCancel,
            boolean showCheck, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        // ORs 1 into changed before updateChangedFlags; bit 0 is the bit the skip test in DrugItem
        // needs to be clear.
        DrugItem(modifier, drug, selected, showCancel, showCheck, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
