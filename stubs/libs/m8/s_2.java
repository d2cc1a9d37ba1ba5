// Alias: the shortened name the COPD check's decompiled data card calls for kotlin.collections.CollectionsKt; hands it on.
package m8;

public final class s_2 {
    /** listOf. */
    @SafeVarargs
    public static <T> java.util.List<T> p(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
}
