// Alias: the name the COPD plan's decompiled compose code gives foundation's WindowInsetsPadding_androidKt; hands its member on (as B's alias).
package layout;

public final class WindowInsetsPadding_androidKt {
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier) { return B.WindowInsetsPadding_androidKt.b(modifier); }
}
