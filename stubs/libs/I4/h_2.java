// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package I4;

/** accompanist's PermissionStateKt. */
public final class h_2 {
    public static com.google.accompanist.permissions.PermissionState a(String permission, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return com.google.accompanist.permissions.PermissionStateKt.rememberPermissionState(permission, onResult, composer, changed, defaults);
    }
}
