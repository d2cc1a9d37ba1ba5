// Alias: the name the COPD plan's decompiled compose code gives foundation's RoundedCornerShapeKt; hands each member on.
package shapes;

public final class RoundedCornerShapeKt {
    /** CircleShape. */
    public static androidx.compose.foundation.shape.RoundedCornerShape e() { return androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(); }
    /** RoundedCornerShape(size). */
    public static androidx.compose.foundation.shape.RoundedCornerShape c(float size) { return app.compose.Interop.roundedCornerShape(size); }
}
