// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.RowScopeInstance, as the code takes it for Q_2's weight. */
public final class S_2 {
// Alias: the shortened name decompiled compose code gives RowScopeInstance.
package B;

public final class S_2 implements Q_2 {
    public static final S_2 a = new S_2();
}
