// Alias: the shortened name the medications screens' and the action plan's decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.SpacerKt. */
public final class SpacerKt {
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed); }
    public static void Spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, changed); }
}
