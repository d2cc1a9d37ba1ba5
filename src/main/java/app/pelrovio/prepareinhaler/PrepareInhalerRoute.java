/*
 * Singleton whose getRoute always returns one constant route string for the prepare-inhaler
 * screen.
 */
package app.pelrovio.prepareinhaler;

public final class PrepareInhalerRoute {
    public static final PrepareInhalerRoute INSTANCE = new PrepareInhalerRoute();

    private PrepareInhalerRoute() {
    }

    public String getRoute() {
        return "prepare_inhaler_route";
    }
}
