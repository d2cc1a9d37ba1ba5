// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package F0;

public final class ComposeUiNode {
    public static final Companion Companion = new Companion();
    public static final Companion a_5 = Companion;

    public static final class Companion {
        private static final androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
        public kotlin.jvm.functions.Function0 getConstructor() { return node.getConstructor(); }
        public kotlin.jvm.functions.Function2 getSetMeasurePolicy() { return node.getSetMeasurePolicy(); }
        public kotlin.jvm.functions.Function2 getSetResolvedCompositionLocals() { return node.getSetResolvedCompositionLocals(); }
        public kotlin.jvm.functions.Function2 getSetCompositeKeyHash() { return node.getSetCompositeKeyHash(); }
        public kotlin.jvm.functions.Function2 getSetModifier() { return node.getSetModifier(); }
        public z8.Function0 a() { kotlin.jvm.functions.Function0 constructor = getConstructor(); return constructor::invoke; }
        public kotlin.jvm.functions.Function2 e() { return getSetMeasurePolicy(); }
        public kotlin.jvm.functions.Function2 g() { return getSetResolvedCompositionLocals(); }
        @SuppressWarnings("unchecked") public z8.Function2 b() { kotlin.jvm.functions.Function2 set = getSetCompositeKeyHash(); return set::invoke; }
        public kotlin.jvm.functions.Function2 f() { return getSetModifier(); }
    }
}
