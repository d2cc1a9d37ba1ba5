// Alias: the shortened names onboarding2's decompiled screen calls; hands each member on to the served class.
package B;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.WindowInsetsPadding_androidKt. */
public final class WindowInsetsPadding_androidKt {
    public static Modifier a(Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier); }
    public static Modifier b(Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier); }
    public static Modifier c(Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier); }
}
