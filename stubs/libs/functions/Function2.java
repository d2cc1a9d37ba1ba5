// Alias: the shortened name the help screen's decompiled compose code gives kotlin's Function2.
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
