/*
 * Passes every argument unchanged to ButtonsKt.BottomButtonsAnchoredWithGradient under the name
 * actionButtons.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.composables.ButtonsKt;

import kotlin.jvm.functions.Function0;

/** The design system's bottom buttons over a gradient, under the name the clinic invitation gives them. */
public final class BottomButtons {
    private BottomButtons() {
    }

    /**
     * Composer, changed, changed1 and defaults are the Compose runtime's hidden composable
     * parameters. This method fills in none of them, so callers must supply all four, and the
     * argument order must match the target's exactly.
     */
    public static void actionButtons(Function0 primaryOnClick, String primaryText, boolean primaryEnabled, Function0 secondaryOnClick,
            String secondaryText, boolean secondaryVisible, boolean secondaryLoading, long color, MutableState sizeState, MutableState offsetState,
            Function0 tertiaryOnClick, String tertiaryText, boolean tertiaryVisible, boolean primaryLoading, boolean fullWidth,
            float horizontalPadding, Composer composer, int changed, int changed1, int defaults) {
        // The two MutableState parameters pass through as raw types.
        ButtonsKt.BottomButtonsAnchoredWithGradient(primaryOnClick, primaryText, primaryEnabled, secondaryOnClick, secondaryText, secondaryVisible,
                secondaryLoading, color, sizeState, offsetState, tertiaryOnClick, tertiaryText, tertiaryVisible, primaryLoading, fullWidth,
                horizontalPadding, composer, changed, changed1, defaults);
    }
}
