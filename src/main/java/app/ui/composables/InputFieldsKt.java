/*
 * Renders a themed text input: a BasicTextField that shows text and reports edits through
 * onChange, with a rounded background and a cursor in the theme text colour. InputField builds
 * dirty flags from its parameters and skips when all are unchanged. Otherwise it derives the
 * style, cursor brush and background modifier from OurTheme, remembers a wrapper around onChange
 * and hands BasicTextField a remembered decoration lambda. That lambda lays out a padded row: an
 * icon and spacer when an icon is given, then a box that stacks the hint under the inner text
 * field. A restart lambda re-invokes InputField through lambda$InputField$1 and
 * InputField$lambda$2.
 */
package app.ui.composables;
import app.compose.Interop;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.text.BasicTextFieldKt;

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

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.compose.components.ColorsKt;
import app.compose.components.OurTheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class InputFieldsKt {
    /**
     * Bridge for the remembered value-change lambda; it forwards to InputField$lambda$0.
     */
    public static Unit lambda$InputField$0(Function1 onChange, String value) {
        return InputField$lambda$0(onChange, value);
    }

    /**
     * Bridge for the restart lambda; it forwards every argument to InputField$lambda$2.
     */
    public static Unit lambda$InputField$1(Modifier modifier, String text, String hint, Function1 onChange, Painter icon, int changedFlags, int defaultFlags, Composer composer, int changed) {
        return InputField$lambda$2(modifier, text, hint, onChange, icon, changedFlags, defaultFlags, composer, changed);
    }

    /**
     * The slots in changedFlags are modifier 2/4, text 16/32, hint 128/256, onChange 1024/2048 and
     * icon 8192/16384. Default bits 1 and 16 ask for Modifier.Companion and a null icon. Default
     * bits 2, 4 and 8 only mark their slots as unchanged, since those values are required and
     * null-checked below.
     */
    public static final void InputField(Modifier modifier, final String text, final String hint, final Function1 onChange, Painter icon, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty = changedFlags;
        // The null checks run before the restart group starts, so a null text, hint or onChange
        // fails without opening a group.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Composer startRestartGroup = composer.startRestartGroup(447826677);
        int modifierDefault = defaultFlags & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            modifier2 = modifier;
        } else if ((changedFlags & 6) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            modifier2 = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            // Strings are compared by value through changed, so an equal new string counts as
            // unchanged.
            dirty |= startRestartGroup.changed(text) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= startRestartGroup.changed(hint) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            // onChange and icon are compared by identity, so a new lambda instance from the caller
            // marks onChange as changed.
            dirty |= startRestartGroup.changedInstance(onChange) ? 2048 : 1024;
        }
        int iconDefault = defaultFlags & 16;
        Painter icon2;
        if (iconDefault != 0) {
            dirty |= 24576;
            icon2 = icon;
        } else if ((changedFlags & 24576) == 0) {
            icon2 = icon;
            dirty |= startRestartGroup.changedInstance(icon) ? 16384 : 8192;
        } else {
            icon2 = icon;
        }
        // Skip when no parameter changed since the last composition
        if ((dirty & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // With default bit 16 the icon is forced to null, so the decoration row leaves out the
            // icon and its spacer.
            if (iconDefault != 0) {
                icon2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(447826677, dirty, -1, "com.example.app.compose.composables.InputField (InputFields.kt:32)");
            }
            // Both cursor colours are the theme text colour, so the horizontal gradient over them
            // paints the cursor in that one colour.
            Color[] cursorColors = new Color[2];
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle bodyStyle = ourTheme.getTypography(startRestartGroup, 6).getTextStyle();
            int textAlign = Interop.textAlignValue("Start");
            // The typed text uses the theme typography's text style, recoloured to the theme text
            // colour and start-aligned.
            TextStyle textStyle = Interop.copyStyle(bodyStyle, ourTheme.getColors(startRestartGroup, 6).getText(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, textAlign, 0, 0L, null, null, null, 0, 0, null, 16744446, null);
            Brush.Companion brushCompanion = Brush.Companion;
            cursorColors[0] = Interop.color(ourTheme.getColors(startRestartGroup, 6).getText());
            cursorColors[1] = Interop.color(ourTheme.getColors(startRestartGroup, 6).getText());
            Brush cursorBrush = Interop.horizontalGradient(CollectionsKt.listOf(cursorColors), 0.0f, 0.0f, 0, 14, null);
            // The background is the theme background colour in a rounded shape of the theme
            // radius. It is applied to the caller's modifier before fillMaxWidth is added.
            Modifier fieldModifier = Interop.fillMaxWidth(Interop.background(modifier2, ourTheme.getColors(startRestartGroup, 6).getBackground(), Interop.roundedCornerShape(ourTheme.getDimens(startRestartGroup, 6).getRadius())), 0.0f, 1, null);
            startRestartGroup.startReplaceGroup(1888307391);
            // onChange's slot is bits 10–12 (7168), and equality with 2048 means the composer
            // reported onChange as different. Example: an unchanged onChange leaves 1024 there, so
            // the remembered wrapper is reused and BasicTextField keeps getting the same callback
            // instance.
            boolean onChangeChanged = (dirty & 7168) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The wrapper is rebuilt when onChange changed or when nothing is remembered yet in
            // this group, as on first composition.
            if (onChangeChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) value -> lambda$InputField$0(onChange, (String) value);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // icon2 is reassigned above, so it is copied to a final local that the anonymous
            // decoration class can capture.
            final Painter leadingIcon = icon2;
            // BasicTextField receives the text, the remembered callback, the field modifier, the
            // style, the cursor brush and the remembered decoration lambda. Its first flag word,
            // dirty >> 3 & 14, shifts text's slot (bits 4–6) down to bits 1–3, the slot of its
            // first argument; a changed text, 32, becomes 4.
            BasicTextFieldKt.BasicTextField(text, onValueChange, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(287619954, true, new Function3() {
                // Decoration body called with innerTextField, the composable drawing the editable
                // text, which it places inside a box after the hint.
                public final void invoke(Function2 innerTextField, Composer composer2, int changed) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // innerTextField gets slot value 2 or 4 from an identity comparison, unless
                    // the caller already filled the slot.
                    if ((changed & 6) == 0) {
                        changed |= composer2.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // Skips only when the masked flags equal 18: innerTextField reported unchanged
                    // (bit 2), bit 16 set and the low bit clear.
                    if ((changed & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(287619954, changed, -1,
                                    "com.example.app.compose.composables.InputField.<anonymous> (InputFields.kt:52)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        OurTheme theme = OurTheme.INSTANCE;
                        // The whole decoration row is inset by the theme spacing.
                        Modifier rowModifier = Interop.padding(companion, theme.getDimens(composer2, 6).getSpacing());
                        // The enclosing call's icon, text and hint are read through captured
                        // finals, so the lambda shows the values of the InputField call that built
                        // it.
                        Painter painter = leadingIcon;
                        CharSequence value = text;
                        String placeholder = hint;
                        Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        // The row places the icon and the text box left to right, top-aligned.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, alignmentCompanion.getTop(), composer2, 0);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 rowConstructor = nodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer rowUpdater = Interop.updater(composer2);
                        Interop.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Interop.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                        }
                        Interop.set(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The icon branch has its own replaceable group, so adding or removing the
                        // icon does not shift the slots of the box after it.
                        composer2.startReplaceGroup(-1922409969);
                        // Optional leading icon tinted in the text colour
                        if (painter != null) {
                            // The image gets no content description and a tint in the theme text
                            // colour; a spacer of the theme spacing separates it from the text.
                            ImageKt.Image(painter, null, null, null, null, 0.0f,
                                    Interop.tint(theme.getColors(composer2, 6).getText(), 0, 2, null), composer2, 48, 60);
                            SpacerKt.Spacer(Interop.width(companion, theme.getDimens(composer2, 6).getSpacing()), composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // The box stacks its children at top-start, so the hint and the typed text
                        // share one origin.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer2, companion);
                        Function0 boxConstructor = nodeCompanion.getConstructor();
                        if (composer2.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(boxConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer boxUpdater = Interop.updater(composer2);
                        Interop.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Interop.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        Interop.set(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        composer2.startReplaceGroup(1854683756);
                        // Hint is shown only while the field is empty
                        if (value.length() == 0) {
                            TextStyle hintStyle = theme.getTypography(composer2, 6).getTextStyle();
                            int hintAlign = Interop.textAlignValue("Start");
                            // The hint uses the theme text style with a dimmed text colour,
                            // start-aligned. Example: with text "" the hint is drawn under the
                            // still-empty inner field; after one typed character this group emits
                            // nothing.
                            Interop.text(placeholder, null, ColorsKt.dimColor(theme.getColors(composer2, 6).getText()), 0L, null, null, null, 0L, null, Interop.textAlign(hintAlign), 0L,
                                    0, false, 0, 0, null, hintStyle, composer2, 0, 0, 65018);
                        }
                        composer2.endReplaceGroup();
                        // innerTextField is emitted after the hint, so it is the box's last child
                        // and is drawn above it. changed & 14 forwards only innerTextField's own
                        // slot bits.
                        innerTextField.invoke(composer2, changed & 14);
                        // The first endNode closes the box and the second closes the row, matching
                        // the two startReusableNode calls in reverse order.
                        composer2.endNode();
                        composer2.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((Function2) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, dirty >> 3 & 14, 196608, 16344);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // These are fresh locals because modifier2 and icon2 are reassigned and a lambda can
            // capture only effectively final variables. Since defaultFlags is passed along, the
            // defaults are applied again on restart.
            Modifier modifier3 = modifier2;
            Painter icon3 = icon2;
            endRestartGroup.updateScope((composer2, changed) -> lambda$InputField$1(modifier3, text, hint, onChange, icon3, changedFlags, defaultFlags, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Forwards each new string from BasicTextField to the caller's onChange after a non-null
     * check; onChange's result is discarded.
     */
    private static final Unit InputField$lambda$0(Function1 onChange, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onChange.invoke(it);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: calls InputField again with the captured arguments, passing changedFlags | 1
     * through updateChangedFlags.
     */
    private static final Unit InputField$lambda$2(Modifier modifier, String text, String hint, Function1 onChange, Painter icon, int changedFlags, int defaultFlags, Composer composer, int changed) {
        InputField(modifier, text, hint, onChange, icon, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
