// Alias: the name the inhaler technique's decompiled screen gives koin's resolveViewModel; hands it on (as a_2).
package Ca;

public final class ViewModelKt {
    public static androidx.lifecycle.ViewModel resolveViewModel(kotlin.reflect.KClass type, androidx.lifecycle.ViewModelStore store, String key, androidx.lifecycle.viewmodel.CreationExtras extras,
            org.koin.core.qualifier.Qualifier qualifier, org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 parameters) {
        return a_2.b(type, store, key, extras, qualifier, scope, parameters);
    }
}
