// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui.layout;

/** OnRemeasuredModifierKt. */
public final class e_2 {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) { return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged); }
}
