// Alias: the shortened name the medications quiz's decompiled compose code calls; hands each member on to the served class.
package T;

public final class SnapshotIntStateKt {
    public static androidx.compose.runtime.MutableIntState a(int value) { return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value); }
}
