/*
 * Maps each of three wave variants to a painter loaded from a fixed drawable resource id through
 * painterResource. Each branch runs in its own replace group, so switching the variant replaces
 * the cached painter state instead of reusing another branch's.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WaveType {
    REGULAR,
    SHADOW,
    UPSIDE_DOWN_WITH_SHADOW;

    /**
     * Read-only list of the constants, built from values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final Painter getWaveImage(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1073825175);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1073825175, $changed, -1,
                    "se.selnedor.asthmatuner.compose.composables.WaveType.getWaveImage (Waves.kt:136)");
        }
        Painter painter;
        // The three constants cover every case. The default branch opens and closes an empty group
        // to keep composer groups balanced, then throws NoWhenBranchMatchedException.
        switch (this) {
            case REGULAR:
                $composer.startReplaceGroup(-1801053848);
                painter = PainterResources_androidKt.painterResource(2131231477, $composer, 6);
                $composer.endReplaceGroup();
                break;
            case SHADOW:
                $composer.startReplaceGroup(-1801052076);
                painter = PainterResources_androidKt.painterResource(2131231478, $composer, 6);
                $composer.endReplaceGroup();
                break;
            case UPSIDE_DOWN_WITH_SHADOW:
                $composer.startReplaceGroup(-1801049376);
                painter = PainterResources_androidKt.painterResource(2131231475, $composer, 6);
                $composer.endReplaceGroup();
                break;
            default:
                $composer.startReplaceGroup(-1801054822);
                $composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return painter;
    }
}
