// Alias: the shortened name decompiled code gives kotlin.jvm.functions.Function0.
package z8;

public interface a_2 extends Function0 {
}
