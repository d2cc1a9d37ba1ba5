// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package O;

/** androidx.compose.material.CheckboxDefaults: its colors, whose JVM name the served class mangles. */
public final class CheckboxDefaults {
    public static final CheckboxDefaults INSTANCE = new CheckboxDefaults();
    public static final int $stable = 0;
    public androidx.compose.material.CheckboxColors a(long checked, long unchecked, long checkmark, long disabled, long disabledIndeterminate, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return app.compose.SymptomsInterop.checkboxColors(checked, unchecked, checkmark, disabled, disabledIndeterminate, composer, changed, defaults);
    }
}
