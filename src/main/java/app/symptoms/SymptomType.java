/*
 * Lists the five emergency symptoms. getImage and getText switch on their ordinals, so the
 * declaration order decides every icon and text.
 */
package app.symptoms;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SymptomType {
    TROUBLE_WALKING_OR_TALKING,
    GRAY_OR_BLUISH_LIPS_OR_FINGERNAILS,
    HARD_TO_WAKE_SLEEP_OR_CONFUSED,
    BREATHING_IS_HARD_AND_FAST,
    MEDICINE_IS_NOT_HELPING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
