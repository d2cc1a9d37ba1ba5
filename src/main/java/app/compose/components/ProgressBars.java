/*
 * Renders a progress bar through the Compose runtime in two layers. ProgressBar compares its
 * modifier, its progress value and its own receiver with the last composition, supplies
 * Modifier.Companion when the modifier was omitted, and then either skips or hands off to the
 * protected, overridable ProgressBarImpl. Each layer opens a restart group and registers a lambda
 * that re-enters it through a static helper with bit 0 of the changed word set. LinearProgress
 * forwards straight to ProgressBar with the same arguments.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class ProgressBars {
    private static final Unit renderProgressBarRestart(ProgressBars progressBars, Modifier modifier, int progress, int changed, int defaults, Composer composer, int forcedFlags) {
        progressBars.ProgressBar(modifier, progress, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit renderProgressBarImplRestart(ProgressBars progressBars, Modifier modifier, int progress, int changed, Composer composer, int forcedFlags) {
        progressBars.ProgressBarImpl(modifier, progress, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public final void ProgressBar(Modifier modifier, int progress, Composer composer, int changed, int defaults) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(-1435994567);
        // Bit 0 of defaults means the modifier was left out by the caller.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Slot values are 4 for changed, 2 for unchanged and 6 when defaulted; a slot the
            // caller already filled is left alone.
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // progress is compared as a plain int, so any new number marks the slot changed;
            // nothing here checks its range.
            dirty |= startedComposer.changed(progress) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startedComposer.changed(this) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each slot (1 + 2 + 16 + 128). Equality with 146 means
        // no force bit and all three slots unchanged or defaulted. For example, progress moving
        // from 40 to 41 puts 32 in its slot, bit 4 clears, and the body runs.
        if ((dirty & 147) != 146 || !startedComposer.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1435994567, dirty, -1, "example.healthapp.compose.theme.model.ProgressBars.ProgressBar (ProgressBars.kt:11)");
            }
            // 1022 keeps bits 1–9, the three argument slots, and drops the force bit.
            ProgressBarImpl(modifier, progress, startedComposer, dirty & 1022);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A final copy is needed for the lambda, because modifier may have been reassigned above.
        Modifier finalModifier = modifier;
        ScopeUpdateScope endScope = startedComposer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((scopeComposer, scopeFlags) -> {
                return renderProgressBarRestart(this, finalModifier, progress, changed, defaults, (Composer) scopeComposer, (Integer) scopeFlags);
            });
        }
    }

    protected void ProgressBarImpl(Modifier modifier, int progress, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer startedComposer = composer.startRestartGroup(583537657);
        // Only the force bit or a non-skipping composer makes this layer run; its arguments are
        // not compared.
        if ((changed & 1) != 0 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(583537657, changed, -1, "example.healthapp.compose.theme.model.ProgressBars.ProgressBarImpl (ProgressBars.kt:22)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = startedComposer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((scopeComposer, scopeFlags) -> {
                return renderProgressBarImplRestart(this, modifier, progress, changed, (Composer) scopeComposer, (Integer) scopeFlags);
            });
        }
    }

    /** The COPD check's name for ProgressBar. */
    public final void LinearProgress(Modifier modifier, int progress, Composer composer, int changed, int defaults) {
        ProgressBar(modifier, progress, composer, changed, defaults);
    }
}
