/*
 * Four clinic message kinds: plain message or video, each with or without warning.
 */
package clinic;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ClinicMessageType {
    MESSAGE,
    MESSAGE_WITH_WARNING,
    VIDEO,
    VIDEO_WITH_WARNING;

    private static final EnumEntries<ClinicMessageType> entries = EnumEntriesKt.enumEntries(values());
}
