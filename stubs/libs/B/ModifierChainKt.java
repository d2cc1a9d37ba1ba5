// Alias: the shortened name the inhaler technique screens' decompiled compose code calls; hands its member on to the served class.
package B;

/** WindowInsetsPadding_androidKt: the system bars' padding. */
public final class ModifierChainKt {
    public static androidx.compose.ui.Modifier withInsetsPadding(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
