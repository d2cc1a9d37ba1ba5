package app.base;

import api.ScreenApi;

import context.BaseElement;
import context.ElementContext;

import internal.ConstructorMarker;

public abstract class BaseScreen extends BaseElement implements ScreenApi {

    public static final ScreenTag tag = new ScreenTag(null);

    protected BaseScreen() {
        super(null);
    }

    public static final class ScreenTag implements ElementContext.Tag {

        /**
         * The marker argument is ignored; this constructor only opens the private one. The shared
         * tag instance uses it.
         */
        public ScreenTag(ConstructorMarker marker) {
            this();
        }

        private ScreenTag() {
        }
    }
}
