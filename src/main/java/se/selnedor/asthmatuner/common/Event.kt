package se.selnedor.asthmatuner.common

open class Event<T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * Content is returned on the first call only. Later calls get null, while peekContent always
     * returns it.
     */
    fun getContentIfNotHandled(): T?  = if (hasBeenHandled) null
    else {
        hasBeenHandled = true
        content
    }

    fun peekContent(): T = content

    /** [getContentIfNotHandled] read as a property, as the screens read it. */
    val contentIfNotHandled: T? @JvmName("contentIfNotHandledValue") get() = getContentIfNotHandled()
}
