// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served class.
package I0;

/** androidx.compose.ui.res.PainterResources_androidKt. */
public final class PainterResourcesKt {
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed); }
}
