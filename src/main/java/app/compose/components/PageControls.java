/*
 * Renders a page indicator through a pair of restart groups. Wave, or its alias PageIndicator,
 * turns the caller's flags into per-parameter change bits and then either skips or calls WaveImpl.
 * Both methods register a restart lambda with the Composer. On recomposition those lambdas go
 * through the static helpers, which call Wave or WaveImpl again with the same arguments and the
 * original flags with bit 0 set, so the rerun does not take the skip path.
 */
package app.compose.components;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public class PageControls {

    public static Unit waveRestartLambda(PageControls pageControls, Modifier modifier, int int1, int int2, int changed, int defaults, Composer composer, int scopeChanged) {
        return restartWave(pageControls, modifier, int1, int2, changed, defaults, composer, scopeChanged);
    }

    public static Unit waveImplRestartLambda(PageControls pageControls, Modifier modifier, int int1, int int2, int changed, Composer composer, int scopeChanged) {
        return restartWaveImpl(pageControls, modifier, int1, int2, changed, composer, scopeChanged);
    }

    // Re-runs Wave when its restart scope is recomposed.
    private static final Unit restartWave(PageControls pageControls, Modifier modifier, int int1, int int2, int changed, int defaults, Composer composer, int scopeChanged) {
        // changed | 1 sets bit 0, which makes Wave's skip test fail so the body reruns. defaults
        // is passed unchanged, so a defaulted modifier is replaced again on the rerun.
        pageControls.Wave(modifier, int1, int2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Re-runs WaveImpl when its restart scope is recomposed.
    private static final Unit restartWaveImpl(PageControls pageControls, Modifier modifier, int int1, int int2, int changed, Composer composer, int scopeChanged) {
        pageControls.WaveImpl(modifier, int1, int2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    protected void WaveImpl(Modifier modifier, int int1, int int2, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(-1940380915);
        // Bit 0 of changed forces the body to run. Otherwise it runs only when the Composer is not
        // skipping, and skipToGroupEnd keeps the group structure in step when it is.
        if ((changed & 1) != 0 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1940380915, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.PageControls.WaveImpl (PageControls.kt:21)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // The lambda captures the changed value this call received, and restartWaveImpl adds
            // bit 0 to it.
            updateScope.updateScope((nextComposer, nextChanged) -> waveImplRestartLambda(PageControls.this, modifier, int1, int2, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /** Wave under the name the COPD onboarding's top bar calls it (the dot count, then the current dot). */
    public final void PageIndicator(Modifier modifier, int int1, int int2, Composer composer, int i, int i2) {
        Wave(modifier, int1, int2, composer, i, i2);
    }

    public final void Wave(Modifier modifier, int int1, int int2, Composer composer, int i, int i2) {
        int i3;
        Composer composer2 = composer.startRestartGroup(556082637);
        // Each parameter owns a slot of bits in i3: modifier 2/4/6, int1 16/32/48, int2
        // 128/256/384, this 1024/2048/3072. A set default bit in i2 fills the whole slot. A slot
        // the caller left at zero is filled from composer.changed, where the higher value means
        // changed.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composer2.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer2.changed(int1) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer2.changed(int2) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer2.changed(this) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the low bit of each slot. The result equals 1170 only when no
        // slot reports a change and the force bit is clear. Example: with i=0, i2=0 and nothing
        // changed, i3 is 2|16|128|1024 = 1170, so a skipping Composer skips. A changed modifier
        // gives 1172, which masks to 1168, so the body runs.
        if ((i3 & 1171) != 1170 || !composer2.getSkipping()) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(556082637, i3, -1, "se.selnedor.asthmatuner.compose.theme.model.PageControls.Wave (PageControls.kt:8)");
            }
            // Masking with 8190 keeps bits 1 to 12 and drops bit 0, so the force bit is not passed
            // down to WaveImpl.
            WaveImpl(modifier, int1, int2, composer2, i3 & 8190);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // The lambda needs an effectively final copy, because modifier may have been reassigned to
        // Modifier.Companion above.
        Modifier finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, nextChanged) -> waveRestartLambda(PageControls.this, finalModifier, int1, int2, i, i2, (Composer) nextComposer, (Integer) nextChanged));
        }
    }
}
