// Alias: the name decompiled compose code gives PrimitiveSnapshotStateKt; hands mutableFloatStateOf on.
package runtime;

public final class PrimitiveSnapshotStateKt {
    public static MutableFloatState a(float value) { return new MutableFloatState(androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value)); }
}
