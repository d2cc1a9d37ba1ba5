package app.medications.quiz;

// Singleton route definition for medications quiz screen
public final class MedicationsQuizRoute {
    public static final MedicationsQuizRoute INSTANCE = new MedicationsQuizRoute();

    // Private constructor to prevent external instantiation (singleton)
    private MedicationsQuizRoute() {
    }

    // Returns the route identifier for navigation
    public String route() {
        // Fixed identifier, so every call returns the same string for navigation.
        return "medications_quiz_route";
    }
}
