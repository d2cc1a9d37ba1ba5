/*
 * Singleton whose getRoute always returns one fixed navigation route string.
 */
package clinic;

public final class ClinicRoutes {
    public static final ClinicRoutes instance = new ClinicRoutes();

    private ClinicRoutes() {
    }

    public String getRoute() {
        return "clinic_invitation_route";
    }
}
