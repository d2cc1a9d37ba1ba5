/*
 * Holds lambda1, built at class initialization from TestInstructionsContent.INSTANCE with
 * -761057927 and false; getLambda1 returns that field.
 */
package app.copd;

import b0.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class TestInstructionsViewSingletons {
    public static final TestInstructionsViewSingletons INSTANCE = new TestInstructionsViewSingletons();
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-761057927, false, TestInstructionsContent.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
