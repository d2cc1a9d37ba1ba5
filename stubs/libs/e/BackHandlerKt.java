// Alias: the shortened name the COPD check's and onboarding's decompiled compose code give activity-compose's BackHandlerKt; hands it on.
package e;

public final class BackHandlerKt {
    @SuppressWarnings("unchecked")
    public static void BackHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** BackHandler(enabled, onBack), enabled left at true where the mask says so. */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack, composer, changed & ~14, 0);
    }
}
