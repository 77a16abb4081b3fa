/*
 * Handler node that a JobImpl holds either as its whole state or as an entry in its NodeList.
 * dispose() detaches the node in both cases with lock-free compare-and-set loops, and subclasses
 * receive the completion cause through invoke. As an Incomplete state it always reports active and
 * no list.
 */
package app.coroutines

import app.coroutines.internal.LockFreeLinkedListNode
import app.coroutines.internal.Removed

abstract class JobCompletionNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    /**
     * Must be set before dispose, parent or toString runs, or lateinit access throws.
     */
    lateinit var job: JobImpl

    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null

    open val parent: Job get() = job

    // Resets the job state when this node is that state, else unlinks this node from the job's node list
    final override fun dispose() {
        val job = job
        while (true) {
            val state = job.state
            if (state !is JobCompletionNode) {
                // Inside a list the node is removed logically by swapping its next pointer for a
                // Removed marker. It returns at once if that is already done or next points back
                // to itself.
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = next
                        if (next is Removed) return
                        if (next === this) return
                        val nextNode = next as LockFreeLinkedListNode
                        val removedRefUpdater = LockFreeLinkedListNode.removedRefUpdater
                        // One Removed wrapper is cached per successor and reused on later
                        // attempts.
                        var removed = removedRefUpdater.get(nextNode) as Removed?
                        if (removed == null) {
                            removed = Removed(nextNode)
                            removedRefUpdater.lazySet(nextNode, removed)
                        }
                        do {
                            val nextUpdater = LockFreeLinkedListNode.nextUpdater
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                nextNode.correctPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // Another single node is the state, so there is nothing to detach.
            if (state !== this) return
            val emptyActive = EMPTY_ACTIVE
            do {
                val stateUpdater = JobImpl.stateUpdater
                // Resets the state from this node to EMPTY_ACTIVE, retrying while the state is
                // still this node.
                if (stateUpdater.compareAndSet(job, state, emptyActive)) return
            } while (stateUpdater.get(job) === state)
        }
    }

    final override fun toString(): String =
        "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"

    abstract override fun invoke(cause: Throwable?)
}
