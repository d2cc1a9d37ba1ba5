// Alias: the shortened name the inhaler technique screens' decompiled compose code calls; hands its member on to the served class.
package Ba;

/** koin-compose's defaultExtras. */
public final class CreationExtrasKt {
    public static androidx.lifecycle.viewmodel.CreationExtras defaultExtras(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer, int changed) {
        return org.koin.androidx.compose.ViewModelInternalsKt.defaultExtras(owner, composer, changed);
    }
}
