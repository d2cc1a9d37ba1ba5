// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.RowScopeInstance, as the code takes it for RowScope's weight. */
public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();
}
