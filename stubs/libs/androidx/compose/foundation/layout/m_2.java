// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package androidx.compose.foundation.layout;

/** PaddingKt, whose JVM names the served class mangles. */
public final class m_2 {
    public static androidx.compose.ui.Modifier m(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) { return app.compose.Interop.padding(modifier, start, top, end, bottom, mask, marker); }
    /** PaddingValues(horizontal, vertical). */
    public static B.I_2 b(float horizontal, float vertical) { return new B.I_2(app.compose.Interop.paddingValues(horizontal, vertical)); }
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) { return app.compose.Interop.padding(modifier, start, top, end, bottom); }
    public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask, Object marker) { return app.compose.Interop.padding(modifier, horizontal, vertical, mask, marker); }
    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier, float all) { return app.compose.Interop.padding(modifier, all); }
}
