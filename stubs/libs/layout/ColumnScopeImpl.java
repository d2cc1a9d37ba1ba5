// Alias: the name the inhalation training's decompiled compose code gives foundation's ColumnScopeInstance.
package layout;

public final class ColumnScopeImpl {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();
}
