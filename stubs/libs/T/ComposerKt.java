// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

public final class ComposerKt {
    public static boolean isTraceInProgress() { return androidx.compose.runtime.ComposerKt.isTraceInProgress(); }
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) { androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void traceEventEnd() { androidx.compose.runtime.ComposerKt.traceEventEnd(); }
    public static boolean H() { return isTraceInProgress(); }
    public static void Q(int key, int dirty1, int dirty2, String info) { traceEventStart(key, dirty1, dirty2, info); }
    public static void P() { traceEventEnd(); }
}
