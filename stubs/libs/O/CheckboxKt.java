// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package O;

/** androidx.compose.material.CheckboxKt. */
public final class CheckboxKt {
    public static void Checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.material.CheckboxColors colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, interactionSource, colors, composer, changed, defaults);
    }
}
