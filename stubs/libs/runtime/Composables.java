// Alias: the name the inhalation training's decompiled compose code gives the runtime's ComposablesKt; hands each member on.
package runtime;

public final class Composables {
    public static int currentKeyHash(androidx.compose.runtime.Composer composer, int changed) { return ComposablesKt.a(composer, changed); }
    public static void invalidApplier() { ComposablesKt.c(); }
}
