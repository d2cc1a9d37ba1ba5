// Alias: the name the COPD screens' decompiled code gives kotlin.jvm.functions.Function0.
package z8;

@SuppressWarnings("rawtypes")
public interface Function0 extends functions.Action0 {
}
