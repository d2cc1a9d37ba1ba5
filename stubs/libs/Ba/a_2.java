// Alias: the shortened name the medications screens' decompiled compose code calls; hands its member on to the served class.
package Ba;

/** koin-compose's defaultExtras (ViewModelInternals). */
public final class a_2 {
    public static androidx.lifecycle.viewmodel.CreationExtras a(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer, int changed) {
        return org.koin.androidx.compose.ViewModelInternalsKt.defaultExtras(owner, composer, changed);
    }
}
