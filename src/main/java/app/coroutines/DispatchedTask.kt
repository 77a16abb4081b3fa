/*
 * Runs a resumed coroutine continuation as a schedulable task. run() installs the continuation's
 * thread-context elements, takes the pending state exactly once, and resumes the continuation with
 * either a failure or a value. Subclasses supply delegate, takeState and cancelInternal, and a
 * CompletedExceptionally state counts as failure. In cancellable resume modes an inactive Job in
 * the context turns the resume into a cancellation. Errors thrown by this machinery, and by the
 * task context's afterTask hook, are merged and reported through handleFatalException.
 */
package app.coroutines

import app.coroutines.internal.DispatchedContinuation
import app.coroutines.internal.NO_THREAD_ELEMENTS
import app.coroutines.internal.restoreThreadContext
import app.coroutines.internal.updateThreadContext
import app.coroutines.scheduling.NonBlockingContext
import app.coroutines.scheduling.SchedulableTask
import app.shared.handleCoroutineException
import app.shared.isCancellableMode
import app.util.updateUndispatchedCompletion
import com.google.android.gms.internal.ads.b21

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : SchedulableTask(0L, NonBlockingContext) {
    internal abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    internal abstract fun cancelInternal(state: Any?, cause: CancellationException)

    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    internal open fun getExceptionOrNull(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    /**
     * Does nothing when both are null. When both are set, finallyException is attached as
     * suppressed, so a resume error plus an afterTask error is reported as the resume error
     * carrying the afterTask one. The cause!! cannot fail because at least one argument is
     * non-null.
     */
    internal fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = b21("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause!!)
        handleCoroutineException(this.delegate.context, reason)
    }

    public final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            // Any failure here, including this cast, lands in the outer catch and is reported as
            // fatal.
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // NO_THREAD_ELEMENTS means nothing was installed, so no undispatched completion needs
            // tracking.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val continuationContext = continuation.context
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionOrNull(state)
                // In cancellable modes an inactive job of the context cancels the resume
                val job = if (exception == null && isCancellableMode(resumeMode)) continuationContext[Job] else null
                if (job !== null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // The subclass sees the taken state before the continuation resumes with the
                    // job's cancellation cause.
                    cancelInternal(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        val result = getSuccessfulResult<T>(state)
                        continuation.resume(result)
                    }
                }
            } finally {
                // Restores only when no undispatched completion exists or its clearThreadContext
                // returns true; otherwise the restore is left to that completion.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Kept rather than rethrown so afterTask still runs before the failure is reported.
            fatalException = e
        } finally {
            // The task context's after-task hook always runs; its failure is reported too
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
