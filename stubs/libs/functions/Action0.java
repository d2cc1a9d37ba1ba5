// Alias: the name the inhalation training's decompiled code gives kotlin.jvm.functions.Function0 (z8's Function0 is one).
package functions;

public interface Action0<R> extends kotlin.jvm.functions.Function0<R> {
}
