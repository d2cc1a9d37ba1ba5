// Alias: the shortened name HelpViewModel gives kotlin's collection helpers (emptyList()).
package collections;

public final class CollectionUtilsKt {
    public static <T> java.util.List<T> emptyList() { return kotlin.collections.CollectionsKt.emptyList(); }
    public static <T> T first(java.util.List<? extends T> list) { return kotlin.collections.CollectionsKt.first(list); }
    public static <T> java.util.List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
