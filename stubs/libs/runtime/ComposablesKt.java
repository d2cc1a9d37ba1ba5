// Alias: the name the COPD plan's decompiled compose code gives the runtime's ComposablesKt; hands each member on.
package runtime;

public final class ComposablesKt {
    public static int a(androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed); }
    public static void c() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) { return a(composer, changed); }
    public static void invalidApplier() { c(); }
}
