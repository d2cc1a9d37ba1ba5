/*
 * Holds one composable lambda wrapping Content.instance, created when the class loads and returned
 * by getContent for reuse.
 */
package app.ui.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class SpinnerSingletons {
    public static final SpinnerSingletons instance = new SpinnerSingletons();
    public static Function3 content = ComposableLambdaKt.composableLambdaInstance(-233081165, false, Content.instance);

    public final Function3 getContent() {
        return content;
    }
}
