// Alias: the shortened name decompiled compose code gives RoundedCornerShapeKt; hands each member on to the served class.
package G;

public final class g_2 {
    public static androidx.compose.foundation.shape.RoundedCornerShape c(float size) { return app.compose.Interop.roundedCornerShape(size); }
    public static androidx.compose.foundation.shape.RoundedCornerShape e() { return androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(); }
}
