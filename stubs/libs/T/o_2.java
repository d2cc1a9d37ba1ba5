// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.ComposerKt's tracing. */
public final class o_2 {
    public static boolean H() { return androidx.compose.runtime.ComposerKt.isTraceInProgress(); }
    public static void Q(int key, int dirty1, int dirty2, String info) { androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
    public static void P() { androidx.compose.runtime.ComposerKt.traceEventEnd(); }
}
