// Alias: the name the inhalation training's decompiled compose code gives ComposeUiNode's companion; hands each member on.
package node;

public final class UiNode {
    public static final Setters SETTERS = new Setters();

    /** ComposeUiNode.Companion. */
    public static final class Setters {
        /**
         * factory and setKeyHash give a method-reference wrapper, not the library's function
         * itself.
         */
        public functions.Action0 factory() { kotlin.jvm.functions.Function0 constructor = F0.ComposeUiNode.Companion.getConstructor(); return constructor::invoke; }
        public kotlin.jvm.functions.Function2 setMeasurePolicy() { return F0.ComposeUiNode.Companion.getSetMeasurePolicy(); }
        public kotlin.jvm.functions.Function2 setLocals() { return F0.ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
        public functions.Action2 setKeyHash() { kotlin.jvm.functions.Function2 set = F0.ComposeUiNode.Companion.getSetCompositeKeyHash(); return set::invoke; }
        public kotlin.jvm.functions.Function2 setModifier() { return F0.ComposeUiNode.Companion.getSetModifier(); }
    }
}
