// Alias: the name the inhalation training's decompiled compose code gives compose ui's AlphaKt; hands its member on.
package k0;

public final class AlphaKt {
    public static androidx.compose.ui.Modifier alpha(androidx.compose.ui.Modifier modifier, float alpha) { return androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha); }
}
