// Alias: the name the inhaler technique's decompiled steps give the theme's colour boxing (a long to the served Color).
package graphics;

public final class ColorsKt {
    public static androidx.compose.ui.graphics.Color toColor(long value) { return app.compose.Interop.color(value); }
}
