// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package O1;

public final class LocalViewModelStoreOwner {
    public static final LocalViewModelStoreOwner INSTANCE = new LocalViewModelStoreOwner();
    public static final int $stable = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable;

    public androidx.lifecycle.ViewModelStoreOwner getCurrent(androidx.compose.runtime.Composer composer, int changed) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, changed);
    }

    public androidx.lifecycle.ViewModelStoreOwner a(androidx.compose.runtime.Composer composer, int changed) { return getCurrent(composer, changed); }
    public static final LocalViewModelStoreOwner a_5 = INSTANCE;
    public static final int c = $stable;
}
