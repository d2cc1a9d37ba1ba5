// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.PrimitiveSnapshotStateKt: a float state. */
public final class C0_2 {
    public static androidx.compose.runtime.MutableFloatState a(float value) { return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }
}
