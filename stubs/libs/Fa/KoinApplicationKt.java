// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package Fa;

public final class KoinApplicationKt {
    public static org.koin.core.scope.Scope currentKoinScope(androidx.compose.runtime.Composer composer, int changed) { return org.koin.compose.KoinApplicationKt.currentKoinScope(composer, changed); }
    public static org.koin.core.scope.Scope f(androidx.compose.runtime.Composer composer, int changed) { return currentKoinScope(composer, changed); }
}
