// Stand-in: paging-compose's itemKey (see b_2.kt): an item's key, or a placeholder's own key while it isn't loaded.
@file:JvmName("a_2")

package Z2

fun <T : Any> a(items: b_2<T>, key: (T) -> Any): (Int) -> Any = { index -> items.peek(index)?.let(key) ?: "placeholder $index" }
