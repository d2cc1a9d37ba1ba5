// Alias: the shortened name the medications quiz's decompiled compose code calls; hands each member on to the served class.
package g0;

/** androidx.compose.ui.platform.CompositionLocalsKt. */
public final class CompositionLocalsKt {
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> d() {
        return androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    }
}
