// Alias: the name the inhaler technique's decompiled steps give the runtime's ComposablesKt; hands each member on.
package runtime;

public final class Composables {
    public static int currentKeyHashFix(androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed); }
    public static void invalidApplier() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
}
