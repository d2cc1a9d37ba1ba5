// Alias: the name the COPD plan's decompiled compose code gives ComposeUiNode; hands each member on (as F0's alias).
package node;

public final class ComposeUiNode {
    public static final Companion a_5 = new Companion();
    public static final Companion Companion = a_5;

    /** ComposeUiNode.Companion. */
    public static final class Companion {
        /**
         * a and b, with their getters, give a method-reference wrapper typed from package
         * functions, not the library's function itself.
         */
        public functions.Function0 a() { kotlin.jvm.functions.Function0 constructor = F0.ComposeUiNode.Companion.getConstructor(); return constructor::invoke; }
        public kotlin.jvm.functions.Function2 e() { return F0.ComposeUiNode.Companion.getSetMeasurePolicy(); }
        public kotlin.jvm.functions.Function2 g() { return F0.ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
        @SuppressWarnings("unchecked") public functions.Function2 b() { kotlin.jvm.functions.Function2 set = F0.ComposeUiNode.Companion.getSetCompositeKeyHash(); return set::invoke; }
        public kotlin.jvm.functions.Function2 getSetMeasurePolicy() { return e(); }
        public kotlin.jvm.functions.Function2 getSetResolvedCompositionLocals() { return g(); }
        public kotlin.jvm.functions.Function2 getSetModifier() { return f(); }
        public kotlin.jvm.functions.Function2 f() { return F0.ComposeUiNode.Companion.getSetModifier(); }
        public functions.Function0 getConstructor() { return a(); }
        public functions.Function2 getSetCompositeKeyHash() { return b(); }
    }
}
