/*
 * Holds the single composable wrapper around VerticalScrollLambda1, keyed with the same value its
 * trace event uses, and exposes it through getLambda1 on INSTANCE.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: VerticalScroll.kt */
public final class VerticalScrollLambdas {
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1319727889, false, VerticalScrollLambda1.INSTANCE);
    public static final VerticalScrollLambdas INSTANCE = new VerticalScrollLambdas();

    public final Function2 getLambda1() {
        return lambda1;
    }
}
