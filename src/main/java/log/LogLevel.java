/*
 * Severity levels in ascending order; AbstractLogger filters messages by comparing positions in
 * this order.
 */
package log;

import t8.EnumEntries;
import t8.EnumEntriesKt;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
