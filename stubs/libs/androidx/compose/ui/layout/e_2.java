// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui.layout;

/** OnRemeasuredModifierKt. */
public final class e_2 {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSizeChanged) { return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged); }
    /** onSizeChanged, the callback given the size as Y0.r_2. */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, z8.l_2 onSizeChanged) {
        return a(modifier, (kotlin.jvm.functions.Function1) size -> onSizeChanged.invoke(new Y0.r_2(size)));
    }
}
