// Alias: the shortened name raldetia's decompiled screen gives the ScopeUpdateScope l_2.z() hands back (X0_2).
package T;

public interface ScopeUpdateScope {
    void a(z8.p_2 block);
    void updateScope(functions.Function2 block);
}
