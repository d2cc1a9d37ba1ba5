// Alias: the shortened name the help screen's decompiled compose code gives compose's ColorFilter.
package graphics;

public final class ColorFilter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** ColorFilter.tint(color, blendMode) with the blend mode left to its default (mask bit 2). */
        public static androidx.compose.ui.graphics.ColorFilter tint$default(Companion companion, long color, int blendMode, int mask, Object marker) {
            return app.compose.Interop.tint(color, blendMode, mask, marker);
        }
    }
}
