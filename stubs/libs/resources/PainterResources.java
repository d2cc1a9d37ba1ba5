// Alias: the shortened name the inhaler technique screens' decompiled compose code calls; hands its member on to the served class.
package resources;

/** androidx.compose.ui.res.PainterResources_androidKt. */
public final class PainterResources {
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
