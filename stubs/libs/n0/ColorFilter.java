// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served class.
package n0;

/** androidx.compose.ui.graphics.ColorFilter: tint(color) with the blend mode left to its default. */
public final class ColorFilter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static androidx.compose.ui.graphics.ColorFilter b(Companion companion, long color, int blendMode, int mask, Object marker) {
            return app.compose.Interop.tint(color, blendMode, mask, marker);
        }
    }
}
