package app.copd.pastchecks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * View type for past checks screen.
 */
enum CopdPastCheckType {
   /**
    * Declaration order fixes each ordinal, so reordering the constants changes their ordinal()
    * values.
    */
   PAST_CHECK_WITH_DATE,
   PAST_CHECK;

   private static final EnumEntries<CopdPastCheckType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
