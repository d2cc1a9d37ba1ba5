// Alias: the shortened name the help screen's and the inhalation training's decompiled compose code give kotlin.Unit, which
// their lambdas and helpers return (nothing reads the value).
package events;

public final class EventPayload {
    public static final EventPayload INSTANCE = new EventPayload();

    private EventPayload() {
    }
}
