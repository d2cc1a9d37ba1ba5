// Alias: the shortened name raldetia's decompiled screen gives the CompositionLocalMap l_2.G() hands back (x_2).
package T;

public interface CompositionLocalMap {
}
