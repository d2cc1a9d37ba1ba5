// Alias: the name the inhalation training's decompiled compose code gives the runtime's Updater; hands each member on.
package runtime;

public final class NodeUpdater {
    public static T.Composer of(androidx.compose.runtime.Composer composer) { return Updater.a(composer); }
    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        Updater.b(composer, value instanceof measure.LayoutPolicy ? ((measure.LayoutPolicy) value).getPolicy() : value, block);
    }
}
