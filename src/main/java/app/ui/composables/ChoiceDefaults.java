/*
 * Singleton holding default values for choice controls: a padding of 4, read through getPadding,
 * and a spring spec with damping ratio 1 and stiffness 50.
 */
package app.ui.composables;

import androidx.compose.animation.core.SpringSpec;

import androidx.compose.ui.unit.Dp;

public final class ChoiceDefaults {
    public static final ChoiceDefaults INSTANCE = new ChoiceDefaults();
    private static final float padding;
    private static final SpringSpec spring;

    static {
        padding = (4);
        spring = new SpringSpec(1.0F, 50.0F, Float.valueOf(0.001F));
    }

    private ChoiceDefaults() {
    }

    public final float getPadding() {
        return padding;
    }
}
