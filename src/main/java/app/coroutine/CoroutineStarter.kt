/*
 * Runs a suspend block directly on the calling thread by invoking it as a two-argument function
 * with a receiver and a continuation. runAndResume hands the result or exception to a completion
 * continuation. runScoped and runScopedWithTimeout instead complete a ScopeCoroutine with the
 * outcome, returning COROUTINE_SUSPENDED while the block or the scope's children still run. The
 * suppressions allow use of kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// 在当前线程中直接执行块，结果（或异常）交给 completion
fun runAndResume(block: suspend (Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>) {
    val cap = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The completion's thread context elements are installed only for the block's synchronous
        // part and restored in finally, even when it throws.
        val oldValue = updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, cap)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A thrown exception goes to the continuation rather than the caller; returning here
        // prevents a second resume below.
        cap.resumeWithException(e)
        return
    }
    // A suspended block resumes cap itself later.
    if (result !== COROUTINE_SUSPENDED) {
        cap.resume(result)
    }
}

fun runScoped(scope: ScopeCoroutine<Any?>, receiver: Any?, block: suspend (Any?) -> Any?,): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, scope)
    } catch (e: Throwable) { CompletedExceptionally(e) }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    // A throw was turned into CompletedExceptionally, so values and failures complete the scope
    // the same way; while children still run, the caller suspends until the scope resumes it.
    val state = scope.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}


fun runScopedWithTimeout(scope: ScopeCoroutine<Any?>, receiver: Any?,
                         block: suspend (Any?) -> Any?,
): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, scope)
    } catch (e: Throwable) { CompletedExceptionally(e) }

    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> scope.makeCompletingOnce(result).let {
            when {
                it === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                // Past the check below, a block that threw rethrows its own exception; otherwise
                // its raw return value is handed back although the scope timed out.
                it is CompletedExceptionally -> {
                    // 仅忽略本作用域自身的超时异常
                    val cause = it.cause as? TimeoutCancellationException
                    // Only a timeout raised for this very scope is swallowed; any other failure,
                    // including another scope's timeout, is rethrown.
                    if (cause?.coroutine !== scope) throw it.cause
                    (result as? CompletedExceptionally)?.let { throw it.cause }
                    result
                }
                else -> it.unboxState()
            }
        }
    }
}
