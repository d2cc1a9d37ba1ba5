// Alias: the shortened name the medications screens' decompiled compose code calls; hands its member on to the served class.
package Fa;

/** koin-compose's KoinApplicationKt.currentKoinScope. */
public final class a_2 {
    public static org.koin.core.scope.Scope f(androidx.compose.runtime.Composer composer, int changed) { return org.koin.compose.KoinApplicationKt.currentKoinScope(composer, changed); }
    public static org.koin.core.scope.Scope c(androidx.compose.runtime.Composer composer, int changed) { return f(composer, changed); }
}
