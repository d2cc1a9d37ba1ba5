/*
 * Maps each of three checklist kinds to styling taken from the theme: an accent color, a color to
 * draw over it, a background color and a list-item icon painter. Each getter is read during
 * composition and takes the caller's Composer and change flags. It switches on the constant to
 * pick one entry from the theme's color or painter set. It opens an outer replaceable group plus
 * one group for the chosen branch, and closes them innermost first before returning, so it can
 * only be called from composable code.
 */
package app.ui.composables;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import app.compose.components.OurTheme;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The switch statements below match constants by name, so adding a constant without a matching
 * case sends that constant to each getter's default branch.
 */
enum ChecklistType {
    NEUTRAL,
    POSITIVE,
    NEGATIVE;

    /**
     * Read-only list of the three constants in declaration order, built once when the enum class
     * is initialized from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * NEUTRAL gets the theme's dedicated neutral background, while POSITIVE and NEGATIVE share the
     * plain theme background, so only neutral items get a distinct background color.
     */
    public final long getBackgroundColor(Composer $composer, int $changed) {
        long cNeutralBackground;
        $composer.startReplaceableGroup(1588836545);
        // Tracing runs only while a trace is active; the caller's change flags go only to the
        // trace event and affect nothing else in this getter.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1588836545, $changed, -1, "se.selnedor.asthmatuner.compose.composables.ChecklistType.getBackgroundColor (Checklist.kt:114)");
        }
        switch (this) {
            case NEUTRAL:
                // Each branch has its own replaceable group, so when the constant differs between
                // compositions the runtime replaces that group instead of misreading the slots
                // stored for another branch.
                $composer.startReplaceableGroup(-1542265325);
                cNeutralBackground = OurTheme.INSTANCE.getColors($composer, 6).getNeutralBackground();
                $composer.endReplaceableGroup();
                break;
            case POSITIVE:
                $composer.startReplaceableGroup(-1542264074);
                cNeutralBackground = OurTheme.INSTANCE.getColors($composer, 6).getBackground();
                $composer.endReplaceableGroup();
                break;
            case NEGATIVE:
                $composer.startReplaceableGroup(-1542262730);
                cNeutralBackground = OurTheme.INSTANCE.getColors($composer, 6).getBackground();
                $composer.endReplaceableGroup();
                break;
            // Reached only by a constant that has no case; the branch group is opened and closed
            // before the throw so its start and end stay paired.
            default:
                $composer.startReplaceableGroup(-1542266595);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return cNeutralBackground;
    }

    /**
     * One-to-one mapping: NEUTRAL to the theme's neutral color, POSITIVE to positive, NEGATIVE to
     * negative, each returned as the packed long that Compose colors are stored in.
     */
    public final long getColor(Composer $composer, int $changed) {
        long cPositive;
        $composer.startReplaceableGroup(-909786417);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-909786417, $changed, -1, "se.selnedor.asthmatuner.compose.composables.ChecklistType.getColor (Checklist.kt:96)");
        }
        switch (this) {
            case NEUTRAL:
                $composer.startReplaceableGroup(-215080474);
                cPositive = OurTheme.INSTANCE.getColors($composer, 6).getNeutral();
                $composer.endReplaceableGroup();
                break;
            case POSITIVE:
                $composer.startReplaceableGroup(-215079060);
                cPositive = OurTheme.INSTANCE.getColors($composer, 6).getPositive();
                $composer.endReplaceableGroup();
                break;
            case NEGATIVE:
                $composer.startReplaceableGroup(-215077459);
                cPositive = OurTheme.INSTANCE.getColors($composer, 6).getNegative();
                $composer.endReplaceableGroup();
                break;
            default:
                $composer.startReplaceableGroup(-215081727);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return cPositive;
    }

    /**
     * NEUTRAL and POSITIVE both show the checkmark painter and only NEGATIVE shows the cross, so
     * the icon alone does not tell neutral from positive items; getColor does.
     */
    public final Painter getListItemIcon(Composer $composer, int $changed) {
        Painter painterCross;
        $composer.startReplaceableGroup(-217936514);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-217936514, $changed, -1, "se.selnedor.asthmatuner.compose.composables.ChecklistType.getListItemIcon (Checklist.kt:123)");
        }
        switch (this) {
            case NEUTRAL:
                $composer.startReplaceableGroup(-977457979);
                painterCross = OurTheme.INSTANCE.getPainters($composer, 6).getChecklistCheckmark();
                $composer.endReplaceableGroup();
                break;
            case POSITIVE:
                $composer.startReplaceableGroup(-977456315);
                painterCross = OurTheme.INSTANCE.getPainters($composer, 6).getChecklistCheckmark();
                $composer.endReplaceableGroup();
                break;
            case NEGATIVE:
                $composer.startReplaceableGroup(-977454655);
                painterCross = OurTheme.INSTANCE.getPainters($composer, 6).getChecklistCross();
                $composer.endReplaceableGroup();
                break;
            default:
                $composer.startReplaceableGroup(-977459295);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return painterCross;
    }

    /**
     * All three constants return the same theme on-color, yet each keeps its own branch group, so
     * one branch's color can change without altering the group layout of the others.
     */
    public final long getOnColor(Composer $composer, int $changed) {
        long cOn;
        $composer.startReplaceableGroup(-341943696);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-341943696, $changed, -1, "se.selnedor.asthmatuner.compose.composables.ChecklistType.getOnColor (Checklist.kt:105)");
        }
        switch (this) {
            case NEUTRAL:
                $composer.startReplaceableGroup(-318259514);
                cOn = OurTheme.INSTANCE.getColors($composer, 6).getOn();
                $composer.endReplaceableGroup();
                break;
            case POSITIVE:
                $composer.startReplaceableGroup(-318258138);
                cOn = OurTheme.INSTANCE.getColors($composer, 6).getOn();
                $composer.endReplaceableGroup();
                break;
            case NEGATIVE:
                $composer.startReplaceableGroup(-318256762);
                cOn = OurTheme.INSTANCE.getColors($composer, 6).getOn();
                $composer.endReplaceableGroup();
                break;
            default:
                $composer.startReplaceableGroup(-318260782);
                $composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return cOn;
    }
}
