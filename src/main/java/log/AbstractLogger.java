/*
 * Base class for level-filtered logging. The convenience methods all route through log, which
 * calls the subclass's write only when the configured level is at or below the message level.
 */
package log;

import A8.Intrinsics;

import z8.Function0;

public abstract class AbstractLogger {
    private LogLevel level;

    public AbstractLogger(LogLevel level) {
        Intrinsics.i(level, "level");
        this.level = level;
    }

    public final void debug(String msg) {
        Intrinsics.i(msg, "msg");
        log(LogLevel.DEBUG, msg);
    }

    public final void error(String msg) {
        Intrinsics.i(msg, "msg");
        log(LogLevel.ERROR, msg);
    }

    public final void info(String msg) {
        Intrinsics.i(msg, "msg");
        log(LogLevel.INFO, msg);
    }

    public final boolean isEnabled(LogLevel lvl) {
        Intrinsics.i(lvl, "lvl");
        // Comparison uses enum declaration order, so a logger at INFO enables INFO, WARNING and
        // ERROR but not DEBUG.
        return this.level.compareTo(lvl) <= 0;
    }

    public final void log(LogLevel lvl, String msg) {
        Intrinsics.i(lvl, "lvl");
        Intrinsics.i(msg, "msg");
        if (isEnabled(lvl)) {
            write(lvl, msg);
        }
    }

    public final void logLazy(LogLevel lvl, Function0 msg) {
        Intrinsics.i(lvl, "lvl");
        Intrinsics.i(msg, "msg");
        if (isEnabled(lvl)) {
            // The supplier runs only when the level is enabled, so any cost of building the
            // message is skipped otherwise. Its result is cast to String.
            write(lvl, (String) msg.invoke());
        }
    }

    public final void warn(String msg) {
        Intrinsics.i(msg, "msg");
        log(LogLevel.WARNING, msg);
    }

    public abstract void write(LogLevel level, String msg);
}
