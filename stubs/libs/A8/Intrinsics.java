// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package A8;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static void i(Object value, String name) { checkNotNullParameter(value, name); }
    public static boolean d(Object a, Object b) { return areEqual(a, b); }
    public static void h(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void f(Object value) { checkNotNull(value); }
}
