// Alias: the name the COPD plan's decompiled compose code gives StringResources_androidKt; hands its member on.
package resources;

public final class StringResources_androidKt {
    public static String a(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed); }
}
