// Alias: the name the inhalation screens' decompiled compose code gives ComposeUiNode; hands each member on (F0's alias).
package app.layout.measure;

public final class ComposeUiNode {
    public static final Companion Companion = new Companion();

    /** ComposeUiNode.Companion. */
    public static final class Companion {
        private static final F0.ComposeUiNode.Companion node = F0.ComposeUiNode.Companion;
        /**
         * Unlike the library's Kotlin function types, this returns a new functions.Function0 or
         * functions.Function2 wrapper on each call.
         */
        public functions.Function0 getConstructor() { kotlin.jvm.functions.Function0 constructor = node.getConstructor(); return constructor::invoke; }
        public kotlin.jvm.functions.Function2 getSetMeasurePolicy() { return node.getSetMeasurePolicy(); }
        public kotlin.jvm.functions.Function2 getSetResolvedCompositionLocals() { return node.getSetResolvedCompositionLocals(); }
        public functions.Function2 getSetCompositeKeyHash() { kotlin.jvm.functions.Function2 set = node.getSetCompositeKeyHash(); return set::invoke; }
        public kotlin.jvm.functions.Function2 getSetModifier() { return node.getSetModifier(); }
    }
}
