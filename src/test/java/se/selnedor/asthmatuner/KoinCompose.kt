package se.selnedor.asthmatuner

import androidx.compose.runtime.CompositionLocal
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * koin-compose keeps the first Koin it meets as the composables' default; each test's Application
 * starts a new one, so a test calls this first to make the default read the current one again.
 */
@OptIn(KoinInternalApi::class)
fun composeReadsCurrentKoin() {
    val holder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
    val field = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
    val locals = Class.forName("org.koin.compose.KoinApplicationKt")
    fun reset(name: String, value: () -> Any) =
        field.set(locals.getMethod("get$name").invoke(null), holder.newInstance(value))
    reset("LocalKoinApplication") { GlobalContext.get() }
    reset("LocalKoinScope") { GlobalContext.get().scopeRegistry.rootScope }
}
