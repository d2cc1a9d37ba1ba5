// Alias: the shortened name decompiled code gives kotlin.jvm.internal.Lambda, which its lambda classes extend.
package A8;

public abstract class v_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected v_2(int arity) { super(arity); }
}
