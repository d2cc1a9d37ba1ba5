/*
 * Exposes one fixed route string through a single shared instance.
 */
package lanmeren;

public final class LanmeRenRoute {
    public static final LanmeRenRoute INSTANCE = new LanmeRenRoute();

    private LanmeRenRoute() {
    }

    public String getRoute() {
        return "inhalation_preparation_route";
    }
}
