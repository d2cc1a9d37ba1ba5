// Alias: the name the inhaler technique's decompiled screen gives koin-compose's defaultExtras; hands it on (as a_2).
package Ba;

public final class CreationExtrasKt {
    public static androidx.lifecycle.viewmodel.CreationExtras defaultExtras(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer, int changed) { return a_2.a(owner, composer, changed); }
}
