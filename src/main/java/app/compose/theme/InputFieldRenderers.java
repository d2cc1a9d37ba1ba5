/*
 * Builds the Compose UI for the app's themed input fields and hands it out as one shared
 * InputFields instance through getRenderers(). Validated single and double fields read their
 * FieldState and text from the model's state holders and draw each editable box through
 * renderSingleLineInputField. While the state is ERROR they add a renderValidationError row below
 * the boxes, and edits and focus changes flow back to the model through remembered callbacks. The
 * drop-down field keeps its own remembered expanded flag: a click on the box sets it and the
 * menu's dismiss callback clears it. The multi-line and search fields only report text to the
 * caller's onTextChange and keep a local focus flag that picks their border color.
 */
package app.compose.theme;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.focus.FocusEventModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.ImeAction;

import app.compose.Interop;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;


import androidx.compose.ui.unit.Dp;

import android.content.Context;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import se.selnedor.asthmatuner.model.models.DoubleTextField;
import se.selnedor.asthmatuner.model.models.DropdownField;
import se.selnedor.asthmatuner.model.models.FieldState;
import se.selnedor.asthmatuner.model.models.TextField;

import app.compose.components.ColorsKt;
import app.compose.components.Icons;
import app.compose.components.InputFields;
import app.compose.components.OurTheme;

import kotlin.jvm.functions.Function0;

/**
 * Compose implementations of the themed input fields: validated single and double text fields,
 * drop-down fields, multi-line fields and the search field.
 */
public abstract class InputFieldRenderers {
    /**
     * Created once when the class is initialised, and every caller of getRenderers() shares it.
     * The anonymous class has no instance fields, so the per-field state (focus flags, expanded
     * flag, cached callbacks) lives in the composition's remembered slots, not in this object.
     */
    private static final InputFields renderers = new InputFields() {
        // The lambda$ methods below are the targets of the callback lambdas built in the render
        // methods. Each one forwards to a private handler and returns Unit, so it fits the Kotlin
        // Function1 contract the lambdas are cast to.
        public static Unit lambda$SearchInputFieldImpl$0(Function1 onTextChange, String it) {
            return onSearchTextChanged(onTextChange, it);
        }

        public static Unit lambda$MultiLineInputFieldImpl$1(MutableState focused, FocusState it) {
            return onMultiLineFocusChanged(focused, it);
        }

        public static Unit lambda$DoubleValidationInputFieldImpl$2(DoubleTextField field, String it) {
            return onFirstValueChanged(field, it);
        }

        // This and lambda$DoubleValidationInputFieldImpl$9 end in the same field.fieldFocusChanged
        // call, so the model gets focus changes from either box of a double field without being
        // told which box sent them.
        public static Unit lambda$DoubleValidationInputFieldImpl$3(DoubleTextField field, boolean focused) {
            return onSecondFocusChanged(field, focused);
        }

        public static Unit lambda$DoubleValidationInputFieldImpl$4(DoubleTextField field, String it) {
            return onSecondValueChanged(field, it);
        }

        public static Unit lambda$renderSingleLineInputField$5(Function1 onValueChange, String it) {
            return onSingleLineValueChanged(onValueChange, it);
        }

        public static Unit lambda$renderSingleLineInputField$6(FocusManager focusManager, KeyboardActionScope scope) {
            return moveFocusNext(focusManager, scope);
        }

        public static Unit lambda$MultiLineInputFieldImpl$7(Function1 onTextChange, String it) {
            return onMultiLineTextChanged(onTextChange, it);
        }

        public static Unit lambda$ValidationInputFieldImpl$8(TextField field, String it) {
            return onTextFieldValueChanged(field, it);
        }

        public static Unit lambda$DoubleValidationInputFieldImpl$9(DoubleTextField field, boolean focused) {
            return onFirstFocusChanged(field, focused);
        }

        public static Unit lambda$ValidationInputFieldImpl$11(TextField field, boolean focused) {
            return onTextFieldFocusChanged(field, focused);
        }

        public static Unit lambda$renderSingleLineInputField$13(FocusManager focusManager, KeyboardActionScope scope) {
            return clearFocusOnDone(focusManager, scope);
        }

        public static Unit lambda$SearchInputFieldImpl$14(MutableState focused, FocusState it) {
            return onSearchFocusChanged(focused, it);
        }

        // Takes the remembered fieldFocused state as well as the caller's listener, so the handler
        // can update the local border state before it notifies the caller.
        public static Unit lambda$renderSingleLineInputField$15(Function1 onFocusChange, MutableState fieldFocused,
                FocusState it) {
            return onSingleLineFocusChanged(onFocusChange, fieldFocused, it);
        }

        // Passes the raw text to the model, which validates it and updates its own state. The box
        // then shows whatever firstFieldValue() emits on the next composition; nothing in this
        // handler changes the text on screen directly.
        private static final Unit onFirstValueChanged(DoubleTextField field, String it) {
            // Kotlin null check: a null text throws here, before the model is touched. The same
            // check guards the other text and focus handlers below.
            Intrinsics.checkNotNullParameter(it, "it");
            field.setFirstValueAndValidate(it);
            return Unit.INSTANCE;
        }

        private static final Unit onFirstFocusChanged(DoubleTextField field, boolean focused) {
            field.fieldFocusChanged(focused);
            return Unit.INSTANCE;
        }

        // Same as onFirstValueChanged but for the second box; both halves report to one
        // DoubleTextField, which holds the shared FieldState.
        private static final Unit onSecondValueChanged(DoubleTextField field, String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            field.setSecondValueAndValidate(it);
            return Unit.INSTANCE;
        }

        private static final Unit onSecondFocusChanged(DoubleTextField field, boolean focused) {
            field.fieldFocusChanged(focused);
            return Unit.INSTANCE;
        }

        // Reads the remembered drop-down flag. The cast and unboxing rely on the state holding a
        // Boolean, which holds because it starts as Boolean.FALSE and only setExpanded writes to
        // it.
        private static final boolean isExpanded(MutableState expanded) {
            return (Boolean) expanded.getValue();
        }

        private static final void setExpanded(MutableState expanded, boolean value) {
            expanded.setValue(value);
        }

        // expand and collapse return Unit so they can serve directly as the Function0 bodies of
        // the click and dismiss callbacks.
        private static final Unit expand(MutableState expanded) {
            setExpanded(expanded, true);
            return Unit.INSTANCE;
        }

        private static final Unit collapse(MutableState expanded) {
            setExpanded(expanded, false);
            return Unit.INSTANCE;
        }

        private static final boolean isInputFocused(MutableState focused) {
            return (Boolean) focused.getValue();
        }

        private static final void setInputFocused(MutableState focused, boolean value) {
            focused.setValue(value);
        }

        // Copies the focus system's state into the multi-line field's local flag. The flag is read
        // during composition to choose the border color, so writing it here recomposes the field
        // with the new border.
        private static final Unit onMultiLineFocusChanged(MutableState focused, FocusState it) {
            Intrinsics.checkNotNullParameter(it, "it");
            setInputFocused(focused, it.isFocused());
            return Unit.INSTANCE;
        }

        private static final Unit onMultiLineTextChanged(Function1 onTextChange, String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            onTextChange.invoke(it);
            return Unit.INSTANCE;
        }

        private static final Unit onSearchTextChanged(Function1 onTextChange, String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            onTextChange.invoke(it);
            return Unit.INSTANCE;
        }

        // Writes the flag directly rather than through setInputFocused; the effect is the same for
        // the search field's border.
        private static final Unit onSearchFocusChanged(MutableState focused, FocusState it) {
            Intrinsics.checkNotNullParameter(it, "it");
            focused.setValue(it.isFocused());
            return Unit.INSTANCE;
        }

        // Draws one editable box for the single and double validated fields: it picks border,
        // background and text color from state, enabled and local focus, wires keyboard actions
        // and callbacks, and hands the decoration to SingleLineFieldContent. The masks below read
        // three-bit groups at bit 3*i+1 for parameter i: value at bits 4..6, onValueChange at
        // 16..18, onFocusChange at 19..21, imeAction at 28..30, and enabled, the eleventh
        // parameter, at bits 1..3 of changed1.
        private final void renderSingleLineInputField(Modifier modifier, String value, String label, String unit,
                String placeholder, Function1 onValueChange, Function1 onFocusChange, FieldState state, int keyboardType,
                ImeAction imeAction, boolean enabled, Composer composer, int changed, int changed1) {
            // Every startReplaceGroup in this method is matched by one endReplaceGroup before it
            // returns. Keeping them paired, including inside each branch, keeps the composer's
            // slot positions aligned on the next recomposition.
            composer.startReplaceGroup(-1897018198);
            // Tracing runs only while a trace is being recorded; traceEventStart here is paired
            // with traceEventEnd at the end of the method, and the same pattern repeats in every
            // render method.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1897018198, changed, changed1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.SingleLineInputField (InputFields.kt:321)");
            }
            // Read from the composition so the done and next actions act on the focus manager of
            // the hierarchy this field sits in.
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            // Only FieldState.ERROR counts as an error; every other state, EMPTY included, is
            // drawn with the normal colors.
            boolean isError;
            if (state == FieldState.ERROR) {
                isError = true;
            } else {
                isError = false;
            }
            // Local focus flag, created with FALSE on the first composition and returned unchanged
            // afterwards. rememberedValue() yields the Empty marker only when the slot has never
            // been filled, which is how the first pass is detected.
            composer.startReplaceGroup(-1388555064);
            Object rememberedFocus = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedFocus == composerCompanion.getEmpty()) {
                rememberedFocus = Interop.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState fieldFocused = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            // Keyboard actions: "done" clears the focus, "next" moves it to the next field.
            composer.startReplaceGroup(-1388546461);
            // The done and next lambdas capture focusManager, so each is rebuilt when
            // composer.changedInstance reports a different instance, and otherwise the stored
            // lambda is reused.
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object rememberedDone = composer.rememberedValue();
            // Rebuilt when the focus manager changed or on the first composition, when the slot is
            // still Empty; the new lambda is written back so the next pass can reuse it.
            if (focusManagerChanged || rememberedDone == composerCompanion.getEmpty()) {
                rememberedDone = (Function1) it -> lambda$renderSingleLineInputField$13(focusManager, (KeyboardActionScope) it);
                composer.updateRememberedValue(rememberedDone);
            }
            Function1 onDone = (Function1) rememberedDone;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1388544651);
            boolean focusManagerChanged1 = composer.changedInstance(focusManager);
            Object rememberedNext = composer.rememberedValue();
            if (focusManagerChanged1 || rememberedNext == composerCompanion.getEmpty()) {
                rememberedNext = (Function1) it -> lambda$renderSingleLineInputField$6(focusManager, (KeyboardActionScope) it);
                composer.updateRememberedValue(rememberedNext);
            }
            Function1 onNext = (Function1) rememberedNext;
            composer.endReplaceGroup();
            // Only the done and next slots get callbacks; the remaining action slots are passed as
            // null.
            KeyboardActions keyboardActions = Interop.keyboardActions(onDone, null, onNext, null, null, null, 58, null);
            // When imeAction is null the key type comes from Interop.defaultImeAction(), so
            // callers may leave it out.
            int ime = imeAction != null ? Interop.imeAction(imeAction) : Interop.defaultImeAction();
            // keyboardType and the chosen ime are the only values given; the first argument is 0
            // and the other object slots are null.
            KeyboardOptions keyboardOptions = Interop.keyboardOptions(0, null, keyboardType, ime, null, null, null, 115, null);
            Color[] cursorColors = new Color[2];
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle bodyStyle = ourTheme.getTypography(composer, 6).getBody();
            int center = Interop.textAlignValue("Start");
            // A disabled field gets the darkened text color. The same darkenColorIf(..., !enabled)
            // pattern darkens the idle border and the background below, so all three shift
            // together when enabled changes.
            TextStyle textStyle = Interop.copyStyle(bodyStyle, ColorsKt.darkenColorIf(ourTheme.getColors(composer, 6).getText(), !enabled),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, center, 0, 0L, null,
                    null, null, 0, 0, null, 16744446, null);
            Brush.Companion brushCompanion = Brush.Companion;
            cursorColors[0] = Interop.color(ourTheme.getColors(composer, 6).getCursor());
            cursorColors[1] = Interop.color(ourTheme.getColors(composer, 6).getCursor());
            // Both gradient stops are the same cursor color, so the brush paints a solid cursor.
            Brush cursorBrush = Interop.horizontalGradient(CollectionsKt.listOf(cursorColors), 0.0F, 0.0F, 0, 14, null);
            // Order of the chain: the caller's modifier, then a surface-colored rounded
            // background, then minimum width and height, then a fixed inputHeight; the border and
            // field background below are layered on top of this.
            Modifier sized = Interop.height(Interop.defaultMinSize(Interop.background(modifier,
                    ourTheme.getColors(composer, 6).getSurface(), Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius())),
                    ourTheme.getDimens(composer, 6).getInputMinWidth(), ourTheme.getDimens(composer, 6).getInputMinHeight()),
                    ourTheme.getDimens(composer, 6).getInputHeight());
            float borderWidth = (2);
            long borderColor;
            // Border priority: ERROR wins over focus, and focus over the idle border, so a focused
            // field in ERROR still shows errorBorder. Each branch opens its own keyed group, so a
            // switch between branches replaces that group's slots instead of reusing the wrong
            // ones.
            if (isError) {
                composer.startReplaceGroup(-94101233);
                borderColor = ourTheme.getColors(composer, 6).getErrorBorder();
                composer.endReplaceGroup();
            } else if (isFieldFocused(fieldFocused)) {
                composer.startReplaceGroup(-94008078);
                borderColor = ourTheme.getColors(composer, 6).getFocusedBorder();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-93927881);
                borderColor = ColorsKt.darkenColorIf(ourTheme.getColors(composer, 6).getBorder(), !enabled);
                composer.endReplaceGroup();
            }
            // The border and both backgrounds use the same cornerRadius shape, so their rounded
            // corners line up.
            Modifier bordered = Interop.border(sized, Interop.borderStroke(borderWidth, borderColor),
                    Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius()));
            long backgroundColor;
            // The background ignores focus: ERROR uses errorBackground, and any other state uses
            // the field background, darkened when the field is disabled.
            if (isError) {
                composer.startReplaceGroup(-93648106);
                backgroundColor = ourTheme.getColors(composer, 6).getErrorBackground();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-93570296);
                backgroundColor = ColorsKt.darkenColorIf(ourTheme.getColors(composer, 6).getFieldBackground(), !enabled);
                composer.endReplaceGroup();
            }
            Modifier withBackground = Interop.background(bordered, backgroundColor,
                    Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius()));
            // Rebuild the callbacks only when the listener arguments may have changed.
            composer.startReplaceGroup(-1388483188);
            // onFocusChange owns the group changed & 0x380000. Group 0x100000 rebuilds at once.
            // Group 0x080000 reuses the stored lambda without asking, since 0x080000 ^ 0x180000 =
            // 0x100000 is not greater than 0x100000. Groups 0 and 0x200000 give 0x180000 and
            // 0x380000, so composer.changed(onFocusChange) decides.
            int focusListenerChanged = (0x380000 & changed ^ 0x180000) > 1048576 && composer.changed(onFocusChange)
                    || (changed & 0x180000) == 1048576 ? 1 : 0;
            // When the test above is false and the slot is filled, the stored lambda is reused; it
            // still holds the onFocusChange it was built with, which is why the test must catch a
            // new listener.
            Object rememberedFocusEvent = composer.rememberedValue();
            if (focusListenerChanged != 0 || rememberedFocusEvent == composerCompanion.getEmpty()) {
                rememberedFocusEvent = (Function1) it -> lambda$renderSingleLineInputField$15(onFocusChange, fieldFocused,
                        (FocusState) it);
                composer.updateRememberedValue(rememberedFocusEvent);
            }
            // fieldFocused need not be a key: it is the same remembered object on every pass, so
            // only a new onFocusChange calls for a new lambda.
            Function1 onFocusEvent = (Function1) rememberedFocusEvent;
            composer.endReplaceGroup();
            // Each focus event goes through onSingleLineFocusChanged, which updates fieldFocused
            // first and then tells onFocusChange.
            Modifier focusAware = FocusEventModifierKt.onFocusEvent(withBackground, onFocusEvent);
            composer.startReplaceGroup(-1388550408);
            // The same test for onValueChange at 0x70000. Group 0x20000 (131072) rebuilds, and
            // 0x10000 reuses the stored lambda. Groups 0 and 0x40000 leave it to
            // composer.changed(onValueChange).
            int valueListenerChanged = (0x70000 & changed ^ 0x30000) > 131072 && composer.changed(onValueChange)
                    || (changed & 0x30000) == 131072 ? 1 : 0;
            Object rememberedValueChange = composer.rememberedValue();
            if (valueListenerChanged != 0 || rememberedValueChange == composerCompanion.getEmpty()) {
                // Forwards each edit to the caller unchanged; the model, not this box, decides
                // what text is shown next.
                rememberedValueChange = (Function1) it -> lambda$renderSingleLineInputField$5(onValueChange, (String) it);
                composer.updateRememberedValue(rememberedValueChange);
            }
            Function1 onValueChanged = (Function1) rememberedValueChange;
            composer.endReplaceGroup();
            // The box shows exactly the value argument, and typed text goes only to
            // onValueChanged, so it appears on screen only when the caller feeds it back. Its
            // flags are built from ours: changed >> 3 & 0xe moves value's bits 4..6 to bits 1..3,
            // and changed1 << 9 & 0x1c00 moves enabled's bits 1..3 to bits 10..12, the group of
            // BasicTextField's fourth argument. For example changed1 = 0x4 gives 0x800.
            BasicTextFieldKt.BasicTextField(value, onValueChanged, focusAware, enabled, false, textStyle, keyboardOptions, keyboardActions, true,
                    0, 0, null, null, null, cursorBrush,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-629770905, true,
                            new SingleLineFieldContent(value, fieldFocused, placeholder, unit, label, isError, enabled),
                            composer, 54),
                    composer, changed >> 3 & 0xe | 0x6000000 | changed1 << 9 & 0x1c00, 196608, 15888);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Closes the group opened at the top of the method; it comes after traceEventEnd so
            // the trace covers the whole group.
            composer.endReplaceGroup();
        }

        private static final boolean isFieldFocused(MutableState fieldFocused) {
            return (Boolean) fieldFocused.getValue();
        }

        private static final void setFieldFocused(MutableState fieldFocused, boolean value) {
            fieldFocused.setValue(value);
        }

        // Done key: clears focus with force set to false. The focus event that follows turns
        // fieldFocused off through onSingleLineFocusChanged.
        private static final Unit clearFocusOnDone(FocusManager focusManager, KeyboardActionScope $this$KeyboardActions) {
            Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
            focusManager.clearFocus(false);
            return Unit.INSTANCE;
        }

        // Next key: asks Interop.moveFocusNext to move focus to the next focus target; this box
        // then loses focus and its border returns to the idle color.
        private static final Unit moveFocusNext(FocusManager focusManager, KeyboardActionScope $this$KeyboardActions) {
            Intrinsics.checkNotNullParameter($this$KeyboardActions, "$this$KeyboardActions");
            Interop.moveFocusNext(focusManager);
            return Unit.INSTANCE;
        }

        // Stores the new focus before notifying, so onFocusChange gets the value just written to
        // fieldFocused, and the border reads the same value when it recomposes.
        private static final Unit onSingleLineFocusChanged(Function1 onFocusChange, MutableState fieldFocused, FocusState it) {
            Intrinsics.checkNotNullParameter(it, "it");
            setFieldFocused(fieldFocused, it.isFocused());
            onFocusChange.invoke(isFieldFocused(fieldFocused));
            return Unit.INSTANCE;
        }

        private static final Unit onSingleLineValueChanged(Function1 onValueChange, String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            onValueChange.invoke(it);
            return Unit.INSTANCE;
        }

        // Draws one row: a small filled information icon in the error icon color, a small spacer,
        // then message in caption style and error text color. Of changed only the message group,
        // changed & 0xe, is passed on to the text call.
        private final void renderValidationError(String message, Composer composer, int changed) {
            composer.startReplaceGroup(-990246075);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-990246075, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.ValidationErrorText (InputFields.kt:458)");
            }
            Modifier.Companion companion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The row gets spacingSmall as the second padding argument, with the other padding
            // values left at their defaults.
            Modifier padded = Interop.padding(companion, 0.0F, ourTheme.getDimens(composer, 6).getSpacingSmall(), 0.0F, 0.0F, 13,
                    null);
            // The row's layout node is emitted by hand. The composer must have an applier;
            // otherwise invalidApplier is called before any node is created.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emit the row's layout node and set its policy, locals and modifier.
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on later passes useNode
            // reuses the existing node, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Interop.updater(composer);
            // Measure policy and composition locals are set first, then the key hash, then the
            // materialized modifier.
            Interop.set(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // value remembered in the node's slot, so an unchanged hash is not applied again on
            // every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Interop.set(updater, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon and text are emitted between startReusableNode and endNode, so they become
            // children of this row in order: icon, spacer, message.
            IconsKt.getImpl().icon(null, ourTheme.getColors(composer, 6).getErrorIcon(), 0L,
                    Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, composer, 224256, 5);
            SpacerKt.Spacer(Interop.width(companion, ourTheme.getDimens(composer, 6).getSpacingSmall()), composer, 0);
            TextStyle captionStyle = ourTheme.getTypography(composer, 6).getCaption();
            int center = Interop.textAlignValue("Start");
            Interop.text(message, null, ourTheme.getColors(composer, 6).getErrorText(), 0L, null, null, null, 0L, null,
                    Interop.textAlign(center), 0L, 0, false, 0, 0, null, captionStyle, composer, changed & 0xe, 0, 65018);
            // Closes the row node opened by startReusableNode; every node start in this class has
            // exactly one endNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // The model validates the text and updates its own state; any resulting change, such as a
        // switch to ERROR, reaches the UI only through field.getState() on recomposition.
        private static final Unit onTextFieldValueChanged(TextField field, String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            field.setValueAndValidate(it);
            return Unit.INSTANCE;
        }

        private static final Unit onTextFieldFocusChanged(TextField field, boolean focused) {
            field.fieldFocusChanged(focused);
            return Unit.INSTANCE;
        }

        public static final void access$setExpanded(MutableState expanded, boolean value) {
            setExpanded(expanded, value);
        }

        public static final boolean access$isInputFocused(MutableState focused) {
            return isInputFocused(focused);
        }

        public static final boolean access$isFieldFocused(MutableState fieldFocused) {
            return isFieldFocused(fieldFocused);
        }

        // Lays out a column with one editable box and, while the state is ERROR, the error row
        // below it. Text, label, unit and placeholder come from the model and the context. Edits
        // go to setValueAndValidate and focus changes to fieldFocusChanged, each through a lambda
        // rebuilt only when the field instance changes.
        @Override
        protected void validationInputFieldImpl(Modifier modifier, TextField field, ImeAction imeAction, boolean enabled,
                Composer composer, int changed) {
            // Both null checks run before any group is opened, so a null argument throws without
            // leaving the composer with an unclosed group.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(field, "field");
            composer.startReplaceGroup(1880093482);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1880093482, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.ValidationInputFieldImpl (InputFields.kt:223)");
            }
            // Collects the model's state holder as Compose state. A new value recomposes this
            // method and changes the border, the background and the error row together.
            State fieldState = SnapshotStateKt.collectAsState(field.getState(), null, composer, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The column is built on a fresh Modifier with the surface background and minimum
            // size; the caller's modifier goes to the text box instead.
            Modifier columnModifier = Interop.defaultMinSize(Interop.background(companion,
                    ourTheme.getColors(composer, 6).getSurface(), Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius())),
                    ourTheme.getDimens(composer, 6).getInputMinWidth(), ourTheme.getDimens(composer, 6).getInputMinHeight());
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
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
            Interop.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Interop.set(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The current text is read from field.fieldValue() on every composition; it is the
            // value the box displays.
            String value = (String) SnapshotStateKt.collectAsState(field.fieldValue(), null, composer, 0, 1).getValue();
            String label = field.label((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            String unit = field.unit((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            String placeholder = field.label((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // Both callbacks capture field, so changedInstance(field) decides whether they are
            // rebuilt; with the same field instance the stored lambdas are reused.
            composer.startReplaceGroup(-157217917);
            boolean fieldChanged = composer.changedInstance(field);
            Object rememberedValueChange = composer.rememberedValue();
            if (fieldChanged || rememberedValueChange == Composer.Companion.getEmpty()) {
                rememberedValueChange = (Function1) it -> lambda$ValidationInputFieldImpl$8(field, (String) it);
                composer.updateRememberedValue(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-157215743);
            boolean fieldChanged1 = composer.changedInstance(field);
            Object rememberedFocusChange = composer.rememberedValue();
            if (fieldChanged1 || rememberedFocusChange == Composer.Companion.getEmpty()) {
                rememberedFocusChange = (Function1) it -> lambda$ValidationInputFieldImpl$11(field, (Boolean) it);
                composer.updateRememberedValue(rememberedFocusChange);
            }
            Function1 onFocusChange = (Function1) rememberedFocusChange;
            composer.endReplaceGroup();
            FieldState currentState = (FieldState) fieldState.getValue();
            // The keyboard type is derived from the field by Interop.keyboardType and passed on
            // unchanged.
            int keyboardType = Interop.keyboardType(field);
            int shifted = changed >> 9;
            // errorBits keeps bits 13..15 of changed moved down to 4..6, so
            // renderValidationError's changed & 0xe always comes out as 0 for it.
            int errorBits = shifted & 0x70;
            // Flag forwarding: changed & 0xe keeps modifier's bits 1..3 in place, changed << 21 &
            // 0x70000000 moves imeAction's bits 7..9 to 28..30, and shifted & 0x7e moves bits
            // 10..15, starting with enabled's group, to bits 1..6 of changed1. For example changed
            // = 0x400 gives changed1 = 0x2.
            renderSingleLineInputField(modifier, value, label, unit, placeholder, onValueChange, onFocusChange,
                    currentState, keyboardType, imeAction, enabled, composer,
                    changed & 0xe | changed << 21 & 0x70000000, shifted & 0x7e);
            composer.startReplaceGroup(-157208565);
            // The error row sits in its own group, so it can appear and disappear as the state
            // flips to and from ERROR without shifting the slots of the content around it.
            if (fieldState.getValue() == FieldState.ERROR) {
                renderValidationError(field.errorMessage((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())),
                        composer, errorBits);
            }
            composer.endReplaceGroup();
            // Closes the column; the text box and the optional error row are its only children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Like the single field, but the column holds a full-width row with two equal-weight boxes
        // and a small spacer between them, followed by one shared error row. Both boxes use the
        // same FieldState, keyboard type and imeAction, so both turn to the error colors together.
        // Only the first box shows the label and placeholder. Edits go to setFirstValueAndValidate
        // or setSecondValueAndValidate.
        @Override
        protected void doubleValidationInputFieldImpl(Modifier modifier, DoubleTextField field, ImeAction imeAction,
                boolean enabled, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(field, "field");
            composer.startReplaceGroup(1335328648);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1335328648, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.DoubleValidationInputFieldImpl (InputFields.kt:260)");
            }
            State fieldState = SnapshotStateKt.collectAsState(field.getState(), null, composer, 0, 1);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Here the caller's modifier is applied to the column itself; each inner box gets a
            // fresh weighted modifier.
            Modifier columnModifier = Interop.defaultMinSize(Interop.background(modifier,
                    ourTheme.getColors(composer, 6).getSurface(), Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius())),
                    ourTheme.getDimens(composer, 6).getInputMinWidth(), ourTheme.getDimens(composer, 6).getInputMinHeight());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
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
            Interop.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Interop.set(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the column's width so the two weighted boxes can share it.
            Modifier fillWidth = Interop.fillMaxWidth(companion, 0.0F, 1, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 rowFactory = nodeCompanion.getConstructor();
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
            Interop.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Interop.set(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 on both boxes splits the width left after the spacer evenly; for example a
            // 300-wide row with an 8-wide spacer gives 146 to each box.
            Modifier firstModifier = Interop.weight(rowScope, companion, 1.0F, false, 2, null);
            // The two halves read separate text holders, firstFieldValue() and secondFieldValue(),
            // but a single getState().
            String firstValue = (String) SnapshotStateKt.collectAsState(field.firstFieldValue(), null, composer, 0, 1).getValue();
            String label = field.label((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            String firstUnit = field.firstUnit((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            String placeholder = field.label((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // Four callbacks in all, each keyed on changedInstance(field) like in the single
            // field; each pair of value and focus callbacks captures the same field.
            composer.startReplaceGroup(1177152984);
            boolean fieldChanged = composer.changedInstance(field);
            Object rememberedFirstValue = composer.rememberedValue();
            if (fieldChanged || rememberedFirstValue == Composer.Companion.getEmpty()) {
                rememberedFirstValue = (Function1) it -> lambda$DoubleValidationInputFieldImpl$2(field, (String) it);
                composer.updateRememberedValue(rememberedFirstValue);
            }
            Function1 onFirstValueChange = (Function1) rememberedFirstValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1177155441);
            boolean fieldChanged1 = composer.changedInstance(field);
            Object rememberedFirstFocus = composer.rememberedValue();
            if (fieldChanged1 || rememberedFirstFocus == Composer.Companion.getEmpty()) {
                rememberedFirstFocus = (Function1) it -> lambda$DoubleValidationInputFieldImpl$9(field,
                        ((Boolean) it).booleanValue());
                composer.updateRememberedValue(rememberedFirstFocus);
            }
            Function1 onFirstFocusChange = (Function1) rememberedFirstFocus;
            composer.endReplaceGroup();
            FieldState currentState = (FieldState) fieldState.getValue();
            int keyboardType = Interop.keyboardType(field);
            // Holds changed's bits 7..9 moved to 28..30, the imeAction group of
            // renderSingleLineInputField; the first box gets no bits for its own modifier, since
            // firstModifier is built here.
            int enabledBits = changed << 21 & 0x70000000;
            int shifted = changed >> 9;
            int fieldBits = shifted & 0x7e;
            int errorBits = shifted & 0x70;
            // The same shifted & 0x7e bits serve both boxes, as both take the same enabled flag.
            renderSingleLineInputField(firstModifier, firstValue, label, firstUnit, placeholder, onFirstValueChange,
                    onFirstFocusChange, currentState, keyboardType, imeAction, enabled, composer, enabledBits,
                    fieldBits);
            // The spacer between the halves is spacingSmall wide and takes no weight.
            SpacerKt.Spacer(Interop.width(companion, ourTheme.getDimens(composer, 6).getSpacingSmall()), composer, 0);
            Modifier secondModifier = Interop.weight(rowScope, companion, 1.0F, false, 2, null);
            String secondValue = (String) SnapshotStateKt.collectAsState(field.secondFieldValue(), null, composer, 0, 1).getValue();
            String secondUnit = field.secondUnit((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            composer.startReplaceGroup(1177175897);
            boolean fieldChanged2 = composer.changedInstance(field);
            Object rememberedSecondValue = composer.rememberedValue();
            if (fieldChanged2 || rememberedSecondValue == Composer.Companion.getEmpty()) {
                rememberedSecondValue = (Function1) it -> lambda$DoubleValidationInputFieldImpl$4(field, (String) it);
                composer.updateRememberedValue(rememberedSecondValue);
            }
            Function1 onSecondValueChange = (Function1) rememberedSecondValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1177178385);
            boolean fieldChanged3 = composer.changedInstance(field);
            Object rememberedSecondFocus = composer.rememberedValue();
            if (fieldChanged3 || rememberedSecondFocus == Composer.Companion.getEmpty()) {
                rememberedSecondFocus = (Function1) it -> lambda$DoubleValidationInputFieldImpl$3(field,
                        ((Boolean) it).booleanValue());
                composer.updateRememberedValue(rememberedSecondFocus);
            }
            Function1 onSecondFocusChange = (Function1) rememberedSecondFocus;
            composer.endReplaceGroup();
            // The second box passes null for label and placeholder; 0x6180 sets bits 7, 8, 13 and
            // 14, filling the groups at 7..9 and 13..15 that belong to those two parameters.
            renderSingleLineInputField(secondModifier, secondValue, null, secondUnit, null, onSecondValueChange,
                    onSecondFocusChange, (FieldState) fieldState.getValue(), Interop.keyboardType(field),
                    imeAction, enabled, composer, enabledBits | 0x6180, fieldBits);
            // Closes the row, so the error row that follows becomes a child of the column, below
            // both boxes.
            composer.endNode();
            composer.startReplaceGroup(503903164);
            if (fieldState.getValue() == FieldState.ERROR) {
                renderValidationError(field.errorMessage((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())),
                        composer, errorBits);
            }
            composer.endReplaceGroup();
            // Closes the column opened at the start; it must follow the row's endNode to keep the
            // node tree nested correctly.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // Builds an outer box holding the bordered, clickable field box and the drop-down menu.
        // The field box shows a label-and-value column or only the label, then a chevron pushed to
        // the end by a weighted spacer. A remembered expanded flag links the parts: a click sets
        // it, the menu's dismiss callback clears it, and its value decides whether the menu is
        // shown.
        @Override
        protected void dropDownFieldImpl(Modifier modifier, DropdownField field, boolean enabled, Composer composer,
                int changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(field, "field");
            composer.startReplaceGroup(262405495);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(262405495, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.DropDownFieldImpl (InputFields.kt:482)");
            }
            State fieldState = SnapshotStateKt.collectAsState(field.getState(), null, composer, 0, 1);
            int error;
            // error is 1 only for ERROR; it switches the border, background and chevron to the
            // error colors and hides the selected value.
            if (fieldState.getValue() == FieldState.ERROR) {
                error = 1;
            } else {
                error = 0;
            }
            // The expanded flag starts FALSE and survives recompositions; the click, the menu and
            // DropdownMenuContent all get this same state object.
            composer.startReplaceGroup(-874299631);
            Object rememberedExpanded = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedExpanded == composerCompanion.getEmpty()) {
                rememberedExpanded = Interop.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            Modifier wrapped = Interop.wrapContentSize(companion, alignment.getTopStart(), false, 2, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, wrapped);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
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
            Interop.set(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Interop.set(updater, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            OurTheme ourTheme = OurTheme.INSTANCE;
            // Same minimum size and fixed inputHeight as the single-line box, so the drop-down
            // lines up with text fields in a form.
            Modifier sized = Interop.height(Interop.defaultMinSize(companion, ourTheme.getDimens(composer, 6).getInputMinWidth(),
                    ourTheme.getDimens(composer, 6).getInputMinHeight()), ourTheme.getDimens(composer, 6).getInputHeight());
            // The click callback is remembered with no key: expanded is itself remembered and
            // never replaced, so the first lambda stays valid.
            composer.startReplaceGroup(-699960991);
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0) () -> expand(expanded);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // enabled is passed along with the click callback, so whether a click opens the menu
            // follows the enabled flag.
            Modifier clickable = Interop.clickable(sized, enabled, null, null, onClick, 6, null);
            float borderWidth = (2);
            long borderColor;
            // Unlike the single-line box, the border and background here do not depend on focus or
            // enabled; only error chooses between the error and normal colors.
            if (error != 0) {
                composer.startReplaceGroup(-223755777);
                borderColor = ourTheme.getColors(composer, 6).getErrorBorder();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-223665753);
                borderColor = ourTheme.getColors(composer, 6).getBorder();
                composer.endReplaceGroup();
            }
            Modifier bordered = Interop.border(clickable, Interop.borderStroke(borderWidth, borderColor),
                    Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius()));
            long backgroundColor;
            if (error != 0) {
                // Each branch opens its own group, and the single endReplaceGroup after the if
                // closes whichever one was opened.
                composer.startReplaceGroup(-699942595);
                backgroundColor = ourTheme.getColors(composer, 6).getErrorBackground();
            } else {
                composer.startReplaceGroup(-699941707);
                backgroundColor = ourTheme.getColors(composer, 6).getFieldBackground();
            }
            composer.endReplaceGroup();
            Modifier withBackground = Interop.background(bordered, backgroundColor,
                    Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius()));
            MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, withBackground);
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
            Interop.set(innerUpdater, innerBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(innerUpdater, innerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            Interop.set(innerUpdater, innerMaterialized, nodeCompanion.getSetModifier());
            // The inner row fills the box's height, gets paddingHorizontal at the sides and
            // centers its children vertically.
            Modifier rowModifier = Interop.padding(Interop.fillMaxHeight(companion, 0.0F, 1, null),
                    ourTheme.getDimens(composer, 6).getPaddingHorizontal(), 0.0F, 2, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowFactory = nodeCompanion.getConstructor();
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
            Interop.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Interop.set(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            MutableState expandedState;
            // A filled, valid field shows its label above the selected value; otherwise only the label.
            if (fieldState.getValue() != FieldState.EMPTY && error == 0) {
                composer.startReplaceGroup(-1239339518);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                Function0 columnFactory = nodeCompanion.getConstructor();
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
                Interop.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                Interop.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                }
                Interop.set(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                String label = field.label((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                TextStyle labelStyle = ourTheme.getTypography(composer, 6).getLabelSmall();
                long labelColor = ourTheme.getColors(composer, 6).getLabel();
                // expandedState is assigned in both branches, so it is definitely assigned before
                // the menu code after the if uses it.
                expandedState = expanded;
                Interop.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65530);
                // The value line uses body style and the normal text color, under the small label
                // in the label color.
                String stringForValue = field.getStringForValue(
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                TextStyle valueStyle = ourTheme.getTypography(composer, 6).getBody();
                int center = Interop.textAlignValue("Start");
                Interop.text(stringForValue, null, ourTheme.getColors(composer, 6).getText(), 0L, null, null, null, 0L, null,
                        Interop.textAlign(center), 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65018);
                // Closes the label-and-value column, which exists only in this branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                expandedState = expanded;
                composer.startReplaceGroup(-1239668645);
                String label = field.label((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                TextStyle labelStyle = ourTheme.getTypography(composer, 6).getBody();
                int center = Interop.textAlignValue("Start");
                // With no value to show, the label alone is drawn in body style and the hint
                // color, standing in the value's place.
                Interop.text(label, null, ourTheme.getColors(composer, 6).getHint(), 0L, null, null, null, 0L, null,
                        Interop.textAlign(center), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65018);
                composer.endReplaceGroup();
            }
            // The weighted spacer takes all free width, pushing the small spacer and the chevron
            // to the row's end.
            SpacerKt.Spacer(Interop.weight(rowScope, companion, 1.0F, false, 2, null), composer, 0);
            SpacerKt.Spacer(Interop.width(companion, ourTheme.getDimens(composer, 6).getSpacingSmall()), composer, 0);
            Icons icons = IconsKt.getImpl();
            long chevronColor;
            // Chevron color follows error; as with the background, both branches' groups are
            // closed by the one endReplaceGroup below.
            if (error != 0) {
                composer.startReplaceGroup(-1979614600);
                chevronColor = ourTheme.getColors(composer, 6).getErrorIcon();
            } else {
                composer.startReplaceGroup(-1979613803);
                chevronColor = ourTheme.getColors(composer, 6).getIcon();
            }
            composer.endReplaceGroup();
            icons.icon(null, chevronColor, 0L, Icons.IconType.CHEVRON_DOWN, Icons.IconSize.SMALL, composer, 224256, 5);
            // Closes the row, then the bordered box, so the menu below is emitted as a second
            // child of the outer box.
            composer.endNode();
            composer.endNode();
            // The flag is read during composition, so writing it from the click recomposes this
            // method and shows the menu.
            boolean menuExpanded = isExpanded(expandedState);
            composer.startReplaceGroup(-699881598);
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss callback is stored once with no key, for the same reason as the click
            // callback: the state object it clears never changes.
            if (rememberedDismiss == composerCompanion.getEmpty()) {
                MutableState dismissState = expandedState;
                rememberedDismiss = (Function0) () -> collapse(dismissState);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            // The menu content gets field and the same expanded state object that the click and
            // dismiss callbacks use.
            Interop.dropdownMenu(menuExpanded, onDismiss, null, 0L, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1978747550, true, new DropdownMenuContent(field, expandedState), composer, 54), composer,
                    1572912, 60);
            // Closes the outer box opened at the start.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // A fixed-height, full-width text box whose border shows the focus color while focused.
        // The caller owns the text: edits go straight to onTextChange, and the box shows whatever
        // text is passed in next. Focus lives only in a remembered local flag, set by the focus
        // callback and read here for the border; MultiLineFieldContent gets the text, the hint and
        // that flag.
        @Override
        protected void multiLineInputFieldImpl(Modifier modifier, String hint, String text, Function1 onTextChange,
                Composer composer, int changed) {
            // All four reference parameters are checked before any group is opened; a null one
            // throws.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
            composer.startReplaceGroup(-860780617);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-860780617, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.MultiLineInputFieldImpl (InputFields.kt:67)");
            }
            // The local focus flag starts FALSE on the first composition and keeps its value
            // across recompositions.
            composer.startReplaceGroup(1599035205);
            Object rememberedFocus = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedFocus == composerCompanion.getEmpty()) {
                rememberedFocus = Interop.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            Color[] cursorColors = new Color[2];
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle bodyStyle = ourTheme.getTypography(composer, 6).getBody();
            int center = Interop.textAlignValue("Start");
            TextStyle textStyle = Interop.copyStyle(bodyStyle, ourTheme.getColors(composer, 6).getText(), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, center, 0, 0L, null, null, null, 0, 0, null,
                    16744446, null);
            Brush.Companion brushCompanion = Brush.Companion;
            cursorColors[0] = Interop.color(ourTheme.getColors(composer, 6).getCursor());
            cursorColors[1] = Interop.color(ourTheme.getColors(composer, 6).getCursor());
            Brush cursorBrush = Interop.horizontalGradient(CollectionsKt.listOf(cursorColors), 0.0F, 0.0F, 0, 14, null);
            // The height is fixed at 168 in the units Interop.height takes, on top of the caller's
            // modifier; the border and background then share the same rounded shape.
            Modifier heightModifier = Interop.height(modifier, (168));
            float borderWidth = (2);
            long borderColor;
            // Only focus chooses the border here; this field has no error or disabled colors.
            if (isInputFocused(focused)) {
                composer.startReplaceGroup(1599054478);
                borderColor = ourTheme.getColors(composer, 6).getFocusedBorder();
            } else {
                composer.startReplaceGroup(1599055241);
                borderColor = ourTheme.getColors(composer, 6).getBorder();
            }
            composer.endReplaceGroup();
            // Chain order: fixed height, then border, then field background, then full width.
            Modifier fieldModifier = Interop.fillMaxWidth(Interop.background(Interop.border(heightModifier, borderWidth,
                    borderColor, Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius())),
                    ourTheme.getColors(composer, 6).getFieldBackground(),
                    Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius())), 0.0F, 1, null);
            // The focus callback captures only the remembered flag, which never changes identity,
            // so it is stored once with no key.
            composer.startReplaceGroup(1599065183);
            Object rememberedFocusEvent = composer.rememberedValue();
            if (rememberedFocusEvent == composerCompanion.getEmpty()) {
                rememberedFocusEvent = (Function1) it -> lambda$MultiLineInputFieldImpl$1(focused, (FocusState) it);
                composer.updateRememberedValue(rememberedFocusEvent);
            }
            Function1 onFocusEvent = (Function1) rememberedFocusEvent;
            composer.endReplaceGroup();
            Modifier focusAware = FocusEventModifierKt.onFocusEvent(fieldModifier, onFocusEvent);
            composer.startReplaceGroup(1599038839);
            // onTextChange is parameter 3, so its group is 0x1c00. Group 0x800 (2048) rebuilds and
            // 0x400 reuses. Groups 0 and 0x1000 give 0xc00 and 0x1c00 after the XOR, so
            // composer.changed(onTextChange) decides.
            int listenerChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onTextChange)
                    || (changed & 0xc00) == 2048 ? 1 : 0;
            Object rememberedValueChange = composer.rememberedValue();
            if (listenerChanged != 0 || rememberedValueChange == composerCompanion.getEmpty()) {
                rememberedValueChange = (Function1) it -> lambda$MultiLineInputFieldImpl$7(onTextChange, (String) it);
                composer.updateRememberedValue(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            composer.endReplaceGroup();
            // changed >> 6 & 0xe moves text's bits 7..9, the third parameter's group, to bits
            // 1..3, the group of BasicTextField's value; for example changed = 0x100 gives 0x4.
            BasicTextFieldKt.BasicTextField(text, onValueChange, focusAware, false, false, textStyle, null, null, false, 0, 0, null, null, null,
                    cursorBrush,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1398370662, true, new MultiLineFieldContent(text, hint, focused), composer, 54),
                    composer, changed >> 6 & 0xe, 196608, 16344);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        // A full-width rounded box on the search background, with a border in the focus color
        // while focused and the surface color otherwise. Text comes from the caller and edits go
        // to onTextChange. SearchFieldContent draws the icon, the hint and a clear button, and
        // that button also calls onTextChange, with an empty string.
        @Override
        protected void searchInputFieldImpl(Modifier modifier, String hint, String text, Function1 onTextChange,
                Composer composer, int changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
            composer.startReplaceGroup(1066935136);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1066935136, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.SearchInputFieldImpl (InputFields.kt:141)");
            }
            // Local focus flag, remembered from the first composition with FALSE, as in the
            // multi-line field.
            composer.startReplaceGroup(837190516);
            Object rememberedFocus = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedFocus == composerCompanion.getEmpty()) {
                rememberedFocus = Interop.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.endReplaceGroup();
            Color[] cursorColors = new Color[2];
            OurTheme ourTheme = OurTheme.INSTANCE;
            TextStyle bodyStyle = ourTheme.getTypography(composer, 6).getBody();
            int center = Interop.textAlignValue("Start");
            TextStyle textStyle = Interop.copyStyle(bodyStyle, ourTheme.getColors(composer, 6).getText(), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, center, 0, 0L, null, null, null, 0, 0, null,
                    16744446, null);
            Brush.Companion brushCompanion = Brush.Companion;
            // Both gradient stops use the text color, so the cursor is a solid line in the text
            // color.
            cursorColors[0] = Interop.color(ourTheme.getColors(composer, 6).getText());
            cursorColors[1] = Interop.color(ourTheme.getColors(composer, 6).getText());
            Brush cursorBrush = Interop.horizontalGradient(CollectionsKt.listOf(cursorColors), 0.0F, 0.0F, 0, 14, null);
            composer.startReplaceGroup(837206935);
            Object rememberedFocusEvent = composer.rememberedValue();
            if (rememberedFocusEvent == composerCompanion.getEmpty()) {
                rememberedFocusEvent = (Function1) it -> lambda$SearchInputFieldImpl$14(focused, (FocusState) it);
                composer.updateRememberedValue(rememberedFocusEvent);
            }
            Function1 onFocusEvent = (Function1) rememberedFocusEvent;
            composer.endReplaceGroup();
            // The focus callback is attached to the caller's modifier first, then the search
            // background and, below, the border.
            Modifier background = Interop.background(FocusEventModifierKt.onFocusEvent(modifier,
                    onFocusEvent), ourTheme.getColors(composer, 6).getSearchBackground(),
                    Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius()));
            float borderWidth = (2);
            long borderColor;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(837219517);
                borderColor = ourTheme.getColors(composer, 6).getFocusedBorder();
            } else {
                composer.startReplaceGroup(837220285);
                // When unfocused the border takes the surface color.
                borderColor = ourTheme.getColors(composer, 6).getSurface();
            }
            composer.endReplaceGroup();
            Modifier fieldModifier = Interop.fillMaxWidth(Interop.border(background, borderWidth, borderColor,
                    Interop.roundedCornerShape(ourTheme.getDimens(composer, 6).getCornerRadius())), 0.0F, 1, null);
            composer.startReplaceGroup(837194150);
            // Same test as in the multi-line field, for onTextChange's bits 10..12. For example
            // changed = 0x800 gives 0x400 after the XOR, so the first term is false, but (0x800 &
            // 0xc00) == 2048 forces a rebuild; changed = 0x400 gives 0x800, not above 2048, and
            // fails the second test, so the stored lambda is kept.
            int listenerChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onTextChange)
                    || (changed & 0xc00) == 2048 ? 1 : 0;
            Object rememberedValueChange = composer.rememberedValue();
            if (listenerChanged != 0 || rememberedValueChange == composerCompanion.getEmpty()) {
                rememberedValueChange = (Function1) it -> lambda$SearchInputFieldImpl$0(onTextChange, (String) it);
                composer.updateRememberedValue(rememberedValueChange);
            }
            Function1 onValueChange = (Function1) rememberedValueChange;
            composer.endReplaceGroup();
            // changed >> 6 & 0xe is the same move of text's bits as in the multi-line field;
            // 0x6000000 adds bits 25 and 26, in the group of the ninth argument, which is passed
            // here as true.
            BasicTextFieldKt.BasicTextField(text, onValueChange, fieldModifier, false, false, textStyle, null, null, true, 0, 0, null, null,
                    null, cursorBrush,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1780727971, true, new SearchFieldContent(text, onTextChange, hint), composer, 54),
                    composer, changed >> 6 & 0xe | 0x6000000, 196608, 16088);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }
    };

    /**
     * Returns the shared instance, so repeated calls give the same object.
     */
    public static final InputFields getRenderers() {
        return renderers;
    }
}
