// Alias: the name the COPD plan's decompiled code gives kotlin.jvm.internal.Intrinsics; hands each member on.
package intrinsics;

public final class Intrinsics {
    public static void i(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static boolean areEqual(Object a, Object b) { return kotlin.jvm.internal.Intrinsics.areEqual(a, b); }
    public static boolean d(Object a, Object b) { return areEqual(a, b); }
    public static void f(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNullParameter(Object value, String name) { i(value, name); }
}
