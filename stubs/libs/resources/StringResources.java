// Alias: the shortened name the inhaler technique screens' decompiled compose code calls; hands its member on to the served class.
package resources;

/** androidx.compose.ui.res.StringResources_androidKt. */
public final class StringResources {
    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed); }
}
