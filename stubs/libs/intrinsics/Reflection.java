// Alias: the name the COPD plan's decompiled code gives kotlin.jvm.internal.Reflection; hands each member on.
package intrinsics;

public final class Reflection {
    public static kotlin.reflect.KClass b(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
