// Alias: the shortened name the COPD recommendation's decompiled compose code gives its sheets' content lambdas (Function3).
package z8;

public interface q_2 extends Function3 {
}
