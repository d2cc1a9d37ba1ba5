// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package I0;

public final class PainterResources_androidKt {
    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed); }
    public static androidx.compose.ui.graphics.painter.Painter c(int id, androidx.compose.runtime.Composer composer, int changed) { return painterResource(id, composer, changed); }
}
