// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.foundation.layout;

/** BoxScopeInstance, which the code takes and leaves unused. */
public final class d_2 {
    public static final d_2 a = new d_2();
}
