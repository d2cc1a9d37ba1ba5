// Alias: the shortened name the medications screens' decompiled compose code calls; hands its member on to the served class.
package Ca;

/** koin's resolveViewModel (GetViewModelKt). */
public final class a_2 {
    public static androidx.lifecycle.ViewModel b(kotlin.reflect.KClass type, androidx.lifecycle.ViewModelStore store, String key,
            androidx.lifecycle.viewmodel.CreationExtras extras, org.koin.core.qualifier.Qualifier qualifier, org.koin.core.scope.Scope scope,
            kotlin.jvm.functions.Function0 parameters) {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(type, store, key, extras, qualifier, scope, parameters);
    }
}
