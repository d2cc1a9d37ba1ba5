// Alias: the name the COPD plan's decompiled compose code gives foundation's ColumnScopeInstance.
package layout;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance a = new ColumnScopeInstance();
    public static final ColumnScopeInstance INSTANCE = a;
}
