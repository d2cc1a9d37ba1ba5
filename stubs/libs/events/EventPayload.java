// Alias: the shortened name the help screen's decompiled compose code gives kotlin.Unit, which its lambdas return.
package events;

public final class EventPayload {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
