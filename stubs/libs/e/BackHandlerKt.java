// Alias: the shortened name the COPD onboarding's decompiled compose code gives activity-compose's BackHandlerKt; hands it on.
package e;

public final class BackHandlerKt {
    @SuppressWarnings("unchecked")
    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
