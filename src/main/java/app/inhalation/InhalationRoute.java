/*
 * Singleton whose getRoute always returns the same fixed route string.
 */
package app.inhalation;

public final class InhalationRoute {
    public static final InhalationRoute INSTANCE = new InhalationRoute();

    private InhalationRoute() {
    }

    public String getRoute() {
        return "inhalation_route";
    }
}
