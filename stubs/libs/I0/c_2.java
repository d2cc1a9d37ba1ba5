// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package I0;

/** androidx.compose.ui.res.PainterResources_androidKt. */
public final class c_2 {
    public static androidx.compose.ui.graphics.painter.Painter c(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed); }
}
