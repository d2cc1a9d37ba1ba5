// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package T;

public final class EffectsKt {
    public static void DisposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, changed); }
}
