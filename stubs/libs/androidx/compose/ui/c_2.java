// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui;

/** ComposedModifierKt. */
public final class c_2 {
    public static Modifier f(androidx.compose.runtime.Composer composer, Modifier modifier) { return ComposedModifierKt.materializeModifier(composer, modifier); }
}
