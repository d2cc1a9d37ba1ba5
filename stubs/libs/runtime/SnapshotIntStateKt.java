// Alias: the name decompiled compose code gives SnapshotIntStateKt; hands mutableIntStateOf on.
package runtime;

public final class SnapshotIntStateKt {
    public static MutableIntState a(int value) { return new MutableIntState(androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value)); }
}
