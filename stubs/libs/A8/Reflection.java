// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package A8;

public final class Reflection {
    public static kotlin.reflect.KClass getOrCreateKotlinClass(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
    public static kotlin.reflect.KClass b(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
