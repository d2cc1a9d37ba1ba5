// Alias: the name the inhaler technique's decompiled steps give foundation's ColumnScopeInstance (ColumnScope hands it on).
package column;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();
}
