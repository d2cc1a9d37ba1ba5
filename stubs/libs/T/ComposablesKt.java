// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

public final class ComposablesKt {
    public static int getCurrentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed); }
    public static void invalidApplier() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
    public static int a(androidx.compose.runtime.Composer composer, int changed) { return getCurrentCompositeKeyHash(composer, changed); }
    public static void c() { invalidApplier(); }
    public static int currentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) { return getCurrentCompositeKeyHash(composer, changed); }
}
