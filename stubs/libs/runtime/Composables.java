// Alias: the name the inhalation screens' decompiled compose code gives the runtime's ComposablesKt; hands each member on.
package runtime;

public final class Composables {
    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed); }
    public static int currentKeyHash(androidx.compose.runtime.Composer composer, int changed) { return ComposablesKt.a(composer, changed); }
    public static int currentKeyHashFix(androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed); }
    public static void invalidApplier() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
}
