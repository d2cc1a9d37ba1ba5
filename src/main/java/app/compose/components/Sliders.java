/*
 * Shows a slider in two restartable layers. showDragScale computes a dirty mask over six slots,
 * five parameters and the receiver, from changed and defaults. It skips when nothing changed;
 * otherwise it fills defaults for modifier and readOnly and calls DragScaleImpl, which subclasses
 * can override. Each layer registers a rerun callback that passes changed | 1 through a private
 * update helper, forcing the body to run.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class Sliders {
    /**
     * Bit 0 in changed | 1 makes DragScaleImpl run its body on this rerun instead of skipping.
     */
    private static final Unit dragScaleImplUpdate(Sliders sliders, Modifier modifier, kotlin.ranges.IntRange valueRange, int value, boolean readOnly, Function1 onValueChange, int changed, Composer composer, int scopeChanged) {
        sliders.DragScaleImpl(modifier, valueRange, value, readOnly, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * defaults passes through unchanged, so on a rerun an omitted modifier or readOnly is replaced
     * again.
     */
    private static final Unit dragScaleUpdate(Sliders sliders, Modifier modifier, kotlin.ranges.IntRange valueRange, int value, boolean readOnly, Function1 onValueChange, int changed, int defaults, Composer composer, int scopeChanged) {
        sliders.showDragScale(modifier, valueRange, value, readOnly, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public final void showDragScale(Modifier modifier, kotlin.ranges.IntRange valueRange, int value, boolean readOnly, Function1 onValueChange, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        // modifier is not checked here. It may be null when defaults bit 1 is set, because it is
        // replaced before DragScaleImpl sees it.
        Intrinsics.checkNotNullParameter(valueRange, "valueRange");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer current = composer.startRestartGroup(530174136);
        // Slots: modifier 6, valueRange 48, value 384, readOnly 3072, onValueChange 24576,
        // receiver 196608. An omitted parameter takes both slot bits, so it never blocks skipping;
        // an empty slot gets 4 when changed and 2 when not.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (current.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.changedInstance(valueRange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= current.changed(value) ? 256 : 128;
        }
        int readOnlyDefault = defaults & 8;
        if (readOnlyDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= current.changed(readOnly) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= current.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            // The receiver has its own slot, so a different Sliders instance counts as a changed
            // argument.
            dirty |= current.changed(this) ? 131072 : 65536;
        }
        // Six slot low bits give 2+16+128+1024+8192+65536 = 74898, plus bit 0 = 74899. Skipping
        // needs every slot's low bit set, bit 0 clear, and current.getSkipping() true.
        if ((dirty & 74899) == 74898 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // There is no startDefaults group here: defaults are applied on every run of the body,
            // whatever bit 0 says. valueRange, value and onValueChange have defaults bits that
            // only mark their slots, so the passed values stay.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (readOnlyDefault != 0) {
                readOnly = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(530174136, dirty, -1, "com.example.app.compose.theme.model.Sliders.DragScale (Sliders.kt:14)");
            }
            // 524286 keeps bits 1 to 18, the six slots, and clears bit 0, so DragScaleImpl may
            // skip.
            DragScaleImpl(modifier2, valueRange, value, readOnly, onValueChange, current, dirty & 524286);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // Java lambdas capture only effectively final locals, and modifier2 and readOnly may
            // have been reassigned, so copies are taken. On a skip, modifier3 is the unreplaced
            // argument, and defaults travels with it so the rerun replaces it.
            Modifier modifier3 = modifier2;
            boolean readOnly2 = readOnly;
            scope.updateScope((nextComposer, nextChanged) -> dragScaleUpdate(this, modifier3, valueRange, value, readOnly2, onValueChange, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    // The base implementation draws nothing; subclasses provide the slider.
    protected void DragScaleImpl(Modifier modifier, kotlin.ranges.IntRange valueRange, int value, boolean readOnly, Function1 onValueChange, Composer composer, int changed) {
        // modifier must be non-null here; showDragScale substitutes Modifier.Companion for an
        // omitted one before calling.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(valueRange, "valueRange");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer current = composer.startRestartGroup(1047249656);
        // Only bit 0 and current.getSkipping() decide; the slot bits passed down are not examined.
        if ((changed & 1) != 0 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1047249656, changed, -1, "com.example.app.compose.theme.model.Sliders.DragScaleImpl (Sliders.kt:31)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> dragScaleImplUpdate(this, modifier, valueRange, value, readOnly, onValueChange, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }
}
