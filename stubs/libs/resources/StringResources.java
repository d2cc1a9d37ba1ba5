// Alias: the name the inhaler technique's decompiled steps give StringResources_androidKt; hands stringResource on.
package resources;

public final class StringResources {
    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed); }
}
