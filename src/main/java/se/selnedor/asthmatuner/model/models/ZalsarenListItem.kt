package se.selnedor.asthmatuner.model.models

sealed class ZalsarenListItem {
    /**
     * Every ListHeader equals every other, because equals falls through to true.
     */
    class ListHeader: ZalsarenListItem()

    data class ListItem(
        val item: ZalsarenTestsContainer
    ): ZalsarenListItem()

    // Items of the same class are equal; list items additionally compare their test session ids
    override fun equals(other: Any?) = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        this is ListItem && other is ListItem -> this.item.testSessionId == other.item.testSessionId
        else -> true
    }

    /**
     * Hashing by class alone keeps equal items hashing alike, though all ListItems then share one
     * hash.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}
