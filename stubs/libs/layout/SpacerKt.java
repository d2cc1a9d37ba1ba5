// Alias: the name the COPD plan's decompiled compose code gives foundation's SpacerKt; hands its member on.
package layout;

public final class SpacerKt {
    public static void Spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed); }
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { Spacer(modifier, composer, changed); }
}
