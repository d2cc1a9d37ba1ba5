// Alias: the shortened name the medications quiz's decompiled code calls (kotlin.collections' collectionSizeOrDefault).
package m8;

public final class CollectionsKt {
    public static int x(Iterable<?> iterable, int fallback) { return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : fallback; }
}
