// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui.layout;

/** OnGloballyPositionedModifierKt. */
public final class c_2 {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onGloballyPositioned) { return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned); }
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, z8.l_2 onGloballyPositioned) { return a(modifier, (z8.Function1) onGloballyPositioned::invoke); }
    /** onGloballyPositioned, the callback given the coordinates as D0.s_2. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, z8.Function1 onGloballyPositioned) {
        return a(modifier, (kotlin.jvm.functions.Function1) coordinates -> onGloballyPositioned.invoke(new D0.s_2((LayoutCoordinates) coordinates)));
    }
}
