// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui.window;

/** AndroidDialog_androidKt. */
public final class a_2 {
    public static void a(kotlin.jvm.functions.Function0 onDismiss, i_2 properties, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismiss, properties.properties, (kotlin.jvm.functions.Function2) content, composer, changed, defaults);
    }
}
