/*
 * Abstract coroutine context element whose subclasses all register under the one shared ScreenTag
 * key, so a context holds at most one screen element; the marker constructor just delegates.
 */
package app.base;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseScreen extends AbstractCoroutineContextElement implements CoroutineContext.Element {

    public static final ScreenTag tag = new ScreenTag(null);

    protected BaseScreen() {
        super(tag);
    }

    public static final class ScreenTag implements CoroutineContext.Key {

        public ScreenTag(DefaultConstructorMarker marker) {
            this();
        }

        private ScreenTag() {
        }
    }
}
