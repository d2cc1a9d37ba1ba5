// Alias: the name the inhalation chart's decompiled code gives compose's Path() factory; hands it on.
package graphics;

public final class PathFactory {
    public static androidx.compose.ui.graphics.Path create() { return androidx.compose.ui.graphics.AndroidPath_androidKt.Path(); }
}
