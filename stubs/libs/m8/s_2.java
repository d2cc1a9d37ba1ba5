// Alias: the shortened name the past inhalation results' decompiled code calls (kotlin's emptyList).
package m8;

public final class s_2 {
    public static <T> java.util.List<T> m() { return kotlin.collections.CollectionsKt.emptyList(); }
}
