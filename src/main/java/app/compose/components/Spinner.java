/*
 * Renders a spinner through Compose's restartable-group protocol. spinner folds the caller's
 * change and defaults bitmasks into a dirty mask and skips when nothing changed and the composer
 * allows it. Otherwise it fills in defaults and calls renderSpinner, which opens a nested group.
 * Both groups register restart lambdas that return through invokeSpinner or invokeRenderSpinner
 * and the matching restart method, which call back with bit 0 set so that the replay runs. Several
 * public methods are aliases that forward to spinner with identical arguments.
 */
package app.compose.components;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public class Spinner {
    public enum SpinnerType {
        DEFAULT, INVERSE;

        private static final EnumEntries<SpinnerType> ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    /** The spinner types under the name the spirometry screens give them. */
    public static final class ColorMode {
        public static final SpinnerType DEFAULT = SpinnerType.DEFAULT;
        public static final SpinnerType INVERSE = SpinnerType.INVERSE;
    }

    /**
     * force is passed to restartRenderSpinner, which does not use it.
     */
    public static Unit invokeRenderSpinner(Spinner spinner, Modifier modifier, Dp gradient, SpinnerType type, int changed, Composer composer, int force) {
        return restartRenderSpinner(spinner, modifier, gradient, type, changed, composer, force);
    }

    public static Unit invokeSpinner(Spinner spinner, Modifier modifier, Dp gradient, SpinnerType type, int changed, int defaults, Composer composer, int force) {
        return restartSpinner(spinner, modifier, gradient, type, changed, defaults, composer, force);
    }

    private static final Unit restartRenderSpinner(Spinner spinner, Modifier modifier, Dp gradient, SpinnerType type, int changed, Composer composer, int force) {
        // changed | 1 sets the bit that renderSpinner checks first, so a replayed render always
        // runs its body.
        spinner.renderSpinner(modifier, gradient, type, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartSpinner(Spinner spinner, Modifier modifier, Dp gradient, SpinnerType type, int changed, int defaults, Composer composer, int force) {
        spinner.spinner(modifier, gradient, type, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /** The name the medications overview gives the spinner. */
    public final void LoadingSpinner(Modifier modifier, Dp gradient, SpinnerType type, Composer composer, int changed, int defaults) {
        spinner(modifier, gradient, type, composer, changed, defaults);
    }

    /** The spinner under the name the past COPD checks' loading rows call. */
    public final void Spinner(Modifier modifier, Dp gradient, SpinnerType type, Composer composer, int changed, int defaults) {
        spinner(modifier, gradient, type, composer, changed, defaults);
    }

    /** The spinner under the name the past inhalation results call it. */
    public final void content(Modifier modifier, Dp gradient, SpinnerType type, Composer composer, int changed, int defaults) {
        spinner(modifier, gradient, type, composer, changed, defaults);
    }

    /**
     * Slots are laid out as follows: modifier uses change bits 1-2 and defaults bit 1, gradient
     * uses bits 4-5 and defaults bit 2, type uses bits 7-8 and defaults bit 4, and the receiver
     * uses bits 10-11 and defaults bit 8. A defaulted slot gets both bits. An empty slot is filled
     * by comparing with the remembered value, using the low bit for equal and the high bit for
     * changed.
     */
    public final void spinner(Modifier modifier, Dp gradient, SpinnerType type, Composer composer, int changed, int defaults) {
        // No null checks happen here, so a null modifier or type without its defaults bit reaches
        // renderSpinner, whose checkNotNullParameter throws.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1934668591);
        // Compose change flags: two bits per parameter, plus one bit per defaulted parameter
        int modifierMask = defaults & 1;
        int dirty;
        if (modifierMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int gradientMask = defaults & 2;
        if (gradientMask != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(gradient) ? 32 : 16;
        }
        int typeMask = defaults & 4;
        if (typeMask != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(type) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(this) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the low bit of each of the four slots, and the mask 1171 also
        // includes bit 0. For example, a new gradient adds 32 instead of 16, the masked value
        // drops to 1154, and the body runs.
        if ((dirty & 1171) != 1170 || !composerStartRestartGroup.getSkipping()) {
            // Defaults apply only when the body runs: Modifier.Companion, a null gradient and
            // SpinnerType.DEFAULT. renderSpinner accepts a null gradient but not a null type.
            if (modifierMask != 0) {
                modifier = Modifier.Companion;
            }
            if (gradientMask != 0) {
                gradient = null;
            }
            if (typeMask != 0) {
                type = SpinnerType.DEFAULT;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1934668591, dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Spinners.Spinner (Spinners.kt:9)");
            }
            // dirty & 8190 keeps bits 1 to 12 and clears bit 0, leaving renderSpinner free to
            // skip.
            renderSpinner(modifier, gradient, type, composerStartRestartGroup, dirty & 8190);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The parameters were reassigned above, so Java lambdas cannot capture them directly.
        // These effectively final copies hold the values after defaults were applied, or the raw
        // arguments after a skip.
        Modifier finalModifier = modifier;
        Dp finalGradient = gradient;
        SpinnerType finalType = type;
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The original changed and defaults are kept, so a replay resolves defaults again from
            // the same bits.
            recomposeScopeEndRestartGroup.updateScope((restartComposer, force) -> invokeSpinner(this, finalModifier, finalGradient, finalType, changed, defaults, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Runs the body when bit 0 of changed is set or the composer is not skipping, and otherwise
     * skips to the group end; endRestartGroup is reached on both paths.
     */
    protected void renderSpinner(Modifier modifier, Dp gradient, SpinnerType type, Composer composer, int changed) {
        Composer composer2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(type, "type");
        Composer composerStartRestartGroup = composer.startRestartGroup(1854008337);
        if ((changed & 1) != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1854008337, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Spinners.SpinnerImpl (Spinners.kt:14)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer2 = composerStartRestartGroup;
        } else {
            composer2 = composerStartRestartGroup;
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope((restartComposer, force) -> invokeRenderSpinner(this, modifier, gradient, type, changed, (Composer) restartComposer, (Integer) force));
        }
    }

    /** The spinner, under the name the onboarding gives it. */
    public final void LoadingIndicator(Modifier modifier, Dp gradient, SpinnerType type, Composer composer, int changed, int defaults) {
        spinner(modifier, gradient, type, composer, changed, defaults);
    }

    /** The spinner, under the name the medications quiz gives it. */
    public final void progressIndicator(Modifier modifier, Dp gradient, SpinnerType type, Composer composer, int changed, int defaults) {
        spinner(modifier, gradient, type, composer, changed, defaults);
    }
}
