// Alias: the shortened name decompiled compose code gives ComposeUiNode; hands each member on to the served class.
package F0;

import androidx.compose.ui.node.ComposeUiNode;

public final class g_2 {
    public static final a_2 a_5 = new a_2();

    /** ComposeUiNode.Companion. */
    public static final class a_2 {
        public z8.a_2 a() { kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor(); return constructor::invoke; }
        public z8.Function2 b() { kotlin.jvm.functions.Function2 set = ComposeUiNode.Companion.getSetCompositeKeyHash(); return set::invoke; }
        public kotlin.jvm.functions.Function2 e() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }
        public kotlin.jvm.functions.Function2 f() { return ComposeUiNode.Companion.getSetModifier(); }
        public kotlin.jvm.functions.Function2 g() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
    }
}
