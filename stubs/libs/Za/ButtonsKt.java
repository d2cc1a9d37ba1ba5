// Alias: the name the COPD onboarding's decompiled compose code gives BottomButtonBox's file (C_2 holds it); hands it on.
package Za;

public final class ButtonsKt {
    public static void BottomButtonBox(androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState offsetState,
            androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        C_2.t(modifier, color, sizeState, offsetState, contentAlignment, content, composer, changed, defaults);
    }
}
