// Alias: the name the COPD plan's decompiled compose code gives LocalViewModelStoreOwner; hands its member on to the served class.
package owners;

public final class LocalViewModelStoreOwner {
    public static final LocalViewModelStoreOwner a_5 = new LocalViewModelStoreOwner();
    public static final int c = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.$stable;

    public androidx.lifecycle.ViewModelStoreOwner a(androidx.compose.runtime.Composer composer, int changed) {
        return androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, changed);
    }
}
