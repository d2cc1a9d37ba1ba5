// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.ColumnScopeInstance, which the code takes and leaves unused. */
public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();
    public static final ColumnScopeInstance a = INSTANCE;
}
