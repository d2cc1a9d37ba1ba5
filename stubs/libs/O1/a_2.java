// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package O1;

/** androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner. */
public final class a_2 {
    public static final LocalViewModelStoreOwner a_5 = LocalViewModelStoreOwner.INSTANCE;
    public static final int c = LocalViewModelStoreOwner.$stable;
}
