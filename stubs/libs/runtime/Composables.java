// Alias: the shortened name the inhaler technique screens' decompiled compose code calls; hands each member on to the served class.
package runtime;

/** androidx.compose.runtime.ComposablesKt. */
public final class Composables {
    public static int currentKeyHashFix(androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed); }

    public static void invalidApplier() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
}
