// Alias: the name the inhaler technique's decompiled steps give foundation's SpacerKt; hands its member on.
package column;

public final class SpacerKt {
    public static void Spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed); }
}
