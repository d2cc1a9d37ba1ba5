// Alias: the name the COPD plan's decompiled compose code gives koin's resolveViewModel; hands it on.
package resolver;

public final class ViewModelResolver {
    public static androidx.lifecycle.ViewModel resolveViewModel(kotlin.reflect.KClass type, androidx.lifecycle.ViewModelStore store, String key,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.qualifier.Qualifier qualifier, org.koin.core.scope.Scope scope,
            kotlin.jvm.functions.Function0 parameters) {
        return Ca.a_2.b(type, store, key, extras, qualifier, scope, parameters);
    }
}
