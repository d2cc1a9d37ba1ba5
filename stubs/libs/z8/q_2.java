// Alias: the shortened name decompiled code gives kotlin.jvm.functions.Function3, as its composable lambdas (the past inhalation results' items, the COPD recommendation's sheets) implement it.
package z8;

public interface q_2 extends Function3 {
}
