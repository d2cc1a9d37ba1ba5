package lanleren;

/** Navigation route of the edit medications screen. */
public final class LanleRenRoute {
    public static final LanleRenRoute INSTANCE = new LanleRenRoute();
    private LanleRenRoute() {}
    /**
     * Fixed route key; anything that navigates here must use the same string.
     */
    public String route() { return "edit_medications_route"; }
}
