package app.compose.theme;

import A8.t_2;

import B.S_2;
import B.T_2;

import G.g_2;

import H.w_2;
import H.x_2;
import H.y_2;

import S0.r_2;

import T.E1_2;
import T.j_2;
import T.o1_2;
import T.o_2;
import T.z1_2;

import X0.i_2;

import Y0.h_2;

import android.content.Context;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.p_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.h0_2;

import l0.e_2;

import l8.J_2;

import m8.s_2;

import n0.l0_2;
import n0.v0_2;

import se.selnedor.asthmatuner.model.models.DoubleTextField;
import se.selnedor.asthmatuner.model.models.DropdownField;
import se.selnedor.asthmatuner.model.models.FieldState;
import se.selnedor.asthmatuner.model.models.TextField;

import app.compose.components.ColorsKt;
import theme.Icons;
import app.compose.components.InputFields;
import app.compose.components.OurTheme;

import z8.a_2;

/**
 * Compose implementations of the themed input fields: validated single and double text fields,
 * drop-down fields, multi-line fields and the search field.
 */
public abstract class InputFieldRenderers {
    /**
     * The one instance getRenderers hands out. All field styles share its helpers. Per-field state
     * lives only in state objects created during composition, never in fields of this class.
     */
    private static final InputFields renderers = new InputFields() {
        // Static entry points for the lambdas remembered below. Each takes the captured values
        // plus the lambda argument and forwards to a named private handler.
        public static J_2 lambda$SearchInputFieldImpl$0(z8.l_2 onTextChange, String it) {
            return onSearchTextChanged(onTextChange, it);
        }

        public static J_2 lambda$MultiLineInputFieldImpl$1(T.q0_2 focused, l0.l_2 it) {
            return onMultiLineFocusChanged(focused, it);
        }

        public static J_2 lambda$DoubleValidationInputFieldImpl$2(DoubleTextField field, String it) {
            return onFirstValueChanged(field, it);
        }

        public static J_2 lambda$DoubleValidationInputFieldImpl$3(DoubleTextField field, boolean focused) {
            return onSecondFocusChanged(field, focused);
        }

        public static J_2 lambda$DoubleValidationInputFieldImpl$4(DoubleTextField field, String it) {
            return onSecondValueChanged(field, it);
        }

        public static J_2 lambda$renderSingleLineInputField$5(z8.l_2 onValueChange, String it) {
            return onSingleLineValueChanged(onValueChange, it);
        }

        public static J_2 lambda$renderSingleLineInputField$6(e_2 focusManager, w_2 scope) {
            return moveFocusNext(focusManager, scope);
        }

        public static J_2 lambda$MultiLineInputFieldImpl$7(z8.l_2 onTextChange, String it) {
            return onMultiLineTextChanged(onTextChange, it);
        }

        public static J_2 lambda$ValidationInputFieldImpl$8(TextField field, String it) {
            return onTextFieldValueChanged(field, it);
        }

        public static J_2 lambda$DoubleValidationInputFieldImpl$9(DoubleTextField field, boolean focused) {
            return onFirstFocusChanged(field, focused);
        }

        public static J_2 lambda$ValidationInputFieldImpl$11(TextField field, boolean focused) {
            return onTextFieldFocusChanged(field, focused);
        }

        public static J_2 lambda$renderSingleLineInputField$13(e_2 focusManager, w_2 scope) {
            return clearFocusOnDone(focusManager, scope);
        }

        public static J_2 lambda$SearchInputFieldImpl$14(T.q0_2 focused, l0.l_2 it) {
            return onSearchFocusChanged(focused, it);
        }

        public static J_2 lambda$renderSingleLineInputField$15(z8.l_2 onFocusChange, T.q0_2 fieldFocused,
                l0.l_2 it) {
            return onSingleLineFocusChanged(onFocusChange, fieldFocused, it);
        }

        // Stores and validates on every edit. The first half displays firstFieldValue(), not the
        // typed string, so whatever setFirstValueAndValidate stores is what appears.
        private static final J_2 onFirstValueChanged(DoubleTextField field, String it) {
            t_2.i(it, "it");
            field.setFirstValueAndValidate(it);
            return J_2.a;
        }

        // Both halves report to the same field.fieldFocusChanged. The model therefore gets a
        // focused flag but cannot tell which half holds focus.
        private static final J_2 onFirstFocusChanged(DoubleTextField field, boolean focused) {
            field.fieldFocusChanged(focused);
            return J_2.a;
        }

        // Same as the first half but for the second value. Both halves share one FieldState.
        private static final J_2 onSecondValueChanged(DoubleTextField field, String it) {
            t_2.i(it, "it");
            field.setSecondValueAndValidate(it);
            return J_2.a;
        }

        private static final J_2 onSecondFocusChanged(DoubleTextField field, boolean focused) {
            field.fieldFocusChanged(focused);
            return J_2.a;
        }

        // The flag starts as Boolean.FALSE and this file writes only booleans to it, so the
        // unboxing cast sees no null from here.
        private static final boolean isExpanded(T.q0_2 expanded) {
            return (Boolean) expanded.getValue();
        }

        private static final void setExpanded(T.q0_2 expanded, boolean value) {
            expanded.setValue(value);
        }

        // expand and collapse return the unit value so they can serve directly as the click and
        // dismiss callbacks.
        private static final J_2 expand(T.q0_2 expanded) {
            setExpanded(expanded, true);
            return J_2.a;
        }

        private static final J_2 collapse(T.q0_2 expanded) {
            setExpanded(expanded, false);
            return J_2.a;
        }

        // The input-focused pair serves the multi-line field and the field-focused pair the
        // single-line field. Each pair works on its own state object.
        private static final boolean isInputFocused(T.q0_2 focused) {
            return (Boolean) focused.getValue();
        }

        private static final void setInputFocused(T.q0_2 focused, boolean value) {
            focused.setValue(value);
        }

        // Mirrors the focus event into the local flag. Only the border and the decoration read it;
        // no caller listener is told.
        private static final J_2 onMultiLineFocusChanged(T.q0_2 focused, l0.l_2 it) {
            t_2.i(it, "it");
            setInputFocused(focused, it.e());
            return J_2.a;
        }

        private static final J_2 onMultiLineTextChanged(z8.l_2 onTextChange, String it) {
            t_2.i(it, "it");
            onTextChange.invoke(it);
            return J_2.a;
        }

        private static final J_2 onSearchTextChanged(z8.l_2 onTextChange, String it) {
            t_2.i(it, "it");
            onTextChange.invoke(it);
            return J_2.a;
        }

        // Unlike the single-line handler, this writes the flag and notifies nobody.
        private static final J_2 onSearchFocusChanged(T.q0_2 focused, l0.l_2 it) {
            t_2.i(it, "it");
            focused.setValue(it.e());
            return J_2.a;
        }

        // Shared single-line field for the validated and double fields. label and placeholder may
        // be null; the second half of a double field passes null for both. changed holds three
        // bits per parameter: parameter k sits at bits 3k+1..3k+3, as the masks below show
        // (onValueChange, k = 5, at 0x70000; onFocusChange, k = 6, at 0x380000). enabled is k =
        // 10, so it moves to bits 1..3 of changed1.
        private final void renderSingleLineInputField(Modifier modifier, String value, String label, String unit,
                String placeholder, z8.l_2 onValueChange, z8.l_2 onFocusChange, FieldState state, int keyboardType,
                r_2 imeAction, boolean enabled, T.l_2 composer, int changed, int changed1) {
            composer.T(-1897018198);
            if (o_2.H()) {
                o_2.Q(-1897018198, changed, changed1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.SingleLineInputField (InputFields.kt:321)");
            }
            // The done and next callbacks capture this focus manager. That is why both are keyed
            // on it below.
            e_2 focusManager = (e_2) composer.s(h0_2.e());
            boolean isError;
            if (state == FieldState.ERROR) {
                isError = true;
            } else {
                isError = false;
            }
            composer.T(-1388555064);
            Object rememberedFocus = composer.f();
            T.l_2.a_2 composerCompanion = T.l_2.a;
            if (rememberedFocus == composerCompanion.a()) {
                // fieldFocused starts false and is written only by the focus-event handler. The
                // border therefore follows real focus, not anything the caller passes.
                rememberedFocus = o1_2.i(Boolean.FALSE, null, 2, null);
                composer.K(rememberedFocus);
            }
            T.q0_2 fieldFocused = (T.q0_2) rememberedFocus;
            composer.J();
            // Keyboard actions: "done" clears the focus, "next" moves it to the next field.
            composer.T(-1388546461);
            // A stored callback built for an earlier focus manager would act on that one. A change
            // of focusManager therefore forces a new lambda.
            boolean focusManagerChanged = composer.m(focusManager);
            Object rememberedDone = composer.f();
            if (focusManagerChanged || rememberedDone == composerCompanion.a()) {
                rememberedDone = (z8.l_2) it -> lambda$renderSingleLineInputField$13(focusManager, (w_2) it);
                composer.K(rememberedDone);
            }
            z8.l_2 onDone = (z8.l_2) rememberedDone;
            composer.J();
            composer.T(-1388544651);
            boolean focusManagerChanged1 = composer.m(focusManager);
            Object rememberedNext = composer.f();
            if (focusManagerChanged1 || rememberedNext == composerCompanion.a()) {
                rememberedNext = (z8.l_2) it -> lambda$renderSingleLineInputField$6(focusManager, (w_2) it);
                composer.K(rememberedNext);
            }
            z8.l_2 onNext = (z8.l_2) rememberedNext;
            composer.J();
            x_2 keyboardActions = new x_2(onDone, null, onNext, null, null, null, 58, null);
            // A null imeAction falls back to r_2.b.a(), so callers may pass null.
            int ime = imeAction != null ? imeAction.p() : r_2.b.a();
            y_2 keyboardOptions = new y_2(0, null, keyboardType, ime, null, null, null, 115, null);
            v0_2[] cursorColors = new v0_2[2];
            OurTheme ourTheme = OurTheme.INSTANCE;
            M0.Q_2 bodyStyle = ourTheme.getTypography(composer, 6).body();
            int center = i_2.b.f();
            // The disabled state reaches text, default border and field background through
            // darkenColorIf(..., !enabled). The focused and error colors skip that step.
            M0.Q_2 textStyle = M0.Q_2.c(bodyStyle, ColorsKt.darkenColorIf(ourTheme.getColors(composer, 6).text(), !enabled),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, center, 0, 0L, null,
                    null, null, 0, 0, null, 16744446, null);
            l0_2.a_2 brushCompanion = l0_2.b;
            cursorColors[0] = v0_2.g(ourTheme.getColors(composer, 6).cursor());
            cursorColors[1] = v0_2.g(ourTheme.getColors(composer, 6).cursor());
            l0_2 cursorBrush = l0_2.a_2.c(brushCompanion, s_2.p(cursorColors), 0.0F, 0.0F, 0, 14, null);
            // Starts from the caller's modifier with the surface color, the minimum size and
            // inputHeight. The border, field background and focus listener are then added on top
            // in that order.
            Modifier sized = p_2.i(p_2.v(androidx.compose.foundation.b_2.c(modifier,
                    ourTheme.getColors(composer, 6).surface(), g_2.c(ourTheme.getDimens(composer, 6).cornerRadius())),
                    ourTheme.getDimens(composer, 6).inputMinWidth(), ourTheme.getDimens(composer, 6).inputMinHeight()),
                    ourTheme.getDimens(composer, 6).inputHeight());
            float borderWidth = h_2.o(2);
            long borderColor;
            // Error comes first, then focus, then the default. A focused field in error keeps the
            // error border.
            if (isError) {
                composer.T(-94101233);
                borderColor = ourTheme.getColors(composer, 6).errorBorder();
                composer.J();
            } else if (isFieldFocused(fieldFocused)) {
                composer.T(-94008078);
                borderColor = ourTheme.getColors(composer, 6).focusedBorder();
                composer.J();
            } else {
                composer.T(-93927881);
                borderColor = ColorsKt.darkenColorIf(ourTheme.getColors(composer, 6).border(), !enabled);
                composer.J();
            }
            Modifier bordered = w.e_2.e(sized, w.h_2.a(borderWidth, borderColor),
                    g_2.c(ourTheme.getDimens(composer, 6).cornerRadius()));
            long backgroundColor;
            // The background has no focused variant. Only ERROR changes it.
            if (isError) {
                composer.T(-93648106);
                backgroundColor = ourTheme.getColors(composer, 6).errorBackground();
                composer.J();
            } else {
                composer.T(-93570296);
                backgroundColor = ColorsKt.darkenColorIf(ourTheme.getColors(composer, 6).fieldBackground(), !enabled);
                composer.J();
            }
            Modifier withBackground = androidx.compose.foundation.b_2.c(bordered, backgroundColor,
                    g_2.c(ourTheme.getDimens(composer, 6).cornerRadius()));
            // Rebuild the callbacks only when the listener arguments may have changed.
            composer.T(-1388483188);
            // onFocusChange owns the group changed & 0x380000. Group 0x100000 rebuilds at once.
            // Group 0x080000 reuses the stored lambda without asking, since 0x080000 ^ 0x180000 =
            // 0x100000 is not greater than 0x100000. Groups 0 and 0x200000 give 0x180000 and
            // 0x380000, so composer.S(onFocusChange) decides.
            int focusListenerChanged = (0x380000 & changed ^ 0x180000) > 1048576 && composer.S(onFocusChange)
                    || (changed & 0x180000) == 1048576 ? 1 : 0;
            Object rememberedFocusEvent = composer.f();
            if (focusListenerChanged != 0 || rememberedFocusEvent == composerCompanion.a()) {
                rememberedFocusEvent = (z8.l_2) it -> lambda$renderSingleLineInputField$15(onFocusChange, fieldFocused,
                        (l0.l_2) it);
                composer.K(rememberedFocusEvent);
            }
            z8.l_2 onFocusEvent = (z8.l_2) rememberedFocusEvent;
            composer.J();
            Modifier focusAware = androidx.compose.ui.focus.b_2.a(withBackground, onFocusEvent);
            composer.T(-1388550408);
            // The same test for onValueChange at 0x70000. Group 0x20000 (131072) rebuilds, and
            // 0x10000 reuses the stored lambda. Groups 0 and 0x40000 leave it to
            // composer.S(onValueChange).
            int valueListenerChanged = (0x70000 & changed ^ 0x30000) > 131072 && composer.S(onValueChange)
                    || (changed & 0x30000) == 131072 ? 1 : 0;
            Object rememberedValueChange = composer.f();
            if (valueListenerChanged != 0 || rememberedValueChange == composerCompanion.a()) {
                rememberedValueChange = (z8.l_2) it -> lambda$renderSingleLineInputField$5(onValueChange, (String) it);
                composer.K(rememberedValueChange);
            }
            z8.l_2 onValueChanged = (z8.l_2) rememberedValueChange;
            composer.J();
            // changed >> 3 & 0xe moves value's group 0x70 to 0xe, the group of the call's first
            // argument, which is value. changed1 << 9 & 0x1c00 moves enabled's group 0xe to
            // 0x1c00, the group of the fourth argument, which is enabled. 0x6000000 lies in the
            // group of the ninth argument, the literal true.
            H.c_2.a(value, onValueChanged, focusAware, enabled, false, textStyle, keyboardOptions, keyboardActions, true,
                    0, 0, null, null, null, cursorBrush,
                    b0.c_2.e(-629770905, true,
                            new SingleLineFieldContent(value, fieldFocused, placeholder, unit, label, isError, enabled),
                            composer, 54),
                    composer, changed >> 3 & 0xe | 0x6000000 | changed1 << 9 & 0x1c00, 196608, 15888);
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        private static final boolean isFieldFocused(T.q0_2 fieldFocused) {
            return (Boolean) fieldFocused.getValue();
        }

        private static final void setFieldFocused(T.q0_2 fieldFocused, boolean value) {
            fieldFocused.setValue(value);
        }

        // The receiver is only checked. Both actions act solely through the captured focus
        // manager.
        private static final J_2 clearFocusOnDone(e_2 focusManager, w_2 $this$KeyboardActions) {
            t_2.i($this$KeyboardActions, "$this$KeyboardActions");
            e_2.j(focusManager, false, 1, null);
            return J_2.a;
        }

        private static final J_2 moveFocusNext(e_2 focusManager, w_2 $this$KeyboardActions) {
            t_2.i($this$KeyboardActions, "$this$KeyboardActions");
            focusManager.l(androidx.compose.ui.focus.d_2.b.a());
            return J_2.a;
        }

        // The flag is written first and read back for the callback. onFocusChange thus always
        // receives the same value the border uses.
        private static final J_2 onSingleLineFocusChanged(z8.l_2 onFocusChange, T.q0_2 fieldFocused, l0.l_2 it) {
            t_2.i(it, "it");
            setFieldFocused(fieldFocused, it.e());
            onFocusChange.invoke(isFieldFocused(fieldFocused));
            return J_2.a;
        }

        private static final J_2 onSingleLineValueChanged(z8.l_2 onValueChange, String it) {
            t_2.i(it, "it");
            onValueChange.invoke(it);
            return J_2.a;
        }

        // Row under a field: an info icon in the errorIcon color, an element sized by
        // spacingSmall, then the message in caption style and the errorText color. Callers add it
        // only in ERROR state. changed & 0xe passes message's group on to the text call.
        private final void renderValidationError(String message, T.l_2 composer, int changed) {
            composer.T(-990246075);
            if (o_2.H()) {
                o_2.Q(-990246075, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.ValidationErrorText (InputFields.kt:458)");
            }
            Modifier.Companion companion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier padded = m_2.m(companion, 0.0F, ourTheme.getDimens(composer, 6).spacingSmall(), 0.0F, 0.0F, 13,
                    null);
            D0.F_2 rowPolicy = B.O_2.b(B.b_2.a.f(), g0.c_2.a.k(), composer, 0);
            int keyHash = j_2.a(composer, 0);
            T.x_2 localMap = composer.G();
            Modifier materialized = androidx.compose.ui.c_2.f(composer, padded);
            F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
            a_2 factory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            // Emit the row's layout node and set its policy, locals and modifier.
            composer.t();
            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            }
            T.l_2 updater = E1_2.a(composer);
            E1_2.b(updater, rowPolicy, nodeCompanion.e());
            E1_2.b(updater, localMap, nodeCompanion.g());
            z8.p_2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !t_2.d(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            E1_2.b(updater, materialized, nodeCompanion.f());
            S_2 rowScope = S_2.a;
            IconsKt.getImpl().icon(null, ourTheme.getColors(composer, 6).errorIcon(), 0L,
                    Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, composer, 224256, 5);
            T_2.a(p_2.u(companion, ourTheme.getDimens(composer, 6).spacingSmall()), composer, 0);
            M0.Q_2 captionStyle = ourTheme.getTypography(composer, 6).caption();
            int center = i_2.b.f();
            O.S_2.b(message, null, ourTheme.getColors(composer, 6).errorText(), 0L, null, null, null, 0L, null,
                    i_2.h(center), 0L, 0, false, 0, 0, null, captionStyle, composer, changed & 0xe, 0, 65018);
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        private static final J_2 onTextFieldValueChanged(TextField field, String it) {
            t_2.i(it, "it");
            field.setValueAndValidate(it);
            return J_2.a;
        }

        private static final J_2 onTextFieldFocusChanged(TextField field, boolean focused) {
            field.fieldFocusChanged(focused);
            return J_2.a;
        }

        // Public static forwards so code outside this anonymous class can read and write the same
        // state objects.
        public static final void access$setExpanded(T.q0_2 expanded, boolean value) {
            setExpanded(expanded, value);
        }

        public static final boolean access$isInputFocused(T.q0_2 focused) {
            return isInputFocused(focused);
        }

        public static final boolean access$isFieldFocused(T.q0_2 fieldFocused) {
            return isFieldFocused(fieldFocused);
        }

        // Column holding one single-line field and, in ERROR state, the message below it. The
        // caller's modifier goes to the field; the column is built from Modifier.Companion.
        @Override
        protected void ValidationInputFieldImpl(Modifier modifier, TextField field, r_2 imeAction, boolean enabled,
                T.l_2 composer, int changed) {
            t_2.i(modifier, "modifier");
            t_2.i(field, "field");
            composer.T(1880093482);
            if (o_2.H()) {
                o_2.Q(1880093482, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.ValidationInputFieldImpl (InputFields.kt:223)");
            }
            z1_2 fieldState = o1_2.b(field.getState(), null, composer, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier columnModifier = p_2.v(androidx.compose.foundation.b_2.c(companion,
                    ourTheme.getColors(composer, 6).surface(), g_2.c(ourTheme.getDimens(composer, 6).cornerRadius())),
                    ourTheme.getDimens(composer, 6).inputMinWidth(), ourTheme.getDimens(composer, 6).inputMinHeight());
            D0.F_2 columnPolicy = B.g_2.a(B.b_2.a.g(), g0.c_2.a.j(), composer, 0);
            int keyHash = j_2.a(composer, 0);
            T.x_2 localMap = composer.G();
            Modifier materialized = androidx.compose.ui.c_2.f(composer, columnModifier);
            F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
            a_2 factory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            }
            T.l_2 updater = E1_2.a(composer);
            E1_2.b(updater, columnPolicy, nodeCompanion.e());
            E1_2.b(updater, localMap, nodeCompanion.g());
            z8.p_2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !t_2.d(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            E1_2.b(updater, materialized, nodeCompanion.f());
            B.j_2 columnScope = B.j_2.a;
            // The displayed value is read back from field.fieldValue(), so typed text appears only
            // as setValueAndValidate stores it.
            String value = (String) o1_2.b(field.fieldValue(), null, composer, 0, 1).getValue();
            String label = field.label((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
            String unit = field.unit((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
            String placeholder = field.label((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
            composer.T(-157217917);
            // Both callbacks capture field. A different field instance rebuilds them, so edits
            // never reach a replaced field.
            boolean fieldChanged = composer.m(field);
            Object rememberedValueChange = composer.f();
            if (fieldChanged || rememberedValueChange == T.l_2.a.a()) {
                rememberedValueChange = (z8.l_2) it -> lambda$ValidationInputFieldImpl$8(field, (String) it);
                composer.K(rememberedValueChange);
            }
            z8.l_2 onValueChange = (z8.l_2) rememberedValueChange;
            composer.J();
            composer.T(-157215743);
            boolean fieldChanged1 = composer.m(field);
            Object rememberedFocusChange = composer.f();
            if (fieldChanged1 || rememberedFocusChange == T.l_2.a.a()) {
                rememberedFocusChange = (z8.l_2) it -> lambda$ValidationInputFieldImpl$11(field, (Boolean) it);
                composer.K(rememberedFocusChange);
            }
            z8.l_2 onFocusChange = (z8.l_2) rememberedFocusChange;
            composer.J();
            // The same fieldState sets the border here and decides below whether the message row
            // appears. Both therefore change together.
            FieldState currentState = (FieldState) fieldState.getValue();
            int keyboardType = field.getKeyboardType_PjHm6EE();
            int shifted = changed >> 9;
            int errorBits = shifted & 0x70;
            // changed & 0xe keeps modifier's group in place. changed << 21 & 0x70000000 moves
            // imeAction's group from 0x380 to 0x70000000, the group of parameter 9 of
            // renderSingleLineInputField. shifted & 0x7e brings enabled's group 0x1c00 down to 0xe
            // of changed1 (0x1c00 >> 9 = 0xe).
            renderSingleLineInputField(modifier, value, label, unit, placeholder, onValueChange, onFocusChange,
                    currentState, keyboardType, imeAction, enabled, composer,
                    changed & 0xe | changed << 21 & 0x70000000, shifted & 0x7e);
            composer.T(-157208565);
            // In any state but ERROR the column holds only the field.
            if (fieldState.getValue() == FieldState.ERROR) {
                renderValidationError(field.errorMessage((Context) composer.s(AndroidCompositionLocals_androidKt.g())),
                        composer, errorBits);
            }
            composer.J();
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        // Two single-line fields side by side over one DoubleTextField. They share one FieldState,
        // so an error marks both borders, and in ERROR state one message appears under the pair.
        // The caller's modifier goes to the outer column. Only the first half shows the label and
        // placeholder. Both halves use the field's keyboard type and the same imeAction.
        @Override
        protected void DoubleValidationInputFieldImpl(Modifier modifier, DoubleTextField field, r_2 imeAction,
                boolean enabled, T.l_2 composer, int changed) {
            t_2.i(modifier, "modifier");
            t_2.i(field, "field");
            composer.T(1335328648);
            if (o_2.H()) {
                o_2.Q(1335328648, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.DoubleValidationInputFieldImpl (InputFields.kt:260)");
            }
            z1_2 fieldState = o1_2.b(field.getState(), null, composer, 0, 1);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier columnModifier = p_2.v(androidx.compose.foundation.b_2.c(modifier,
                    ourTheme.getColors(composer, 6).surface(), g_2.c(ourTheme.getDimens(composer, 6).cornerRadius())),
                    ourTheme.getDimens(composer, 6).inputMinWidth(), ourTheme.getDimens(composer, 6).inputMinHeight());
            B.b_2 arrangement = B.b_2.a;
            B.b_2.m_2 top = arrangement.g();
            g0.c_2.a_2 alignment = g0.c_2.a;
            D0.F_2 columnPolicy = B.g_2.a(top, alignment.j(), composer, 0);
            int keyHash = j_2.a(composer, 0);
            T.x_2 localMap = composer.G();
            Modifier materialized = androidx.compose.ui.c_2.f(composer, columnModifier);
            F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
            a_2 factory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            }
            T.l_2 updater = E1_2.a(composer);
            E1_2.b(updater, columnPolicy, nodeCompanion.e());
            E1_2.b(updater, localMap, nodeCompanion.g());
            z8.p_2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !t_2.d(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            E1_2.b(updater, materialized, nodeCompanion.f());
            B.j_2 columnScope = B.j_2.a;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = p_2.h(companion, 0.0F, 1, null);
            D0.F_2 rowPolicy = B.O_2.b(arrangement.f(), alignment.k(), composer, 0);
            int rowKeyHash = j_2.a(composer, 0);
            T.x_2 rowLocalMap = composer.G();
            Modifier rowMaterialized = androidx.compose.ui.c_2.f(composer, fillWidth);
            a_2 rowFactory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(rowFactory);
            } else {
                composer.I();
            }
            T.l_2 rowUpdater = E1_2.a(composer);
            E1_2.b(rowUpdater, rowPolicy, nodeCompanion.e());
            E1_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            z8.p_2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.n() || !t_2.d(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.l(rowKeyHash, rowSetKeyHash);
            }
            E1_2.b(rowUpdater, rowMaterialized, nodeCompanion.f());
            S_2 rowScope = S_2.a;
            // Both halves get the same 1.0F row-scoped modifier, so the row treats them alike.
            // Between them sits an element sized by spacingSmall.
            Modifier firstModifier = B.Q_2.c(rowScope, companion, 1.0F, false, 2, null);
            String firstValue = (String) o1_2.b(field.firstFieldValue(), null, composer, 0, 1).getValue();
            String label = field.label((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
            String firstUnit = field.firstUnit((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
            String placeholder = field.label((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
            composer.T(1177152984);
            // All four callbacks capture field, so each is rebuilt when the field instance
            // changes.
            boolean fieldChanged = composer.m(field);
            Object rememberedFirstValue = composer.f();
            if (fieldChanged || rememberedFirstValue == T.l_2.a.a()) {
                rememberedFirstValue = (z8.l_2) it -> lambda$DoubleValidationInputFieldImpl$2(field, (String) it);
                composer.K(rememberedFirstValue);
            }
            z8.l_2 onFirstValueChange = (z8.l_2) rememberedFirstValue;
            composer.J();
            composer.T(1177155441);
            boolean fieldChanged1 = composer.m(field);
            Object rememberedFirstFocus = composer.f();
            if (fieldChanged1 || rememberedFirstFocus == T.l_2.a.a()) {
                rememberedFirstFocus = (z8.l_2) it -> lambda$DoubleValidationInputFieldImpl$9(field,
                        ((Boolean) it).booleanValue());
                composer.K(rememberedFirstFocus);
            }
            z8.l_2 onFirstFocusChange = (z8.l_2) rememberedFirstFocus;
            composer.J();
            FieldState currentState = (FieldState) fieldState.getValue();
            int keyboardType = field.getKeyboardType_PjHm6EE();
            // imeAction's group moves from 0x380 to 0x70000000 (0x380 << 21), and both halves
            // reuse the result. The first call adds no modifier bits because firstModifier is
            // built here rather than passed in.
            int enabledBits = changed << 21 & 0x70000000;
            int shifted = changed >> 9;
            // enabled's group 0x1c00 becomes 0xe in changed1 (0x1c00 >> 9). Both calls get the
            // same value.
            int fieldBits = shifted & 0x7e;
            int errorBits = shifted & 0x70;
            renderSingleLineInputField(firstModifier, firstValue, label, firstUnit, placeholder, onFirstValueChange,
                    onFirstFocusChange, currentState, keyboardType, imeAction, enabled, composer, enabledBits,
                    fieldBits);
            T_2.a(p_2.u(companion, ourTheme.getDimens(composer, 6).spacingSmall()), composer, 0);
            Modifier secondModifier = B.Q_2.c(rowScope, companion, 1.0F, false, 2, null);
            String secondValue = (String) o1_2.b(field.secondFieldValue(), null, composer, 0, 1).getValue();
            String secondUnit = field.secondUnit((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
            composer.T(1177175897);
            boolean fieldChanged2 = composer.m(field);
            Object rememberedSecondValue = composer.f();
            if (fieldChanged2 || rememberedSecondValue == T.l_2.a.a()) {
                rememberedSecondValue = (z8.l_2) it -> lambda$DoubleValidationInputFieldImpl$4(field, (String) it);
                composer.K(rememberedSecondValue);
            }
            z8.l_2 onSecondValueChange = (z8.l_2) rememberedSecondValue;
            composer.J();
            composer.T(1177178385);
            boolean fieldChanged3 = composer.m(field);
            Object rememberedSecondFocus = composer.f();
            if (fieldChanged3 || rememberedSecondFocus == T.l_2.a.a()) {
                rememberedSecondFocus = (z8.l_2) it -> lambda$DoubleValidationInputFieldImpl$3(field,
                        ((Boolean) it).booleanValue());
                composer.K(rememberedSecondFocus);
            }
            z8.l_2 onSecondFocusChange = (z8.l_2) rememberedSecondFocus;
            composer.J();
            // 0x6180 sets bits in the group of parameter 2 (0x180 within 0x380) and of parameter 4
            // (0x6000 within 0xe000). Those are the label and placeholder, passed here as literal
            // null.
            renderSingleLineInputField(secondModifier, secondValue, null, secondUnit, null, onSecondValueChange,
                    onSecondFocusChange, (FieldState) fieldState.getValue(), field.getKeyboardType_PjHm6EE(),
                    imeAction, enabled, composer, enabledBits | 0x6180, fieldBits);
            composer.Q();
            composer.T(503903164);
            // One message for both halves, placed after the row closes.
            if (fieldState.getValue() == FieldState.ERROR) {
                renderValidationError(field.errorMessage((Context) composer.s(AndroidCompositionLocals_androidKt.g())),
                        composer, errorBits);
            }
            composer.J();
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        // Clickable box showing the label or the label with the chosen value, plus a chevron.
        // Clicking sets the expanded flag that shows the menu. In ERROR state the border,
        // background and chevron switch to the error colors. The border has no focused variant.
        @Override
        protected void DropDownFieldImpl(Modifier modifier, DropdownField field, boolean enabled, T.l_2 composer,
                int changed) {
            t_2.i(modifier, "modifier");
            t_2.i(field, "field");
            composer.T(262405495);
            if (o_2.H()) {
                o_2.Q(262405495, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.DropDownFieldImpl (InputFields.kt:482)");
            }
            z1_2 fieldState = o1_2.b(field.getState(), null, composer, 0, 1);
            // A nonzero value means ERROR. It is read once per pass and used for border,
            // background, content choice and chevron.
            int error;
            if (fieldState.getValue() == FieldState.ERROR) {
                error = 1;
            } else {
                error = 0;
            }
            composer.T(-874299631);
            Object rememberedExpanded = composer.f();
            T.l_2.a_2 composerCompanion = T.l_2.a;
            if (rememberedExpanded == composerCompanion.a()) {
                // expanded starts false and survives recomposition. It alone decides whether the
                // menu shows.
                rememberedExpanded = o1_2.i(Boolean.FALSE, null, 2, null);
                composer.K(rememberedExpanded);
            }
            T.q0_2 expanded = (T.q0_2) rememberedExpanded;
            composer.J();
            Modifier.Companion companion = Modifier.Companion;
            g0.c_2.a_2 alignment = g0.c_2.a;
            Modifier wrapped = p_2.y(companion, alignment.n(), false, 2, null);
            D0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
            int keyHash = j_2.a(composer, 0);
            T.x_2 localMap = composer.G();
            Modifier materialized = androidx.compose.ui.c_2.f(composer, wrapped);
            F0.g_2.a_2 nodeCompanion = F0.g_2.a_5;
            a_2 factory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(factory);
            } else {
                composer.I();
            }
            T.l_2 updater = E1_2.a(composer);
            E1_2.b(updater, boxPolicy, nodeCompanion.e());
            E1_2.b(updater, localMap, nodeCompanion.g());
            z8.p_2 setKeyHash = nodeCompanion.b();
            if (updater.n() || !t_2.d(updater.f(), keyHash)) {
                updater.K(keyHash);
                updater.l(keyHash, setKeyHash);
            }
            E1_2.b(updater, materialized, nodeCompanion.f());
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier sized = p_2.i(p_2.v(companion, ourTheme.getDimens(composer, 6).inputMinWidth(),
                    ourTheme.getDimens(composer, 6).inputMinHeight()), ourTheme.getDimens(composer, 6).inputHeight());
            composer.T(-699960991);
            Object rememberedClick = composer.f();
            // Stored without a key because the lambda captures only expanded, itself remembered
            // here, so the first lambda stays valid.
            if (rememberedClick == composerCompanion.a()) {
                rememberedClick = (a_2) () -> expand(expanded);
                composer.K(rememberedClick);
            }
            a_2 onClick = (a_2) rememberedClick;
            composer.J();
            Modifier clickable = androidx.compose.foundation.d_2.d(sized, false, null, null, onClick, 7, null);
            float borderWidth = h_2.o(2);
            long borderColor;
            if (error != 0) {
                composer.T(-223755777);
                borderColor = ourTheme.getColors(composer, 6).errorBorder();
                composer.J();
            } else {
                composer.T(-223665753);
                borderColor = ourTheme.getColors(composer, 6).border();
                composer.J();
            }
            Modifier bordered = w.e_2.e(clickable, w.h_2.a(borderWidth, borderColor),
                    g_2.c(ourTheme.getDimens(composer, 6).cornerRadius()));
            long backgroundColor;
            if (error != 0) {
                composer.T(-699942595);
                backgroundColor = ourTheme.getColors(composer, 6).errorBackground();
            } else {
                composer.T(-699941707);
                backgroundColor = ourTheme.getColors(composer, 6).fieldBackground();
            }
            composer.J();
            Modifier withBackground = androidx.compose.foundation.b_2.c(bordered, backgroundColor,
                    g_2.c(ourTheme.getDimens(composer, 6).cornerRadius()));
            D0.F_2 innerBoxPolicy = androidx.compose.foundation.layout.b_2.h(alignment.n(), false);
            int innerKeyHash = j_2.a(composer, 0);
            T.x_2 innerLocalMap = composer.G();
            Modifier innerMaterialized = androidx.compose.ui.c_2.f(composer, withBackground);
            a_2 innerFactory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(innerFactory);
            } else {
                composer.I();
            }
            T.l_2 innerUpdater = E1_2.a(composer);
            E1_2.b(innerUpdater, innerBoxPolicy, nodeCompanion.e());
            E1_2.b(innerUpdater, innerLocalMap, nodeCompanion.g());
            z8.p_2 innerSetKeyHash = nodeCompanion.b();
            if (innerUpdater.n() || !t_2.d(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.K(innerKeyHash);
                innerUpdater.l(innerKeyHash, innerSetKeyHash);
            }
            E1_2.b(innerUpdater, innerMaterialized, nodeCompanion.f());
            Modifier rowModifier = m_2.k(p_2.f(companion, 0.0F, 1, null),
                    ourTheme.getDimens(composer, 6).paddingHorizontal(), 0.0F, 2, null);
            g0.c_2.c_3 centerVertically = alignment.i();
            B.b_2 arrangement = B.b_2.a;
            D0.F_2 rowPolicy = B.O_2.b(arrangement.f(), centerVertically, composer, 48);
            int rowKeyHash = j_2.a(composer, 0);
            T.x_2 rowLocalMap = composer.G();
            Modifier rowMaterialized = androidx.compose.ui.c_2.f(composer, rowModifier);
            a_2 rowFactory = nodeCompanion.a();
            if (composer.w() == null) {
                j_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.D(rowFactory);
            } else {
                composer.I();
            }
            T.l_2 rowUpdater = E1_2.a(composer);
            E1_2.b(rowUpdater, rowPolicy, nodeCompanion.e());
            E1_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            z8.p_2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.n() || !t_2.d(rowUpdater.f(), rowKeyHash)) {
                rowUpdater.K(rowKeyHash);
                rowUpdater.l(rowKeyHash, rowSetKeyHash);
            }
            E1_2.b(rowUpdater, rowMaterialized, nodeCompanion.f());
            S_2 rowScope = S_2.a;
            T.q0_2 expandedState;
            // A filled, valid field shows its label above the selected value; otherwise only the label.
            if (fieldState.getValue() != FieldState.EMPTY && error == 0) {
                composer.T(-1239339518);
                D0.F_2 columnPolicy = B.g_2.a(arrangement.g(), alignment.j(), composer, 0);
                int columnKeyHash = j_2.a(composer, 0);
                T.x_2 columnLocalMap = composer.G();
                Modifier columnMaterialized = androidx.compose.ui.c_2.f(composer, companion);
                a_2 columnFactory = nodeCompanion.a();
                if (composer.w() == null) {
                    j_2.c();
                }
                composer.t();
                if (composer.n()) {
                    composer.D(columnFactory);
                } else {
                    composer.I();
                }
                T.l_2 columnUpdater = E1_2.a(composer);
                E1_2.b(columnUpdater, columnPolicy, nodeCompanion.e());
                E1_2.b(columnUpdater, columnLocalMap, nodeCompanion.g());
                z8.p_2 columnSetKeyHash = nodeCompanion.b();
                if (columnUpdater.n() || !t_2.d(columnUpdater.f(), columnKeyHash)) {
                    columnUpdater.K(columnKeyHash);
                    columnUpdater.l(columnKeyHash, columnSetKeyHash);
                }
                E1_2.b(columnUpdater, columnMaterialized, nodeCompanion.f());
                B.j_2 columnScope = B.j_2.a;
                String label = field.label((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
                M0.Q_2 labelStyle = ourTheme.getTypography(composer, 6).labelSmall();
                long labelColor = ourTheme.getColors(composer, 6).label();
                expandedState = expanded;
                O.S_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 65530);
                String stringForValue = field.getStringForValue(
                        (Context) composer.s(AndroidCompositionLocals_androidKt.g()));
                M0.Q_2 valueStyle = ourTheme.getTypography(composer, 6).body();
                int center = i_2.b.f();
                O.S_2.b(stringForValue, null, ourTheme.getColors(composer, 6).text(), 0L, null, null, null, 0L, null,
                        i_2.h(center), 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65018);
                composer.Q();
                composer.J();
            } else {
                expandedState = expanded;
                // EMPTY or ERROR shows the label alone in the hint color. In ERROR any chosen
                // value is therefore hidden.
                composer.T(-1239668645);
                String label = field.label((Context) composer.s(AndroidCompositionLocals_androidKt.g()));
                M0.Q_2 labelStyle = ourTheme.getTypography(composer, 6).body();
                int center = i_2.b.f();
                O.S_2.b(label, null, ourTheme.getColors(composer, 6).hint(), 0L, null, null, null, 0L, null,
                        i_2.h(center), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65018);
                composer.J();
            }
            T_2.a(B.Q_2.c(rowScope, companion, 1.0F, false, 2, null), composer, 0);
            T_2.a(p_2.u(companion, ourTheme.getDimens(composer, 6).spacingSmall()), composer, 0);
            Icons icons = IconsKt.getImpl();
            long chevronColor;
            if (error != 0) {
                composer.T(-1979614600);
                chevronColor = ourTheme.getColors(composer, 6).errorIcon();
            } else {
                composer.T(-1979613803);
                chevronColor = ourTheme.getColors(composer, 6).icon();
            }
            composer.J();
            icons.icon(null, chevronColor, 0L, Icons.IconType.CHEVRON_DOWN, Icons.IconSize.SMALL, composer, 224256, 5);
            composer.Q();
            composer.Q();
            // Menu visibility follows the expanded flag: onClick sets it and onDismiss clears it.
            // DropdownMenuContent receives the same state object.
            boolean menuExpanded = isExpanded(expandedState);
            composer.T(-699881598);
            Object rememberedDismiss = composer.f();
            // No key needed, for the same reason as the click lambda. dismissState is a final
            // local the lambda can capture.
            if (rememberedDismiss == composerCompanion.a()) {
                T.q0_2 dismissState = expandedState;
                rememberedDismiss = (a_2) () -> collapse(dismissState);
                composer.K(rememberedDismiss);
            }
            a_2 onDismiss = (a_2) rememberedDismiss;
            composer.J();
            O.h_2.a(menuExpanded, onDismiss, null, 0L, null, null,
                    b0.c_2.e(1978747550, true, new DropdownMenuContent(field, expandedState), composer, 54), composer,
                    1572912, 60);
            composer.Q();
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        // Caller-controlled multi-line field. It shows text, reports edits through onTextChange
        // and tracks focus only locally for the border. There is no validation or error state.
        // hint, text and the focus flag go to MultiLineFieldContent.
        @Override
        protected void MultiLineInputFieldImpl(Modifier modifier, String hint, String text, z8.l_2 onTextChange,
                T.l_2 composer, int changed) {
            t_2.i(modifier, "modifier");
            t_2.i(hint, "hint");
            t_2.i(text, "text");
            t_2.i(onTextChange, "onTextChange");
            composer.T(-860780617);
            if (o_2.H()) {
                o_2.Q(-860780617, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.MultiLineInputFieldImpl (InputFields.kt:67)");
            }
            composer.T(1599035205);
            Object rememberedFocus = composer.f();
            T.l_2.a_2 composerCompanion = T.l_2.a;
            if (rememberedFocus == composerCompanion.a()) {
                rememberedFocus = o1_2.i(Boolean.FALSE, null, 2, null);
                composer.K(rememberedFocus);
            }
            T.q0_2 focused = (T.q0_2) rememberedFocus;
            composer.J();
            v0_2[] cursorColors = new v0_2[2];
            OurTheme ourTheme = OurTheme.INSTANCE;
            M0.Q_2 bodyStyle = ourTheme.getTypography(composer, 6).body();
            int center = i_2.b.f();
            M0.Q_2 textStyle = M0.Q_2.c(bodyStyle, ourTheme.getColors(composer, 6).text(), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, center, 0, 0L, null, null, null, 0, 0, null,
                    16744446, null);
            l0_2.a_2 brushCompanion = l0_2.b;
            cursorColors[0] = v0_2.g(ourTheme.getColors(composer, 6).cursor());
            cursorColors[1] = v0_2.g(ourTheme.getColors(composer, 6).cursor());
            l0_2 cursorBrush = l0_2.a_2.c(brushCompanion, s_2.p(cursorColors), 0.0F, 0.0F, 0, 14, null);
            Modifier heightModifier = p_2.i(modifier, h_2.o(168));
            float borderWidth = h_2.o(2);
            long borderColor;
            // A focused field gets focusedBorder and an unfocused one gets border. The background
            // is always fieldBackground.
            if (isInputFocused(focused)) {
                composer.T(1599054478);
                borderColor = ourTheme.getColors(composer, 6).focusedBorder();
            } else {
                composer.T(1599055241);
                borderColor = ourTheme.getColors(composer, 6).border();
            }
            composer.J();
            Modifier fieldModifier = p_2.h(androidx.compose.foundation.b_2.c(w.e_2.f(heightModifier, borderWidth,
                    borderColor, g_2.c(ourTheme.getDimens(composer, 6).cornerRadius())),
                    ourTheme.getColors(composer, 6).fieldBackground(),
                    g_2.c(ourTheme.getDimens(composer, 6).cornerRadius())), 0.0F, 1, null);
            composer.T(1599065183);
            Object rememberedFocusEvent = composer.f();
            // No key needed: the lambda captures only the remembered focused flag.
            if (rememberedFocusEvent == composerCompanion.a()) {
                rememberedFocusEvent = (z8.l_2) it -> lambda$MultiLineInputFieldImpl$1(focused, (l0.l_2) it);
                composer.K(rememberedFocusEvent);
            }
            z8.l_2 onFocusEvent = (z8.l_2) rememberedFocusEvent;
            composer.J();
            Modifier focusAware = androidx.compose.ui.focus.b_2.a(fieldModifier, onFocusEvent);
            composer.T(1599038839);
            // onTextChange is parameter 3, so its group is 0x1c00. Group 0x800 (2048) rebuilds and
            // 0x400 reuses. Groups 0 and 0x1000 give 0xc00 and 0x1c00 after the XOR, so
            // composer.S(onTextChange) decides.
            int listenerChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.S(onTextChange)
                    || (changed & 0xc00) == 2048 ? 1 : 0;
            Object rememberedValueChange = composer.f();
            if (listenerChanged != 0 || rememberedValueChange == composerCompanion.a()) {
                rememberedValueChange = (z8.l_2) it -> lambda$MultiLineInputFieldImpl$7(onTextChange, (String) it);
                composer.K(rememberedValueChange);
            }
            z8.l_2 onValueChange = (z8.l_2) rememberedValueChange;
            composer.J();
            // changed >> 6 & 0xe moves text's group 0x380 down to 0xe, the group of the call's
            // first argument, which is text.
            H.c_2.a(text, onValueChange, focusAware, false, false, textStyle, null, null, false, 0, 0, null, null, null,
                    cursorBrush,
                    b0.c_2.e(-1398370662, true, new MultiLineFieldContent(text, hint, focused), composer, 54),
                    composer, changed >> 6 & 0xe, 196608, 16344);
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }

        // Caller-controlled search field. Focus is tracked only for the border, which is
        // focusedBorder when focused and the surface color otherwise. The cursor uses the text
        // color, where the other fields use the cursor color. The focus listener wraps the
        // caller's modifier before the searchBackground is added.
        @Override
        protected void SearchInputFieldImpl(Modifier modifier, String hint, String text, z8.l_2 onTextChange,
                T.l_2 composer, int changed) {
            t_2.i(modifier, "modifier");
            t_2.i(hint, "hint");
            t_2.i(text, "text");
            t_2.i(onTextChange, "onTextChange");
            composer.T(1066935136);
            if (o_2.H()) {
                o_2.Q(1066935136, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.inputFields.<no name provided>.SearchInputFieldImpl (InputFields.kt:141)");
            }
            composer.T(837190516);
            Object rememberedFocus = composer.f();
            T.l_2.a_2 composerCompanion = T.l_2.a;
            if (rememberedFocus == composerCompanion.a()) {
                rememberedFocus = o1_2.i(Boolean.FALSE, null, 2, null);
                composer.K(rememberedFocus);
            }
            T.q0_2 focused = (T.q0_2) rememberedFocus;
            composer.J();
            v0_2[] cursorColors = new v0_2[2];
            OurTheme ourTheme = OurTheme.INSTANCE;
            M0.Q_2 bodyStyle = ourTheme.getTypography(composer, 6).body();
            int center = i_2.b.f();
            M0.Q_2 textStyle = M0.Q_2.c(bodyStyle, ourTheme.getColors(composer, 6).text(), 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, center, 0, 0L, null, null, null, 0, 0, null,
                    16744446, null);
            l0_2.a_2 brushCompanion = l0_2.b;
            cursorColors[0] = v0_2.g(ourTheme.getColors(composer, 6).text());
            cursorColors[1] = v0_2.g(ourTheme.getColors(composer, 6).text());
            l0_2 cursorBrush = l0_2.a_2.c(brushCompanion, s_2.p(cursorColors), 0.0F, 0.0F, 0, 14, null);
            composer.T(837206935);
            Object rememberedFocusEvent = composer.f();
            if (rememberedFocusEvent == composerCompanion.a()) {
                rememberedFocusEvent = (z8.l_2) it -> lambda$SearchInputFieldImpl$14(focused, (l0.l_2) it);
                composer.K(rememberedFocusEvent);
            }
            z8.l_2 onFocusEvent = (z8.l_2) rememberedFocusEvent;
            composer.J();
            Modifier background = androidx.compose.foundation.b_2.c(androidx.compose.ui.focus.b_2.a(modifier,
                    onFocusEvent), ourTheme.getColors(composer, 6).searchBackground(),
                    g_2.c(ourTheme.getDimens(composer, 6).cornerRadius()));
            float borderWidth = h_2.o(2);
            long borderColor;
            if ((Boolean) focused.getValue()) {
                composer.T(837219517);
                borderColor = ourTheme.getColors(composer, 6).focusedBorder();
            } else {
                composer.T(837220285);
                borderColor = ourTheme.getColors(composer, 6).surface();
            }
            composer.J();
            Modifier fieldModifier = p_2.h(w.e_2.f(background, borderWidth, borderColor,
                    g_2.c(ourTheme.getDimens(composer, 6).cornerRadius())), 0.0F, 1, null);
            composer.T(837194150);
            // Same test as in the multi-line field: onTextChange owns the group 0x1c00.
            int listenerChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.S(onTextChange)
                    || (changed & 0xc00) == 2048 ? 1 : 0;
            Object rememberedValueChange = composer.f();
            if (listenerChanged != 0 || rememberedValueChange == composerCompanion.a()) {
                rememberedValueChange = (z8.l_2) it -> lambda$SearchInputFieldImpl$0(onTextChange, (String) it);
                composer.K(rememberedValueChange);
            }
            z8.l_2 onValueChange = (z8.l_2) rememberedValueChange;
            composer.J();
            // onTextChange also goes straight into SearchFieldContent, so the clear button calls
            // the caller's callback rather than the remembered wrapper. The ninth argument is true
            // here, which matches 0x6000000.
            H.c_2.a(text, onValueChange, fieldModifier, false, false, textStyle, null, null, true, 0, 0, null, null,
                    null, cursorBrush,
                    b0.c_2.e(-1780727971, true, new SearchFieldContent(text, onTextChange, hint), composer, 54),
                    composer, changed >> 6 & 0xe | 0x6000000, 196608, 16088);
            if (o_2.H()) {
                o_2.P();
            }
            composer.J();
        }
    };

    /**
     * Returns the same instance on every call.
     */
    public static final InputFields getRenderers() {
        return renderers;
    }
}
