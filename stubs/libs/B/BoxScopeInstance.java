// Alias: the name the prepare-inhaler screen's decompiled compose code gives BoxScopeInstance, which it takes and leaves unused.
package B;

public final class BoxScopeInstance {
    public static final BoxScopeInstance a = new BoxScopeInstance();
}
