// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.ui.window;

/** DialogProperties made through its default-arguments constructor (mask bits 1, 2, 4: the first three left at their defaults). */
public final class i_2 {
    final DialogProperties properties;

    public i_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, int mask, Object marker) {
        properties = new DialogProperties((mask & 1) != 0 || dismissOnBackPress, (mask & 2) != 0 || dismissOnClickOutside, (mask & 4) != 0 || usePlatformDefaultWidth);
    }
}
