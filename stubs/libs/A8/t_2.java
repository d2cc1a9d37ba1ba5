// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package A8;

/** kotlin.jvm.internal.Intrinsics. */
public final class t_2 {
    public static void i(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean d(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
}
