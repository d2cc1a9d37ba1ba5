package clinic;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * Each field wraps a singleton lambda once, so every caller shares the same instance instead of
 * creating new ones.
 */
public final class ClinicMessageComposables {
    public static final ClinicMessageComposables instance = new ClinicMessageComposables();
    public static Function3 clinicMessageLambda1 = ComposableLambdaKt.composableLambdaInstance(-1117014321, false, ClinicMessageLambda1.instance);
    public static Function3 clinicMessageLambda2 = ComposableLambdaKt.composableLambdaInstance(662905606, false, ClinicMessageLambda2.instance);

    public final Function3 getClinicMessageLambda1() {
        return clinicMessageLambda1;
    }

    public final Function3 getClinicMessageLambda2() {
        return clinicMessageLambda2;
    }

    /** The same instance under the name the clinic message list reads. */
    public static final ClinicMessageComposables INSTANCE = instance;

    /** The spinner row above the list while it loads. */
    public final Function3 getLoadingHeader() {
        return clinicMessageLambda1;
    }

    /** The spinner row below the list while more load. */
    public final Function3 getLoadingFooter() {
        return clinicMessageLambda2;
    }
}
