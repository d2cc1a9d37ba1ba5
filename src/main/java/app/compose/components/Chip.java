/*
 * Renders a chip through Compose's restartable-group protocol. The public chip method folds the
 * caller's change and defaults bitmasks into one dirty mask and skips when nothing changed.
 * Otherwise it fills in defaults and calls renderChip, which opens a nested group of its own. Each
 * group registers a restart when it closes, and these restarts return through the static invoke
 * and restart methods. Those methods call back into chip or renderChip with bit 0 of the flags
 * set, which forces the replay to run.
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

import kotlin.jvm.functions.Function0;

public class Chip {
    public enum ChipColor {
        NEUTRAL, BRAND, SUCCESS, WARNING, CRITICAL;

        private static final EnumEntries<ChipColor> ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public enum ChipSize {
        SMALL, MEDIUM, LARGE;

        private static final EnumEntries<ChipSize> ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    /**
     * This is the entry point for a replayed chip call; force is passed to restartChip, which
     * ignores it and rebuilds the flags from changed alone.
     */
    public static Unit invokeChip(Chip chip, Modifier modifier, String text, ChipSize size, ChipColor color, boolean selected, Dp gradient, Function0<Unit> onClick, int changed, int defaults, Composer composer, int force) {
        return restartChip(chip, modifier, text, size, color, selected, gradient, onClick, changed, defaults, composer, force);
    }

    public static Unit invokeRenderChip(Chip chip, Modifier modifier, String text, ChipSize size, ChipColor color, boolean selected, Dp gradient, Function0<Unit> onClick, int changed, Composer composer, int force) {
        return restartRenderChip(chip, modifier, text, size, color, selected, gradient, onClick, changed, composer, force);
    }

    private static final Unit restartRenderChip(Chip chip, Modifier modifier, String text, ChipSize size, ChipColor color, boolean selected, Dp gradient, Function0<Unit> onClick, int changed, Composer composer, int force) {
        // changed | 1 sets bit 0 before updateChangedFlags, and renderChip treats that bit as an
        // order to run rather than skip.
        chip.renderChip(modifier, text, size, color, selected, gradient, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartChip(Chip chip, Modifier modifier, String text, ChipSize size, ChipColor color, boolean selected, Dp gradient, Function0<Unit> onClick, int changed, int defaults, Composer composer, int force) {
        chip.chip(modifier, text, size, color, selected, gradient, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Parameter n owns defaults bit 1<<n and change bits 3n+1 and 3n+2; for example, color (n = 3)
     * uses defaults bit 8 and change bits 1024 and 2048. A defaulted parameter gets both change
     * bits set. One whose bits the caller left at zero is compared with the remembered value,
     * giving the low bit when unchanged and the high bit when changed.
     */
    public final void chip(Modifier modifier, String text, ChipSize size, ChipColor color, boolean selected, Dp gradient, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        // text, size, color and onClick must be non-null even when their defaults bit is set,
        // because no default value is substituted for them below.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-607153829);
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
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(size) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(color) ? 2048 : 1024;
        }
        int selectedMask = defaults & 16;
        if (selectedMask != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changed(selected) ? 16384 : 8192;
        }
        int gradientMask = defaults & 32;
        Dp brush;
        if (gradientMask != 0) {
            dirty |= 196608;
            brush = gradient;
        } else if ((196608 & changed) == 0) {
            brush = gradient;
            dirty |= composerStartRestartGroup.changed(gradient) ? 131072 : 65536;
        } else {
            brush = gradient;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // changedInstance compares by identity, so passing a new lambda object on each call
            // counts as a change and prevents skipping.
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changed(this) ? 8388608 : 4194304;
        }
        Modifier companion;
        // Skipping needs the low bit of all eight slots (2+16+...+4194304 = 4793490), bit 0 clear,
        // and a skipping composer. For example, if text changed, changed(text) adds 32 instead of
        // 16, the masked value lacks 16, and the body runs.
        if ((dirty & 4793491) == 4793490 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
            companion = modifier;
        } else {
            // Defaults are substituted only when the body runs: modifier becomes
            // Modifier.Companion, selected becomes false and gradient becomes null.
            if (modifierMask != 0) {
                companion = Modifier.Companion;
            } else {
                companion = modifier;
            }
            if (selectedMask != 0) {
                selected = false;
            }
            if (gradientMask != 0) {
                brush = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-607153829, dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Chips.Chip (Chips.kt:17)");
            }
            // dirty & 33554430 keeps bits 1 to 24 and clears bit 0, so this call's force bit does
            // not force renderChip, which may still skip on its own.
            renderChip(companion, text, size, color, selected, brush, onClick, composerStartRestartGroup, dirty & 33554430);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On the skip path companion holds the raw modifier argument rather than
        // Modifier.Companion, so a restart registered then carries what the caller passed; the
        // caller's original changed and defaults are stored either way.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new BottomSheetContent(this, companion, text, size, color, selected, brush, onClick, changed, defaults));
        }
    }

    /**
     * Runs the body when bit 0 of changed is set or the composer is not skipping, and skips to the
     * group end otherwise. A null modifier throws here unless chip substituted one through
     * defaults bit 1.
     */
    protected void renderChip(Modifier modifier, String text, ChipSize size, ChipColor color, boolean selected, Dp gradient, Function0<Unit> onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(982506139);
        if ((changed & 1) != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(982506139, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Chips.ChipImpl (Chips.kt:38)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart replays through invokeRenderChip with the same arguments and changed
            // value, and restartRenderChip then marks that value as forced.
            recomposeScopeEndRestartGroup.updateScope((restartComposer, force) -> invokeRenderChip(this, modifier, text, size, color, selected, gradient, onClick, changed,
                    (Composer) restartComposer, (Integer) force));
        }
    }

    /** The COPD check's name for chip. */
    public final void ChipContent(Modifier modifier, String text, ChipSize size, ChipColor color, boolean selected, Dp gradient, Function0 onClick, Composer composer, int changed, int defaults) {
        chip(modifier, text, size, color, selected, gradient, (Function0<Unit>) onClick, composer, changed, defaults);
    }
}
