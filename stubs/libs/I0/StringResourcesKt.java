// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served class.
package I0;

/** androidx.compose.ui.res.StringResources_androidKt. */
public final class StringResourcesKt {
    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed); }
    public static String stringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, changed); }
}
