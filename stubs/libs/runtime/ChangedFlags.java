// Alias: the name decompiled compose code gives RecomposeScopeImplKt's changed-flags update; hands it on.
package runtime;

public final class ChangedFlags {
    public static int update(int flags) { return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags); }
    public static int updateChangedFlags(int flags) { return update(flags); }
}
