// Alias: the name the inhaler technique's decompiled screen gives the system bars' padding; hands it on.
package B;

public final class ModifierChainKt {
    public static androidx.compose.ui.Modifier withInsetsPadding(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(modifier); }
}
