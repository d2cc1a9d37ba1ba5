/*
 * Builds Handler objects, preferring asynchronous ones found by reflection according to the SDK
 * level, and wraps handlers as coroutine dispatchers. The shared mainDispatcher is created once,
 * when the class initialises, by passing the main looper to createHandler. It stays null if that
 * creation throws, so callers must handle a missing dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class MainThreadHandler {
    companion object {
        @JvmField
        val mainDispatcher: HandlerDispatcher? =
            runCatching {
                createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
            }.getOrNull()

        @Volatile
        private var choreographer: Choreographer? = null

        // Prefers an asynchronous handler and falls back to a plain one where it cannot be created
        @JvmStatic
        fun createHandler(looper: Looper, canInvokeClinit: Boolean): Handler {
            return if (canInvokeClinit) {
                // From API 28 the static createAsync factory is looked up and invoked with a null
                // receiver, and any reflection failure here propagates to the caller.
                if (Build.VERSION.SDK_INT >= 28) {
                    val factory =
                        Handler::class.java.getDeclaredMethod(
                            "createAsync",
                            Looper::class.java
                        )
                    factory.invoke(null, looper) as Handler
                } else {
                    val constructor =
                        try {
                            Handler::class.java.getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                        } catch (e: NoSuchMethodException) {
                            // Returning here leaves the whole function, so platforms without the
                            // three-argument constructor get a plain handler.
                            return Handler(looper)
                        }
                    constructor.newInstance(looper, null, true)
                }
            } else {
                Handler(looper)
            }
        }

        @JvmStatic
        fun createDispatcher(handler: Handler, name: String?): HandlerDispatcher {
            return handler.asCoroutineDispatcher(name)
        }
    }
}
