// Alias: the shortened name the help screen's decompiled compose code gives compose's tracing calls; hands each on.
package runtime;

public final class ComposerTracing {
    public static boolean isTraceInProgress() { return androidx.compose.runtime.ComposerKt.isTraceInProgress(); }
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void traceEventEnd() { androidx.compose.runtime.ComposerKt.traceEventEnd(); }
}
