// Alias: the shortened name decompiled code gives kotlin.jvm.functions.Function3, as its composable item lambdas implement it.
package z8;

public interface q_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
