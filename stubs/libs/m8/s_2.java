// Alias: the shortened name decompiled code calls for kotlin.collections.CollectionsKt (the COPD check's data card, the past inhalation results); hands each member on.
package m8;

public final class s_2 {
    /** listOf. */
    @SafeVarargs
    public static <T> java.util.List<T> p(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    /** emptyList. */
    public static <T> java.util.List<T> m() { return kotlin.collections.CollectionsKt.emptyList(); }
}
