/*
 * Three panel states, declared in the order OPEN, CLOSING, CLOSED, plus a cached list of entries.
 */
package app.ui.composables;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PanelState{
    OPEN,
    CLOSING,
    CLOSED;

    private static final EnumEntries<PanelState> entries = EnumEntriesKt.enumEntries(values());
}
