// Alias: the name decompiled compose code gives AndroidCompositionLocals_androidKt; hands each called member on.
package platform;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext. */
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> g() { return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext(); }
}
