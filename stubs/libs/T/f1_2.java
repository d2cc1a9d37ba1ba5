// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.SnapshotIntStateKt: an int state. */
public final class f1_2 {
    public static androidx.compose.runtime.MutableIntState a(int value) { return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value); }
}
