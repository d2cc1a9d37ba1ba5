// Alias: the name decompiled code gives kotlin.Unit, as its lambdas and helpers return it (nothing reads the value).
package base;

public final class EventPayload {
    public static final EventPayload INSTANCE = new EventPayload();

    private EventPayload() {
    }
}
