// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui.layout;

/** OnGloballyPositionedModifierKt. */
public final class c_2 {
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onGloballyPositioned) { return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned); }
}
