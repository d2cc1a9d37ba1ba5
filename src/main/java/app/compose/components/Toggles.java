/*
 * Shows a toggle in two restartable layers. Toggle forwards to showToggle, which builds a dirty
 * mask over seven slots, six parameters and the receiver, and skips when nothing changed.
 * Otherwise showToggle resolves defaults and calls the overridable ToggleImpl. Both layers
 * register rerun callbacks that pass changed | 1 through the static update helpers. ToggleSize has
 * a single constant, DEFAULT, which is also the size used when none is given.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class Toggles {
    /**
     * changed | 1 sets bit 0, so ToggleImpl runs its body on this rerun rather than skipping.
     */
    private static final Unit toggleImplUpdate(Toggles toggles, Modifier modifier, boolean checked, boolean enabled, ToggleSize toggleSize, boolean loading, Function1 onToggle, int changed, Composer composer, int scopeChanged) {
        toggles.ToggleImpl(modifier, checked, enabled, toggleSize, loading, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * defaults is passed unchanged, so a rerun substitutes the same omitted parameters again.
     */
    private static final Unit toggleUpdate(Toggles toggles, Modifier modifier, boolean checked, boolean enabled, ToggleSize toggleSize, boolean loading, Function1 onToggle, int changed, int defaults, Composer composer, int scopeChanged) {
        toggles.showToggle(modifier, checked, enabled, toggleSize, loading, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // The base implementation draws nothing; subclasses provide the toggle.
    protected void ToggleImpl(Modifier modifier, boolean checked, boolean enabled, ToggleSize toggleSize, boolean loading, Function1 onToggle, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The failure message names this parameter size. showToggle does not check it, so a null
        // reaches this check unless defaults bit 8 replaced it with DEFAULT.
        Intrinsics.checkNotNullParameter(toggleSize, "size");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        // The key is shared with traceEventStart below, and endRestartGroup closes the group on
        // both branches.
        Composer current = composer.startRestartGroup(501929264);
        // Skips only when bit 0 is clear and current.getSkipping() is true; the slot bits passed
        // down are not consulted.
        if ((changed & 1) != 0 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(501929264, changed, -1, "com.example.app.compose.theme.model.Toggles.ToggleImpl (Toggles.kt:34)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> toggleImplUpdate(this, modifier, checked, enabled, toggleSize, loading, onToggle, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    public enum ToggleSize {
        DEFAULT;

        /**
         * Built from values() when the enum initializes; with one constant, it holds only DEFAULT.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    /** The customise-home-view screen's name for the toggle. */
    public final void Toggle(Modifier modifier, boolean checked, boolean enabled, ToggleSize toggleSize, boolean loading, Function1 onToggle, Composer composer, int changed, int defaults) {
        // changed and defaults pass through untouched, so callers must use showToggle's bit
        // layout.
        showToggle(modifier, checked, enabled, toggleSize, loading, onToggle, composer, changed, defaults);
    }

    public final void showToggle(Modifier modifier, boolean checked, boolean enabled, ToggleSize toggleSize, boolean loading, Function1 onToggle, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        ToggleSize toggleSize2;
        // Only onToggle is checked here. An omitted modifier is later replaced by
        // Modifier.Companion, and toggleSize is checked in ToggleImpl.
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Composer current = composer.startRestartGroup(-1815859216);
        // Slots: modifier 6, checked 48, enabled 384, toggleSize 3072, loading 24576, onToggle
        // 196608, receiver 1572864. An omitted parameter takes both slot bits, a caller-filled
        // slot is kept, and an empty one gets 4 when current.changed reports a change and 2 when
        // it does not.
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
            dirty |= current.changed(checked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= current.changed(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            toggleSize2 = toggleSize;
        } else if ((changed & 3072) == 0) {
            toggleSize2 = toggleSize;
            dirty |= current.changed(toggleSize) ? 2048 : 1024;
        } else {
            toggleSize2 = toggleSize;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= current.changed(loading) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= current.changedInstance(onToggle) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // The receiver has its own slot, so a different Toggles instance counts as a changed
            // argument.
            dirty |= current.changed(this) ? 1048576 : 524288;
        }
        // Seven slot low bits give 74898 + 524288 = 599186, plus bit 0 = 599187. Skipping needs
        // all of them set, bit 0 clear, and current.getSkipping() true.
        if ((599187 & dirty) == 599186 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // Defaults are filled in on every run of the body: modifier becomes Modifier.Companion,
            // enabled true, size DEFAULT, loading false. The defaults bits for checked and
            // onToggle only mark their slots.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            if ((defaults & 8) != 0) {
                toggleSize2 = ToggleSize.DEFAULT;
            }
            if ((defaults & 16) != 0) {
                loading = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1815859216, dirty, -1, "com.example.app.compose.theme.model.Toggles.Toggle (Toggles.kt:15)");
            }
            // 4194302 keeps bits 1 to 21, all seven slots, and clears bit 0, so ToggleImpl can
            // skip.
            ToggleImpl(modifier2, checked, enabled, toggleSize2, loading, onToggle, current, dirty & 4194302);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // modifier2, enabled, toggleSize2 and loading may be reassigned above, so they are
            // copied into effectively final locals for the lambda; checked and onToggle are never
            // reassigned and are captured directly. On a skip, the copies hold the unreplaced
            // arguments, and defaults rides along for the rerun.
            Modifier modifier3 = modifier2;
            boolean enabled2 = enabled;
            ToggleSize toggleSize3 = toggleSize2;
            boolean loading2 = loading;
            scope.updateScope((nextComposer, nextChanged) -> toggleUpdate(this, modifier3, checked, enabled2, toggleSize3, loading2, onToggle, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }
}
