// Alias: the name the COPD check's decompiled compose code gives foundation's BoxScopeInstance, which it takes and leaves unused.
package B;

public final class BoxScopeInstance {
    public static final BoxScopeInstance a = new BoxScopeInstance();
    public static final BoxScopeInstance INSTANCE = a;
}
