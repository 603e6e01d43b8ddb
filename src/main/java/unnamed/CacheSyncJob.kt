/*
 * Runs an endless sync loop over a shared StateHolder3. Each pass waits until the holder reports
 * work, runs one frame callback with buffers reused across passes, and takes removed content
 * references under holder.lock. It then disposes their states outside the lock, resets the
 * notifier counter and posts an action. The companion helpers take the same lock, so their
 * clearing and copying never overlap the loop's locked sections.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class CacheSyncJob(
    private val holder: StateHolder3,
) {

    companion object {
        @JvmStatic
        fun resetState(
            holder: StateHolder3,
            pending: MutableList<Any?>,
            inserts: MutableList<Any?>,
            compositions: MutableList<Any?>,
            abandonSet: IdentitySet,
            discardSet: IdentitySet,
            clearSet: IdentitySet,
            trailingSet: IdentitySet,
        )  {
            // All seven collections are emptied in one lock section. Every TrackedComposition in
            // compositions, abandonSet or trailingSet is abandoned and then released to the
            // holder, members of discardSet only discard their changes, and clearSet is dropped
            // without touching its members.
            synchronized(holder.lock) {
                pending.clear()
                inserts.clear()
                for (i in 0 until compositions.size) {
                    val composition = compositions[i] as TrackedComposition
                    composition.abandonChanges()
                    holder.release(composition)
                }
                compositions.clear()
                forEachElement(abandonSet) { element ->
                    val composition = element as TrackedComposition
                    composition.abandonChanges()
                    holder.release(composition)
                }
                abandonSet.clear()
                forEachElement(discardSet) { element ->
                    (element as TrackedComposition).discardChanges()
                }
                discardSet.clear()
                clearSet.clear()
                forEachElement(trailingSet) { element ->
                    val composition = element as TrackedComposition
                    composition.abandonChanges()
                    holder.release(composition)
                }
                trailingSet.clear()
            }
        }

        @JvmStatic
        fun takePendingInserts(list: MutableList<ContentReference>, holder: StateHolder3) {
            // The destination is cleared before locking, so on return it holds only this call's
            // inserts in their original order. An entry that is not a ContentReference makes the
            // cast throw inside the lock, leaving holder.pendingInserts uncleared.
            list.clear()
            synchronized(holder.lock) {
                val pendingInserts = holder.pendingInserts
                for (i in 0 until pendingInserts.size) {
                    list.add(pendingInserts[i] as ContentReference)
                }
                holder.pendingInserts.clear()
            }
        }

        // Walks the set's packed metadata words, eight slots per word, and visits every occupied slot.
        private inline fun forEachElement(set: IdentitySet, action: (Any?) -> Unit) {
            val elements = set.elements
            val metadata = set.metadata
            // lastIndex is two below the word count, so the final metadata word is never read;
            // with three words, i runs over 0 and 1.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Only words that fail this mask comparison are scanned byte by byte; the
                    // others are skipped whole.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 while i < lastIndex and 7 when i == lastIndex: for i -
                        // lastIndex = 0, inv() gives -1 and ushr 31 yields 1, so that word
                        // contributes only its low seven slots.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // The low byte is the current slot, and a value below 128 marks it
                            // occupied; its element sits at i * 8 + j, so word 1, slot 2 gives
                            // index 10.
                            if ((slot and 0xffL) < 128L) {
                                action(elements[(i shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        // A short count occurs only on the last word, so the scan stops there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
        }
    }

    suspend fun invoke(frameClock: FrameClock): Unit {
        // These buffers are allocated once per call and passed to every FrameCallback, so each
        // frame reuses the same lists and sets.
        val pendingList = ArrayList<Any?>()
        val insertList = ArrayList<Any?>()
        val applyList = ArrayList<Any?>()
        val changedSet = IdentitySet()
        val appliedSet = IdentitySet()
        val visitedSet = IdentitySet()
        val visitedView = SetView(visitedSet)

        val dirtySet = IdentitySet()
        while (true) {
            synchronized(this.holder.lock) {}
            if (!this.holder.hasWork()) {
                suspendCancellableCoroutine<Unit> { cont ->
                    val ready: CancellableContinuation<Unit>? = synchronized(this@CacheSyncJob.holder.lock) {
                        // Work is checked again under the lock. If it arrived after the unlocked
                        // check above, the continuation is resumed at once; otherwise it is stored
                        // in holder.workContinuation and stays suspended until resumed through
                        // that field.
                        if (this@CacheSyncJob.holder.hasWork()) {
                            cont
                        } else {
                            this@CacheSyncJob.holder.workContinuation = cont
                            null
                        }
                    }
                    // Resumption happens after the lock has been released.
                    ready?.resume(Unit)
                }
            }
            // Without frame work the pass ends early and returns to the wait check.
            if (!this.holder.hasFrameWork()) {
                continue
            }
            frameClock.withFrame(
                FrameCallback(
                    this.holder, visitedSet, dirtySet, pendingList, insertList,
                    changedSet, applyList, appliedSet, visitedView, 1
                )
            )

            val removedValues = synchronized(this.holder.lock) {
                val owner = this.holder
                // Each removed reference is paired with its state before referenceStates is
                // cleared. The index and pending resolutions are emptied in the same lock section.
                if (owner.removedReferences.isNotEmpty()) {
                    val references = copyToList(owner.removedReferences)
                    owner.removedReferences.clear()
                    val index = owner.referenceIndex
                    index.primary.clear()
                    index.secondary.clear()
                    owner.pendingResolutions.clear()
                    val result = ObjectArrayList(references.size)
                    val content = references.content
                    val size = references.size
                    for (i1 in 0 until size) {
                        val reference = content[i1] as ContentReference
                        val value = owner.referenceStates.stateFor(reference)
                        result.add(Pair(reference, value))
                    }
                    owner.referenceStates.clear()
                    result
                } else emptyObjectList
            }

            // Disposal runs outside the lock, and pairs with a null state are skipped.
            val values = removedValues.content
            for (k in 0 until removedValues.size) {
                @Suppress("UNCHECKED_CAST")
                val pair = values[k] as Pair<ContentReference, ContentState?>
                val reference = pair.first
                val value = pair.second
                if (value != null) {
                    reference.composition.disposeUnusedMovableContent(value)
                }
            }

            val notifier = this.holder.notifierState
            // This reset and post run after every pass that reached the frame step.
            notifier.counter.set(0)
            notifier.queue.post(QueuedAction(14))
        }
    }
}
