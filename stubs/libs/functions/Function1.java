// Alias: the name decompiled code gives kotlin.jvm.functions.Function1.
package functions;

@SuppressWarnings("rawtypes")
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
