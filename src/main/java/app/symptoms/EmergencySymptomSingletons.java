/*
 * Creates the card body once, at class initialisation, by wrapping CardContentLambda.INSTANCE;
 * getCardContent returns that shared Function3.
 */
package app.symptoms;

import b0.c_2;

import kotlin.jvm.functions.Function3;

public final class EmergencySymptomSingletons {
    public static final EmergencySymptomSingletons INSTANCE = new EmergencySymptomSingletons();
    public static Function3 cardContent = c_2.c(257528423, false, CardContentLambda.INSTANCE);

    public final Function3 getCardContent() {
        return cardContent;
    }
}
