// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

/** androidx.compose.runtime.Updater. */
public final class E1_2 {
    public static Composer a(androidx.compose.runtime.Composer composer) { return l_2.wrap(composer); }
    public static void b(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        Object served = value instanceof x_2 ? ((x_2) value).getMap() : value instanceof D0.F_2 ? ((D0.F_2) value).getPolicy() : value;
        app.compose.Interop.set(composer, served, block);
    }
}
