package s3

private val TAG = Logger.tagWithPrefix("InputMerger")

/**
 * Constructs an instance of an [InputMerger] from its class name.
 *
 * @param className The fully qualified name of an [InputMerger] class.
 * @return A new instance of the given class, or `null` if the class fails to instantiate.
 */
fun createInputMerger(className: String): InputMerger? {
    // Needs a public no-argument constructor; a missing class, a failing constructor or a class
    // that is not an InputMerger all give null.
    return try {
        val clazz = Class.forName(className)
        clazz.getDeclaredConstructor().newInstance() as InputMerger
    } catch (e: Exception) {
        Logger.get().error(TAG, "Trouble instantiating $className", e)
        null
    }
}
