// Alias: the name the COPD screens' decompiled code gives kotlin.jvm.functions.Function0.
package z8;

public interface Function0<R> extends functions.Action0<R> {
}
