// Alias: the name the inhalation training's decompiled code gives kotlin.jvm.functions.Function0 (z8's Function0 is one).
package functions;

@SuppressWarnings("rawtypes")
public interface Action0 extends kotlin.jvm.functions.Function0 {
}
