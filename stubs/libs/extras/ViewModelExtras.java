// Alias: the name the COPD plan's decompiled compose code gives koin-compose's defaultExtras; hands it on.
package extras;

public final class ViewModelExtras {
    public static androidx.lifecycle.viewmodel.CreationExtras defaultExtras(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer, int changed) {
        return Ba.a_2.a(owner, composer, changed);
    }
}
