// Alias: the name the COPD onboarding's decompiled compose code gives BottomButtonBox's file (C_2 holds it); hands it on.
package Za;

public final class ButtonsKt {
    public static void BottomButtonBox(androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState offsetState,
            androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        C_2.t(modifier, color, sizeState, offsetState, contentAlignment, content, composer, changed, defaults);
    }

    /** The primary button (app.ui.composables.ButtonsKt.PrimaryButton), under the name the inhaler technique's steps call. */
    public static void BottomButton(kotlin.jvm.functions.Function0 onClick, String text, boolean loading, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon,
            boolean enabled, boolean small, long backgroundColor, androidx.compose.ui.graphics.Color contentColor, androidx.compose.runtime.MutableState heightState,
            androidx.compose.ui.graphics.painter.Painter leading, androidx.compose.ui.graphics.painter.Painter trailing, boolean compact, boolean outlined, boolean fillWidth, float horizontalPadding,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        app.ui.composables.ButtonsKt.PrimaryButton(onClick, text, loading, modifier, icon, enabled, small, backgroundColor, contentColor, heightState, leading, trailing, compact, outlined, fillWidth, horizontalPadding, composer, changed, changed1, defaults);
    }
}
