// Alias: the shortened name HelpViewModel gives kotlin's collection helpers (emptyList()).
package collections;

public final class CollectionUtilsKt {
    public static <T> java.util.List<T> emptyList() { return kotlin.collections.CollectionsKt.emptyList(); }
}
