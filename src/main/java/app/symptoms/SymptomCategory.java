/*
 * Enumerates three symptom categories, and ENTRIES keeps them in declaration order.
 */
package app.symptoms;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SymptomCategory {
    DAYTIME_SYMPTOMS,
    NIGHTTIME_SYMPTOMS,
    ACTIVITY_LIMITATIONS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
