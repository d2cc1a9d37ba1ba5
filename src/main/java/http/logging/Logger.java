/*
 * Single-method logging interface. The Companion instance is the receiver for the createLogger
 * factory.
 */
package http.logging;

public interface Logger {
    public static final Companion instance = Companion.INSTANCE;
    void log(String message);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
