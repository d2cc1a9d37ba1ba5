// Alias: the name the inhalation training's decompiled code gives kotlin.jvm.functions.Function2.
package functions;

@SuppressWarnings("rawtypes")
public interface Action2 extends kotlin.jvm.functions.Function2 {
}
