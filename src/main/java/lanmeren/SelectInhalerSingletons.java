/*
 * Holds one q_2, built once by c_2.c from ItemContent.INSTANCE under key -1570135799, and returns
 * it through getLambda_1.
 */
package lanmeren;

import b0.c_2;

import z8.q_2;

public final class SelectInhalerSingletons {
    public static final SelectInhalerSingletons INSTANCE = new SelectInhalerSingletons();

    public static q_2 lambda1 = c_2.c(-1570135799, false, ItemContent.INSTANCE);

    public final q_2 getLambda_1() {
        return lambda1;
    }
}
