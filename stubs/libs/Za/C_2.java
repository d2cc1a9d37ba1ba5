// Alias: the shortened name the past COPD checks' decompiled compose code gives app.ui.composables' buttons file; hands on
// to the served member.
package Za;

public final class C_2 {
    /** BottomButtonBox. */
    public static void t(androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState offsetState,
            androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.composables.ButtonsKt.BottomButtonBox(modifier, color, sizeState, offsetState, contentAlignment, content, composer, changed, defaults);
    }
}
