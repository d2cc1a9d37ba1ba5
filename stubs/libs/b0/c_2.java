// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package b0;

/** androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class c_2 {
    public static kotlin.jvm.functions.Function2 e(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) { return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed); }
    public static kotlin.jvm.functions.Function3 c(int key, boolean tracked, Object block) { return ComposableLambdaKt.composableLambdaInstance(key, tracked, block); }
}
