/*
 * Wraps a Kotlin Function1 as an androidx.lifecycle Observer, calling it with each value passed to
 * onChanged; equality and hash code follow the wrapped function.
 */
package se.selnedor.asthmatuner.view.obtarix.aap;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
	private final Function1 function;

	FunctionObserver(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final boolean equals(Object other) {
		// Equal only to another Observer that is also a FunctionAdapter wrapping an equal
		// function, so a new wrapper of the same function matches an earlier one.
		return ((other instanceof Observer) && (other instanceof FunctionAdapter)) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
	}

	@Override
	public final Function getFunctionDelegate() {
		return function;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}

	@Override
	public final void onChanged(Object obj) {
		function.invoke(obj);
	}
}
