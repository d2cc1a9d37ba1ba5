// Alias: the name the COPD plan's decompiled code gives kotlin.jvm.functions.Function0.
package functions;

@SuppressWarnings("rawtypes")
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
