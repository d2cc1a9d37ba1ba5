// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui.platform;

/** CompositionLocalsKt. */
public final class h0_2 {
    public static androidx.compose.runtime.ProvidableCompositionLocal d() { return CompositionLocalsKt.getLocalDensity(); }
}
