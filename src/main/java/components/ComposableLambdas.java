package components;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Hands a composable lambda on to a Java composable as the function object it is. A compose lambda
 * object is every FunctionN at once, and a Kotlin cast to a function type checks the first arity
 * it finds, so the cast is made here.
 */
final class ComposableLambdas {
    private ComposableLambdas() {
    }

    static Function2 function2(Object lambda) {
        return (Function2) lambda;
    }

    static Function3 function3(Object lambda) {
        return (Function3) lambda;
    }
}
