// Alias: the name the COPD plan's decompiled compose code gives the runtime's RecomposeScopeImplKt; hands its member on.
package runtime;

public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
}
