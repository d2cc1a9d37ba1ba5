/*
 * Holds five shared composable lambda instances for the help screen, each wrapping one
 * HelpScreenLambda singleton under a fixed key. Each key is the same number that lambda passes to
 * traceEventStart, which ties the trace events to the matching registration. The getters return
 * whatever the public static fields hold at the time of the call. Because the fields are not
 * final, a reassignment is seen by every later getter call.
 */
package help.screen;

import lambdas.ComposableLambdaKt;

import functions.Function2;

public final class HelpScreenComposableSingletons {
	public static final HelpScreenComposableSingletons INSTANCE = new HelpScreenComposableSingletons();

	public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-129232626, false, HelpScreenLambda1.INSTANCE);

	public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-940430985, false, HelpScreenLambda2.INSTANCE);

	public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-771287210, false, HelpScreenLambda3.INSTANCE);

	public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(1011602643, false, HelpScreenLambda4.INSTANCE);

	public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-602143435, false, HelpScreenLambda5.INSTANCE);

	public final Function2 getLambda1() {
		return lambda1;
	}

	public final Function2 getLambda2() {
		return lambda2;
	}

	public final Function2 getLambda3() {
		return lambda3;
	}

	public final Function2 getLambda4() {
		return lambda4;
	}

	public final Function2 getLambda5() {
		return lambda5;
	}
}
