// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package Ca;

public final class GetViewModelKt {
    public static androidx.lifecycle.ViewModel resolveViewModel(kotlin.reflect.KClass type, androidx.lifecycle.ViewModelStore store, String key, androidx.lifecycle.viewmodel.CreationExtras extras,
            org.koin.core.qualifier.Qualifier qualifier, org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 parameters) {
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(type, store, key, extras, qualifier, scope, parameters);
    }
    public static androidx.lifecycle.ViewModel b(kotlin.reflect.KClass type, androidx.lifecycle.ViewModelStore store, String key, androidx.lifecycle.viewmodel.CreationExtras extras,
            org.koin.core.qualifier.Qualifier qualifier, org.koin.core.scope.Scope scope, kotlin.jvm.functions.Function0 parameters) { return a_2.b(type, store, key, extras, qualifier, scope, parameters); }
}
