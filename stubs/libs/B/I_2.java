// Alias: the shortened name decompiled compose code gives PaddingValues, which it imports and calls nothing of.
package B;

public final class I_2 {
}
