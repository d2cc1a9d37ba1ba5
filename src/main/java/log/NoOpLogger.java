/*
 * Logger that discards everything. Level NONE filters out every other level, and write ignores
 * whatever still reaches it.
 */
package log;

import A8.Intrinsics;

public final class NoOpLogger extends AbstractLogger {
    public NoOpLogger() {
        super(LogLevel.NONE);
    }

    @Override // log.AbstractLogger
    public void write(LogLevel level, String msg) {
        Intrinsics.i(level, "level");
        Intrinsics.i(msg, "msg");
    }
}
