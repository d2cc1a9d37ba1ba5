// Alias: the name decompiled code gives kotlin.jvm.internal.Lambda, the base of its lambda classes.
package intrinsics;

@SuppressWarnings("rawtypes")
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    protected Lambda(int arity) { super(arity); }
}
