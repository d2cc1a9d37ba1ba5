// Alias: the name the COPD plan's decompiled compose code gives the runtime's ComposerKt; hands each member on.
package runtime;

public final class ComposerKt {
    public static boolean H() { return androidx.compose.runtime.ComposerKt.isTraceInProgress(); }
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void P() { androidx.compose.runtime.ComposerKt.traceEventEnd(); }
    public static boolean isTraceInProgress() { return H(); }
    public static void traceEventEnd() { P(); }
}
