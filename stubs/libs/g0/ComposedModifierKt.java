// Alias: the shortened name the medications quiz's decompiled compose code calls; hands each member on to the served class.
package g0;

/** androidx.compose.ui.ComposedModifierKt. */
public final class ComposedModifierKt {
    public static androidx.compose.ui.Modifier f(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { return f(composer, modifier); }
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { return f(composer, modifier); }
}
