/*
 * Exposes System.nanoTime through one shared instance, for measuring elapsed time only.
 */
package app.time;

public final class MonotonicClock {

    public static final MonotonicClock instance = new MonotonicClock();

    private MonotonicClock() {
    }

    public final long nanoTime() {
        return System.nanoTime();
    }
}
