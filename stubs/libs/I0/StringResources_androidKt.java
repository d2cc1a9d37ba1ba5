// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package I0;

public final class StringResources_androidKt {
    public static String stringResource(int id, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed); }
    public static String a(int id, androidx.compose.runtime.Composer composer, int changed) { return stringResource(id, composer, changed); }
    public static String b(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, changed); }
}
