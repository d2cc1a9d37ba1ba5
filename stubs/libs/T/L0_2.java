// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.RecomposeScopeImplKt. */
public final class L0_2 {
    public static int a(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
