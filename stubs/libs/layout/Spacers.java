// Alias: the name the inhalation training's decompiled compose code gives foundation's SpacerKt; hands its member on.
package layout;

public final class Spacers {
    public static void spacer(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { SpacerKt.Spacer(modifier, composer, changed); }
}
