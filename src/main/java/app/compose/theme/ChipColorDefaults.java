package app.compose.theme;

import app.compose.components.ChipColors;

import n0.x0_2;

/**
 * Supplies one ChipColors value, built when the class loads and shared by every caller.
 */
public abstract class ChipColorDefaults {
    private static final ChipColors defaultColors;

    static {
        // The arguments are positional, so inserting, removing or reordering one shifts every
        // color after it. The zeros and the trailing flag and ints are also matched by position.
        defaultColors = new ChipColors(x0_2.b(520093696), x0_2.d(4282480768L), x0_2.d(4285575827L), x0_2.d(4292655719L), x0_2.d(4289284426L), x0_2.d(2818572288L), x0_2.d(4288124823L), x0_2.d(4294967295L), x0_2.d(4282480768L), x0_2.d(4287254272L), x0_2.d(4282480768L), x0_2.d(4285575827L), x0_2.d(4292655719L), x0_2.d(4283448320L), x0_2.d(4289284426L), x0_2.d(4294967295L), x0_2.d(4282480768L), x0_2.d(4293718514L), x0_2.d(4279454547L), x0_2.d(4282480768L), x0_2.d(4294967295L), x0_2.d(4282480768L), x0_2.d(4293718514L), x0_2.d(4279196774L), x0_2.d(4290663704L), x0_2.d(4294833129L), x0_2.d(4293718514L), 0L, 0L, x0_2.d(4285756275L), x0_2.d(4294309365L), x0_2.d(4292532954L), x0_2.d(4281216558L), x0_2.d(4293521901L), x0_2.d(4285575827L), x0_2.d(4280511562L), x0_2.d(4294898914L), x0_2.d(4292655719L), x0_2.d(4294370788L), x0_2.d(4289284426L), x0_2.d(3506438144L), x0_2.d(4282480768L), x0_2.d(4279196774L), x0_2.d(4287254272L), x0_2.d(4279196774L), x0_2.d(4280511562L), x0_2.d(4283448320L), x0_2.d(4294967295L), x0_2.d(2818572288L), x0_2.b(1761607680), x0_2.d(4286588203L), 0L, 0L, 0L, false, 402653184, 7864320, null);
    }

    public static final ChipColors getDefaultColors() {
        return defaultColors;
    }
}
