/*
 * Holds two composable lambdas, each created once when the class loads. Lambda2 wraps lambda1 in
 * the app theme, so lambda2 is the complete themed content.
 */
package exertion;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The first argument is the same key that Lambda1 passes to its trace event, so the two must
     * stay in step.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-995707583, false, ComposableSingletonsLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1524666091, false, ComposableSingletonsLambda2.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
