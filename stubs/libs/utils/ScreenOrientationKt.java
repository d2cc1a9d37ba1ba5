// Alias: the name the COPD plan's decompiled compose code gives the system tools (db.SystemToolsKt); hands each member on.
package utils;

public final class ScreenOrientationKt {
    public static void ScreenOrientation(se.selnedor.asthmatuner.common.ActivityInterface.ScreenOrientation orientation, androidx.compose.runtime.Composer composer, int changed) {
        db.SystemToolsKt.ScreenOrientation(orientation, composer, changed);
    }
    /** The height in dp (as system.trackHeight: getHeight). */
    public static androidx.compose.ui.Modifier trackHeight(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.MutableState heightState) { return db.SystemToolsKt.getHeight(modifier, heightState); }
}
