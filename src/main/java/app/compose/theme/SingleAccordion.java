package app.compose.theme;

/** The theme's single accordion (Accordions holds it), under the name the COPD contact screens give it. */
public final class SingleAccordion {
    public static final app.compose.components.SingleAccordion singleAccordion = Accordions.getSingleAccordion();

    private SingleAccordion() {
    }

    public static app.compose.components.SingleAccordion getSingleAccordion() {
        return singleAccordion;
    }
}
