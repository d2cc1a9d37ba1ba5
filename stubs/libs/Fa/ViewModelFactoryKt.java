// Alias: the shortened name the inhaler technique screens' decompiled compose code calls; hands its member on to the served class.
package Fa;

/** koin-compose's currentKoinScope. */
public final class ViewModelFactoryKt {
    public static org.koin.core.scope.Scope currentKoinScope(androidx.compose.runtime.Composer composer, int changed) { return org.koin.compose.KoinApplicationKt.currentKoinScope(composer, changed); }
}
