/*
 * Holds one shared composable wrapper for each of the thirteen SpirometerLambda classes and
 * exposes them through getters on a single INSTANCE. Each field wraps the matching INSTANCE with
 * composableLambdaInstance, under the same key that its invoke passes to traceEventStart, so each
 * key stays paired with its body. Function2 fields hold lambdas that take a composer and flags.
 * Function3 fields also take a ColumnScope receiver.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: SpirometerStates.kt */
public final class SpirometerStateLambdas {
    /**
     * The fields are public, static and not final, so an assignment anywhere replaces what the
     * matching getter returns.
     */
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1341425067, false, SpirometerLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(560491991, false, SpirometerLambda2.INSTANCE);
    /**
     * SpirometerLambda4 reads lambda3 through getLambda3 and uses it as the spinner slot for the
     * connecting view.
     */
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(2101606534, false, SpirometerLambda3.INSTANCE);
    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(1878847598, false, SpirometerLambda4.INSTANCE);
    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(756164981, false, SpirometerLambda5.INSTANCE);
    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(914454530, false, SpirometerLambda6.INSTANCE);
    public static Function3 lambda7 = ComposableLambdaKt.composableLambdaInstance(-1309844515, false, SpirometerLambda7.INSTANCE);
    public static Function3 lambda8 = ComposableLambdaKt.composableLambdaInstance(-129551139, false, SpirometerLambda8.INSTANCE);
    public static Function2 lambda9 = ComposableLambdaKt.composableLambdaInstance(-910686123, false, SpirometerLambda9.INSTANCE);
    public static Function3 lambda10 = ComposableLambdaKt.composableLambdaInstance(82024962, false, SpirometerLambda10.INSTANCE);
    public static Function3 lambda11 = ComposableLambdaKt.composableLambdaInstance(1254047882, false, SpirometerLambda11.INSTANCE);
    public static Function3 lambda12 = ComposableLambdaKt.composableLambdaInstance(-237462855, false, SpirometerLambda12.INSTANCE);
    public static Function3 lambda13 = ComposableLambdaKt.composableLambdaInstance(-853799560, false, SpirometerLambda13.INSTANCE);
    /**
     * INSTANCE is declared after the lambda fields, so static initialization fills all thirteen
     * fields before the instance exists.
     */
    public static final SpirometerStateLambdas INSTANCE = new SpirometerStateLambdas();

    /**
     * Each getter returns the static field's current value and does no caching of its own.
     */
    public final Function3 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }

    public final Function2 getLambda5() {
        return lambda5;
    }

    public final Function2 getLambda6() {
        return lambda6;
    }

    public final Function3 getLambda7() {
        return lambda7;
    }

    public final Function3 getLambda8() {
        return lambda8;
    }

    public final Function2 getLambda9() {
        return lambda9;
    }

    public final Function3 getLambda10() {
        return lambda10;
    }

    public final Function3 getLambda11() {
        return lambda11;
    }

    public final Function3 getLambda12() {
        return lambda12;
    }

    public final Function3 getLambda13() {
        return lambda13;
    }
}
