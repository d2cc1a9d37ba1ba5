// Alias: the name the inhalation training's decompiled compose code gives StringResources_androidKt; hands each member on.
package resources;

public final class StringResources {
    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed); }
    public static String stringResource(int id, Object[] args, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, args, composer, changed); }
    public static String get(int id, androidx.compose.runtime.Composer composer, int changed) { return stringResource(id, composer, changed); }
    public static String format(int id, Object[] args, androidx.compose.runtime.Composer composer, int changed) { return stringResource(id, args, composer, changed); }
}
