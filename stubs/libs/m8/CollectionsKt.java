// Alias: the shortened name the help screen's and the medications quiz's decompiled code call; hands each member on to the served class.
package m8;

/** kotlin.collections.CollectionsKt. */
public final class CollectionsKt {
    public static <T> java.util.List<T> listOf(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    /** collectionSizeOrDefault. */
    public static int x(Iterable<?> iterable, int fallback) { return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : fallback; }
    /** throwIndexOverflow. */
    public static void w() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
    public static <T> java.util.List<T> emptyList() { return kotlin.collections.CollectionsKt.emptyList(); }
}
