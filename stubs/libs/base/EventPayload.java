// Alias: the shortened name the inhaler technique screens' decompiled lambdas return; kotlin.Unit's place.
package base;

/** The value the decompiled event lambdas return. */
public final class EventPayload {
    public static final EventPayload INSTANCE = new EventPayload();

    private EventPayload() {
    }
}
