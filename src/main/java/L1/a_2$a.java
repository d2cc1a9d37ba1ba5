/*
 * Default-value factory for the lifecycle-owner composition local: invoking it always throws, so
 * reading that local with no provided owner fails.
 */
package L1;

import A8.Lambda;

import androidx.lifecycle.LifecycleOwner;

import z8.Function0;

final class a_2$a extends Lambda implements Function0 {
    public static final a_2$a x = new a_2$a();

    a_2$a() {
        super(0);
    }

    @Override
    public final LifecycleOwner invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
