package app.pelrovio.prepareinhaler;

import b0.ComposableLambdaKt;

import z8.Function3;

/**
 * The key -675405621 is the same key SelectInhalerContent reports to tracing, so change both
 * together.
 */
public final class PrepareInhalerSingletons {
    public static final PrepareInhalerSingletons INSTANCE = new PrepareInhalerSingletons();

    // Composable content of the header item in the inhaler selection list.
    public static Function3 lambda1 = ComposableLambdaKt.c(-675405621, false, SelectInhalerContent.INSTANCE);

    /**
     * Returns the static field, which is built once when the class loads.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    /** The header item, under the name the selection grid reads it. */
    public final Function3 getTitleItem() {
        return lambda1;
    }
}
