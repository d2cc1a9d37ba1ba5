/*
 * A singleton that returns the same constant route string on every call.
 */
package app.copd;

public final class CopdTreatmentCheckRoute {
    public static final CopdTreatmentCheckRoute INSTANCE = new CopdTreatmentCheckRoute();

    private CopdTreatmentCheckRoute() {
    }

    public String getRoute() {
        return "copd_treatment_check_route";
    }
}
