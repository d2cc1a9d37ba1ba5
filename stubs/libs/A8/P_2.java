// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package A8;

/** kotlin.jvm.internal.Reflection. */
public final class P_2 {
    public static kotlin.reflect.KClass b(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
