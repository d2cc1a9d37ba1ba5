// Alias: the shortened name decompiled compose code gives RowScopeInstance.
package B;

public final class S_2 implements Q_2 {
    public static final S_2 a = new S_2();
}
