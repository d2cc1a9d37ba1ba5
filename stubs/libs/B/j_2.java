// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.ColumnScopeInstance. */
public final class j_2 implements i_2 {
    public static final j_2 a = new j_2();
}
