// Alias: the name the inhalation screens' decompiled compose code gives foundation's RowScopeInstance.
package layout;

public final class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();
}
