/*
 * Supplies a Checkboxes instance to composable content through a static composition local.
 * ProvideCheckboxes remembers the first instance it receives in its composition slot and provides
 * that one to content. Readers with no provider above them get the value from the local's default
 * factory. Its rerun callback goes through ProvideCheckboxesImpl with changed | 1.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class Checkboxes2 {

    /**
     * createCheckBoxes supplies the value read when no ProvideCheckboxes is above the reader.
     */
    private static final ProvidableCompositionLocal checkBoxesLocal = CompositionLocalKt.staticCompositionLocalOf(Checkboxes2::createCheckBoxes);

    private static final Checkboxes createCheckBoxes() {
        return new Checkboxes();
    }

    /**
     * changed | 1 sets bit 0, so (dirty & 19) can never equal 18 and the rerun always runs the
     * body.
     */
    private static final Unit ProvideCheckboxesImpl(Checkboxes checkboxes, Function2 content, int changed, Composer composer, int scopeChanged) {
        ProvideCheckboxes(checkboxes, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Flags hold bit 0, then checkboxes (mask 6) and content (mask 48). Work is skipped only when
     * (dirty & 19) == 18, meaning bit 0 is clear and both slots have their low bit (2, 16) set,
     * and current.getSkipping() is true.
     */
    public static final void ProvideCheckboxes(Checkboxes checkboxes, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(checkboxes, "checkBoxes");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer current = composer.startRestartGroup(778203264);
        if ((changed & 6) == 0) {
            dirty = (current.changed(checkboxes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= current.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(778203264, dirty, -1, "com.example.app.compose.theme.model.ProvideCheckboxes (Checkboxes.kt:36)");
            }
            // The replace group pins the remembered slot, so rememberedValue and
            // updateRememberedValue address the same position on each run.
            current.startReplaceGroup(-317370552);
            Object remembered = current.rememberedValue();
            // The passed instance is stored only when current.rememberedValue() returns Composer.Companion.getEmpty(). Any
            // other value already held is provided instead, so a later, different checkboxes
            // argument does not replace it.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = checkboxes;
                current.updateRememberedValue(remembered);
            }
            current.endReplaceGroup();
            // 112 is 16 + 32 + 64, the content slot at bits 4 to 6. It passes content's change
            // state on to CompositionLocalProvider together with ProvidedValue.$stable.
            CompositionLocalKt.CompositionLocalProvider(getCheckBoxesLocal().provides((Checkboxes) remembered), content, current, ProvidedValue.$stable | (dirty & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // The callback captures the caller's original changed, not dirty.
            scope.updateScope((nextComposer, nextChanged) -> ProvideCheckboxesImpl(checkboxes, content, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * ProvideCheckboxes goes through this getter too when it builds the provided value.
     */
    public static final ProvidableCompositionLocal getCheckBoxesLocal() {
        return checkBoxesLocal;
    }
}
