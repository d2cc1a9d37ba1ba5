// Alias: the shortened name the help screen's decompiled code calls; hands each member on to the served class.
package m8;

/** kotlin.collections.CollectionsKt. */
public final class CollectionsKt {
    public static <T> java.util.List<T> listOf(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
