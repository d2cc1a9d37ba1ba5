// Alias: the name the inhaler technique's decompiled screen gives koin-compose's currentKoinScope; hands it on (as a_2).
package Fa;

public final class ViewModelFactoryKt {
    public static org.koin.core.scope.Scope currentKoinScope(androidx.compose.runtime.Composer composer, int changed) { return a_2.f(composer, changed); }
}
