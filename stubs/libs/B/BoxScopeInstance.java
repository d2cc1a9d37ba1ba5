// Alias: the name the COPD check's and the prepare-inhaler screen's decompiled compose code give foundation's BoxScopeInstance, which they take and leave unused.
package B;

public final class BoxScopeInstance {
    public static final BoxScopeInstance a = new BoxScopeInstance();
    public static final BoxScopeInstance INSTANCE = a;
}
