// Alias: the shortened name decompiled code gives kotlin.jvm.functions.Function1.
package z8;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
