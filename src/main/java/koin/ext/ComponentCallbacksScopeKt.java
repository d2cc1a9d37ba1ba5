package koin.ext;

import jvm.Intrinsics;

import context.GlobalContext;

import component.KoinComponent;

import scope.Scope;

import android.content.ComponentCallbacks;

/**
 * Returns the root Koin scope for ComponentCallbacks
 * like Activity, Fragment or Service
 */
public abstract class ComponentCallbacksScopeKt {
	/**
	 * @return the root scope of the component's own Koin, or of the global Koin context
	 */
	public static final Scope scopeOf(ComponentCallbacks componentCallbacks) {
		Intrinsics.checkNotNullParameter(componentCallbacks, "<this>");
		// A component that is a KoinComponent uses its own Koin's root scope. Any other component
		// gets the root scope of the global context.
		return componentCallbacks instanceof KoinComponent
				? ((KoinComponent) componentCallbacks).getKoin().getScopeRegistry().getRootScope()
				: GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
	}
}
