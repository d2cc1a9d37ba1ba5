// Alias: the shortened name the help screen's decompiled compose code gives compose's painterResource.
package resources;

public final class PainterResources {
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
