// Alias: the name the COPD plan's decompiled compose code gives the runtime's Updater; hands each member on (as T's alias).
package runtime;

public final class Updater {
    public static T.Composer a(androidx.compose.runtime.Composer composer) { return T.Composer.wrap(composer); }
    public static void b(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { T.Updater.b(composer, value, block); }
    public static T.Composer of(androidx.compose.runtime.Composer composer) { return a(composer); }
    public static T.Composer initComposer(androidx.compose.runtime.Composer composer) { return a(composer); }
    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { b(composer, value, block); }
}
