/*
 * Builds one ChipColors value when the class is first initialised and hands that same instance to
 * every caller of getDefaultColors, so all callers share a single object.
 */
package app.compose.theme;

import app.compose.components.ChipColors;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ChipColorDefaults {
    /**
     * Assigned exactly once in the static initializer; being static and final, it is set before
     * getDefaultColors can run and is shared by every caller.
     */
    private static final ChipColors defaultColors;

    static {
        // Argument order must match the ChipColors constructor exactly: most slots take
        // ColorKt.Color results, while the plain 0L slots, the boolean, the two ints and the final
        // null are passed through as given.
        defaultColors = new ChipColors(ColorKt.Color(520093696), ColorKt.Color(4282480768L), ColorKt.Color(4285575827L), ColorKt.Color(4292655719L), ColorKt.Color(4289284426L), ColorKt.Color(2818572288L), ColorKt.Color(4288124823L), ColorKt.Color(4294967295L), ColorKt.Color(4282480768L), ColorKt.Color(4287254272L), ColorKt.Color(4282480768L), ColorKt.Color(4285575827L), ColorKt.Color(4292655719L), ColorKt.Color(4283448320L), ColorKt.Color(4289284426L), ColorKt.Color(4294967295L), ColorKt.Color(4282480768L), ColorKt.Color(4293718514L), ColorKt.Color(4279454547L), ColorKt.Color(4282480768L), ColorKt.Color(4294967295L), ColorKt.Color(4282480768L), ColorKt.Color(4293718514L), ColorKt.Color(4279196774L), ColorKt.Color(4290663704L), ColorKt.Color(4294833129L), ColorKt.Color(4293718514L), 0L, 0L, ColorKt.Color(4285756275L), ColorKt.Color(4294309365L), ColorKt.Color(4292532954L), ColorKt.Color(4281216558L), ColorKt.Color(4293521901L), ColorKt.Color(4285575827L), ColorKt.Color(4280511562L), ColorKt.Color(4294898914L), ColorKt.Color(4292655719L), ColorKt.Color(4294370788L), ColorKt.Color(4289284426L), ColorKt.Color(3506438144L), ColorKt.Color(4282480768L), ColorKt.Color(4279196774L), ColorKt.Color(4287254272L), ColorKt.Color(4279196774L), ColorKt.Color(4280511562L), ColorKt.Color(4283448320L), ColorKt.Color(4294967295L), ColorKt.Color(2818572288L), ColorKt.Color(1761607680), ColorKt.Color(4286588203L), 0L, 0L, 0L, false, 402653184, 7864320, null);
    }

    /**
     * Does no work per call: it returns the instance built during class initialisation, so results
     * compare equal by identity.
     */
    public static final ChipColors getDefaultColors() {
        return defaultColors;
    }
}
