// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.foundation.layout;

/** BoxScopeInstance (a B.c_2). */
public final class d_2 implements B.c_2 {
    public static final d_2 a = new d_2();
    @Override public androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) { return BoxScopeInstance.INSTANCE.align(modifier, alignment); }
}
