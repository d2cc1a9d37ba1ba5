package util;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws NullPointerException naming the argument when it is null.
     */
    public static <T> T checkNotNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return reference;
    }
}
