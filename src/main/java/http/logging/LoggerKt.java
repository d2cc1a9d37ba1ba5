/*
 * Factory that returns a Logger which forwards each message to a delegate obtained from
 * LoggerFactory.
 */
package http.logging;

import A8.Intrinsics;

import Va.LoggerFactory;

public abstract class LoggerKt {
    public static final Logger createLogger(Logger.Companion companion) {
        Intrinsics.i(companion, "<this>");
        // A new instance is built on every call; nothing is cached.
        return new MyLogger();
    }

    // Forwards every message to the logger obtained from LoggerFactory.
    private static final class MyLogger implements Logger {
        private final Va.Logger logger;

        MyLogger() {
            // The delegate is looked up once per instance and reused for every log call.
            Va.Logger delegate = LoggerFactory.i(F7.a_2.class);
            Intrinsics.f(delegate);
            this.logger = delegate;
        }

        @Override // http.logging.Logger
        public void log(String message) {
            Intrinsics.i(message, "message");
            this.logger.a(message);
        }
    }
}
