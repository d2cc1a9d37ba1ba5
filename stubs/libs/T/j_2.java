// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.ComposablesKt. */
public final class j_2 {
    public static int a(androidx.compose.runtime.Composer composer, int changed) { return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed); }
    public static void c() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
}
