package app.ui.composables;

import t8.EnumEntries;
import t8.EnumEntriesKt;

/**
 * Ordinals follow declaration order, so reordering the constants changes them.
 */
public enum PanelState{
    OPEN,
    CLOSING,
    CLOSED;

    private static final EnumEntries<PanelState> entries = EnumEntriesKt.enumEntries(values());
}
