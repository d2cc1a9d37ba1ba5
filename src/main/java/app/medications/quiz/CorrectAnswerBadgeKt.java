/*
 * Renders a themed badge for a quiz answer at the caller's size. A correct answer gets a success
 * badge with the check icon and one string resource; a wrong answer gets a critical badge with the
 * information icon and another string resource. The composable tracks whether its two arguments
 * changed so it can skip recomposition. It also registers itself to run again with the same
 * arguments whenever its scope is invalidated.
 */
package app.medications.quiz;

import A8.Intrinsics;

import I0.StringResources_androidKt;

import T.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import T.ComposerKt;

import app.compose.components.OurTheme;
import app.compose.components.Badges;

import kotlin.Unit;

// Badge telling whether an answer was correct
public abstract class CorrectAnswerBadgeKt {

    // Composable that displays a badge indicating correct or incorrect answer status
    public static final void CorrectAnswerBadge(final boolean isCorrect, final Badges.Size size, Composer composer, final int changed) {
        // size must be non-null; a null argument throws before any group is opened.
        Intrinsics.checkNotNullParameter(size, "size");
        Composer composer2 = composer.startRestartGroup(-1925070428);
        int dirty;
        // If the caller has not already settled isCorrect's bits, the composer compares it with
        // the last value: 4 means changed and 2 means the same. size is compared the same way in
        // the next slot, giving 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(isCorrect) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(size) ? 32 : 16;
        }
        // The body is skipped only when both arguments are unchanged and the force bit is clear.
        // For example, 2|16 gives 18 and skips. A flipped isCorrect gives 4|16 = 20, which masks
        // to 16 and redraws.
        if ((dirty & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1925070428, dirty, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.CorrectAnswerBadge (CorrectAnswerBadge.kt:12)");
            }

            // Shows success badge if correct, critical badge if incorrect
            if (isCorrect) {
                // Each branch sits in its own replace group with a distinct key. When isCorrect
                // flips, the badge content is replaced instead of reusing the other branch's
                // slots.
                composer2.startReplaceGroup(665170467);
                // Shifting dirty left by three moves size's bits from 0x70 to 0x380, the slot of
                // Badge's third parameter. This lets Badge know whether size changed.
                OurTheme.INSTANCE.getBadges(composer2, 6)
                        .Badge(null, StringResources_androidKt.stringResource(2131953340, composer2, 6), size, Badges.Type.DEFAULT, Badges.Status.SUCCESS, ComposableSingletons.INSTANCE.getSuccessBadgeContent(),
                        null, composer2, dirty << 3 & 0x380 | 0x36c00, 65);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(665594485);
                OurTheme.INSTANCE.getBadges(composer2, 6)
                        .Badge(null, StringResources_androidKt.stringResource(2131953338, composer2, 6), size, Badges.Type.DEFAULT, Badges.Status.CRITICAL, ComposableSingletons.INSTANCE.getInfoBadgeContent(),
                        null, composer2, dirty << 3 & 0x380 | 0x36c00, 65);
                composer2.endReplaceGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Restart group to trigger recomposition when state changes
        ScopeUpdateScope restartGroup = composer2.endRestartGroup();
        // The scope is non-null only when this composition read state. The lambda re-enters with
        // the captured arguments, and changed | 1 sets the force bit.
        if (restartGroup != null) {
            restartGroup.updateScope((nextComposer, force) -> CorrectAnswerBadgeWrapper(isCorrect, size, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * The force argument is ignored; only the stored changed mask, with bit 0 set, goes into the
     * rerun.
     */
    private static final Unit CorrectAnswerBadgeWrapper(boolean isCorrect, Badges.Size size, int changed, Composer composer, int force) {
        CorrectAnswerBadge(isCorrect, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
