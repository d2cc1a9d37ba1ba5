/*
 * Renders a checkbox through the Compose runtime in two layers. Checkbox compares its modifier,
 * checked state, callback and own receiver with the last composition, supplies Modifier.Companion
 * when the modifier was omitted, and then either skips or calls CheckboxImpl. CheckboxImpl is
 * public and not final, so a subclass may replace it. Each layer opens a restart group and
 * registers a lambda that re-enters it through a static helper, passing the original changed word
 * with bit 0 set.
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

public class Checkboxes {
    private static final Unit renderCheckboxRestart(Checkboxes checkboxes, Modifier modifier, boolean checked, Function1 onCheckedChange, int changed, int defaults, Composer composer, int forcedFlags) {
        checkboxes.Checkbox(modifier, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit renderCheckboxImplRestart(Checkboxes checkboxes, Modifier modifier, boolean checked, Function1 onCheckedChange, int changed, Composer composer, int forcedFlags) {
        checkboxes.CheckboxImpl(modifier, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public final void Checkbox(Modifier modifier, boolean checked, Function1 onCheckedChange, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer startedComposer = composer.startRestartGroup(-147911130);
        // Bit 0 of defaults means the modifier was left out by the caller.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Slot values are 4 when the modifier differs from the last composition, 2 when it is
            // the same, and 6 when defaulted; a slot the caller already filled is kept as is.
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startedComposer.changed(checked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // changedInstance compares the callback by identity, so a new lambda object for the
            // same action still counts as changed.
            dirty |= startedComposer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startedComposer.changed(this) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bit of each slot (1 + 2 + 16 + 128 + 1024). Equality with
        // 1170 means no force bit and every slot unchanged or defaulted. For example, a flipped
        // checked value puts 32 in its slot, bit 4 clears, and the body runs.
        if ((dirty & 1171) != 1170 || !startedComposer.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-147911130, dirty, -1, "example.healthapp.compose.theme.model.Checkboxes.Checkbox (Checkboxes.kt:15)");
            }
            // 8190 keeps bits 1–12, the four argument slots, and drops the force bit.
            CheckboxImpl(modifier, checked, onCheckedChange, startedComposer, dirty & 8190);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // The copy is needed because the lambda cannot capture modifier, which may have been
        // reassigned; defaults still marks it as omitted on restart.
        Modifier finalModifier = modifier;
        ScopeUpdateScope endScope = startedComposer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((scopeComposer, scopeFlags) -> {
                return renderCheckboxRestart(this, finalModifier, checked, onCheckedChange, changed, defaults, (Composer) scopeComposer, (Integer) scopeFlags);
            });
        }
    }

    public void CheckboxImpl(Modifier modifier, boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        // This layer rejects a null modifier, so calling Checkbox with a null modifier and bit 0
        // of defaults clear fails here.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        Composer startedComposer = composer.startRestartGroup(1758589030);
        // Only the force bit or a non-skipping composer makes this layer run; its arguments are
        // not compared.
        if ((changed & 1) != 0 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1758589030, changed, -1, "example.healthapp.compose.theme.model.Checkboxes.CheckboxImpl (Checkboxes.kt:28)");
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
                return renderCheckboxImplRestart(this, modifier, checked, onCheckedChange, changed, (Composer) scopeComposer, (Integer) scopeFlags);
            });
        }
    }
}
