// Alias: the shortened name decompiled code gives kotlin.jvm.functions.Function4, as its composable lambdas implement it.
package z8;

public interface r_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
