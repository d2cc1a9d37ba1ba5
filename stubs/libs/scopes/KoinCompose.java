// Alias: the name the COPD plan's decompiled compose code gives koin-compose's currentKoinScope; hands it on.
package scopes;

public final class KoinCompose {
    public static org.koin.core.scope.Scope getScope(androidx.compose.runtime.Composer composer, int changed) { return Fa.a_2.f(composer, changed); }
}
