package annotations

/**
 * Marks the network interface and the older MemoryCache accessors; it carries no behaviour.
 */
annotation class SerializerAnnotation
