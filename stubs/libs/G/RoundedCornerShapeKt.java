// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served class.
package G;

/** androidx.compose.foundation.shape.RoundedCornerShapeKt. */
public final class RoundedCornerShapeKt {
    public static androidx.compose.foundation.shape.RoundedCornerShape c(float size) { return g_2.c(size); }
}
