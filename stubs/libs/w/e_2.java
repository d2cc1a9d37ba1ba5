// Alias: the shortened name the past inhalation results' decompiled compose code calls (BorderKt's border).
package w;

public final class e_2 {
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) { return app.compose.Interop.border(modifier, width, color, shape); }
}
