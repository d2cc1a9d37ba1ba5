// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.PrimitiveSnapshotStateKt: a float state. */
public final class C0_2 {
    public static m0_2 a(float value) { return new m0_2(androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value)); }
}
