// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package Ba;

public final class ViewModelInternalsKt {
    public static androidx.lifecycle.viewmodel.CreationExtras defaultExtras(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer, int changed) {
        return org.koin.androidx.compose.ViewModelInternalsKt.defaultExtras(owner, composer, changed);
    }
}
