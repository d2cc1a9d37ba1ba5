/*
 * Singleton holding the fixed navigation route name for this screen.
 */
package view.pelrovio;

public final class PelroVioRoute {
    public static final PelroVioRoute INSTANCE = new PelroVioRoute();

    private PelroVioRoute() {
    }

    public String getRoute() {
        return "master_medications_route";
    }
}
