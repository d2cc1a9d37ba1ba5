// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.foundation.layout;

/** BoxKt. */
public final class b_2 {
    public static D0.F_2 h(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) { return new D0.F_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)); }
}
