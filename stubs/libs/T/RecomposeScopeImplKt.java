// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
    public static int a(int flags) { return updateChangedFlags(flags); }
}
