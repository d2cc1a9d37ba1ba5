// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

public final class Updater {
    public static Composer constructorImpl(androidx.compose.runtime.Composer composer) { return Composer.wrap(composer); }
    public static void setImpl(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { app.compose.Interop.set(composer, value, block); }
    public static Composer a(androidx.compose.runtime.Composer composer) { return Composer.wrap(composer); }
    public static void b(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { E1_2.b(composer, value, block); }
}
