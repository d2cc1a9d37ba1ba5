// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.WindowInsetsPadding_androidKt: the system bars' paddings. */
public final class c0_2 {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier); }

    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier); }
}
