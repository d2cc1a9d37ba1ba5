// Alias: the name the COPD screens' decompiled code gives kotlin.jvm.functions.Function1.
package z8;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
