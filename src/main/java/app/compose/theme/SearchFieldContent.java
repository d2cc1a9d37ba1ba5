/*
 * Draws the inside of the search field around the text field it is given: a search icon, the hint
 * or the typed text stacked in a box, and a clear button while text is present. text, onTextChange
 * and hint are fixed when the object is built. invoke(Function2, Composer, int) lays out nested
 * rows and calls innerTextField inside them, and the clear button resets the text by calling
 * onTextChange with an empty string.
 */
package app.compose.theme;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.compose.Interop;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorFilter;

import app.compose.components.Icons;
import app.compose.components.OurTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Decoration of the search field: search icon, hint or entered text, and a clear button. */
final class SearchFieldContent implements Function3 {
    /**
     * Text as given when this decoration was built; it decides whether the hint or the clear
     * button is shown.
     */
    final String text;
    /**
     * The caller's listener; in this class only the clear button calls it.
     */
    final Function1 onTextChange;
    final String hint;

    SearchFieldContent(String text, Function1 onTextChange, String hint) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.hint = hint;
    }

    /**
     * Asks the caller to empty the text; the field shows empty text only once the caller passes ""
     * back in.
     */
    private static final Unit clear(Function1 onTextChange) {
        onTextChange.invoke("");
        return Unit.INSTANCE;
    }

    /**
     * Lays out an outer centered row with a weighted inner row (icon, spacer, then a box holding
     * the hint and the text field) followed by the optional clear button. Nodes open as outer row,
     * inner row, box and close in reverse before the clear button is emitted, so the button lands
     * at the outer row's end.
     */
    public final void invoke(Function2 innerTextField, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // If bits 1..2 of changed are empty, they are filled with 4 when
        // composer.changedInstance(innerTextField) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            // For example changed = 0 with a new innerTextField instance becomes 4; the same
            // instance gives 2.
            changed |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // 0x13 covers bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear. If
        // composer.getSkipping() also holds, composer.skipToGroupEnd() runs and nothing below is built.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1780727971, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.SearchInputFieldImpl.<anonymous> (InputFields.kt:172)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // Local copies of the fields are what the code below reads; the clear callback
            // captures textChangeListener.
            CharSequence currentText = text;
            Function1 textChangeListener = onTextChange;
            String hintText = hint;
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // The applier check and the node emission below follow the same pattern for each of
            // the three layout nodes in this method.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emit the outer row's layout node and set its policy, locals and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Interop.updater(composer);
            Interop.set(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Interop.set(updater, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The inner row gets searchPadding and weight 1, so it takes all width left over after
            // the clear button.
            Modifier weighted = Interop.weight(rowScope, Interop.padding(companion, ourTheme.getDimens(composer, 6).getSearchPadding()),
                    1.0F, false, 2, null);
            Alignment.Vertical innerCenterVertically = alignment.getCenterVertically();
            MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), innerCenterVertically, composer, 48);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
            Function0 innerFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerFactory);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Interop.updater(composer);
            Interop.set(innerUpdater, innerRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            Interop.set(innerUpdater, innerMaterialized, nodeCompanion.getSetModifier());
            // The search icon is sized 18 after its padding and tinted with the theme's icon
            // color.
            Modifier iconModifier = Interop.size(Interop.padding(companion, 0.0F, 0.0F, 3, null),
                    (18));
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231333, composer, 6), null, iconModifier, null, null, 0.0F,
                    Interop.tint(ourTheme.getColors(composer, 6).getIcon(), 0, 2, null), composer, 432, 56);
            SpacerKt.Spacer(Interop.width(companion, ourTheme.getDimens(composer, 6).getSpacingSmall()),
                    composer, 0);
            // A box stacks its children, so the hint is drawn first and the text field drawn after
            // it sits on top at the same top-start position.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 boxFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Interop.updater(composer);
            Interop.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            Interop.set(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The hint is drawn under the text field only while nothing has been entered.
            composer.startReplaceGroup(-318952104);
            // The hint appears only for empty text; for example "" shows the hint, while "a" hides
            // it and shows the clear button further down.
            if (currentText.length() == 0) {
                TextStyle hintStyle = ourTheme.getTypography(composer, 6).getBody();
                int center = Interop.textAlignValue("Start");
                Interop.text(hintText, null, ourTheme.getColors(composer, 6).getHint(), 0L, null, null, null, 0L, null,
                        Interop.textAlign(center), 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65018);
            }
            composer.endReplaceGroup();
            // The text field is always drawn, with or without the hint, and gets only changed's
            // bits 1..3; for example 4 after the test at the top found a new instance.
            innerTextField.invoke(composer, changed & 0xe);
            // Closes the box, then the inner row, so the clear button becomes the outer row's last
            // child.
            composer.endNode();
            composer.endNode();
            // The clear button sits in its own group so it can appear and disappear as the text
            // becomes empty or not, without shifting other slots.
            composer.startReplaceGroup(-15590561);
            if (currentText.length() > 0) {
                Icons icons = IconsKt.getImpl();
                long clearColor = ourTheme.getColors(composer, 6).getClearIcon();
                Icons.IconType iconType = Icons.IconType.CANCEL_SMALL;
                Icons.IconSize iconSize = Icons.IconSize.SMALL;
                composer.startReplaceGroup(-15582332);
                Function1 listener = textChangeListener;
                // The clear lambda captures the listener, so composer.changed rebuilds it when the
                // caller passes a different listener and otherwise reuses the stored one.
                boolean listenerChanged = composer.changed(listener);
                Object rememberedClear = composer.rememberedValue();
                if (listenerChanged || rememberedClear == Composer.Companion.getEmpty()) {
                    rememberedClear = (Function0) () -> clear(listener);
                    composer.updateRememberedValue(rememberedClear);
                }
                Function0 onClear = (Function0) rememberedClear;
                composer.endReplaceGroup();
                // A small cancel icon button in the clear-icon color; pressing it runs onClear,
                // which calls clear.
                icons.iconButton(null, clearColor, 0L, iconType, iconSize, onClear, composer, 1600512, 5);
            }
            composer.endReplaceGroup();
            // Closes the outer row; tracing then ends for this pass.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Casts to Function2, Composer and Number. Other types throw ClassCastException, and a null changed
     * throws NullPointerException.
     */
    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        invoke((Function2) innerTextField, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
