/*
 * Stores one Chip call's arguments, including its own changed and defaults flags, and replays them
 * whenever it is invoked with a fresh Composer and flag value.
 */
package app.compose.components;
import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that restarts the Chip composable with its captured arguments.
public final class BottomSheetContent implements Function2 {

    public final Chip chip;

    public final Modifier modifier;

    public final String text;

    public final Chip.ChipSize size;

    public final Chip.ChipColor color;

    public final boolean enabled;

    public final Dp icon;

    public final Function0 onClick;

    /**
     * These are the caller's original flags. invoke passes them to Chip.invokeChip alongside the
     * new flag value rather than merging the two.
     */
    public final int changed;

    public final int defaults;

    public BottomSheetContent(Chip chip, Modifier modifier, String text, Chip.ChipSize size, Chip.ChipColor color, boolean enabled, Dp icon, Function0 onClick, int changed, int defaults) {
        this.chip = chip;
        this.modifier = modifier;
        this.text = text;
        this.size = size;
        this.color = color;
        this.enabled = enabled;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The casts require a Composer and an Integer; an argument of any other type fails with
        // ClassCastException before Chip is reached.
        return Chip.invokeChip(this.chip, this.modifier, this.text, this.size, this.color, this.enabled, this.icon, this.onClick, this.changed, this.defaults, (Composer) composer, (Integer) changedFlags);
    }
}
