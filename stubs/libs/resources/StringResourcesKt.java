// Alias: the name decompiled compose code gives StringResources_androidKt; hands stringResource on.
package resources;

public final class StringResourcesKt {
    public static String a(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed); }

    public static String b(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, changed); }
}
