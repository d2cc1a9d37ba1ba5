// Alias: the name the inhalation screens' decompiled compose code gives compose's stringResource; hands it on.
package resources;

public final class StringResources {
    public static String stringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }
}
