// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.SnapshotIntStateKt: an int state. */
public final class f1_2 {
    public static n0_2 a(int value) { return new n0_2(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value)); }
}
