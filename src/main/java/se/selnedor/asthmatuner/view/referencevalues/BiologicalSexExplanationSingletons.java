/*
 * Holds one shared composable lambda that wraps BiologicalSexExplanationContent, exposed through
 * getSheetContent for the bottom sheet.
 */
package se.selnedor.asthmatuner.view.referencevalues;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class BiologicalSexExplanationSingletons {
    public static final BiologicalSexExplanationSingletons INSTANCE = new BiologicalSexExplanationSingletons();

    /**
     * Created once when the class loads, so every caller shares the same lambda.
     */
    public static Function2 sheetContent = ComposableLambdaKt.composableLambdaInstance(-182265487, false, BiologicalSexExplanationContent.INSTANCE);

    public final Function2 getSheetContent() {
        return sheetContent;
    }
}
