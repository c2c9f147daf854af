/*
 * Static helpers for hashing, unsigned comparison, string building, closing an image source, and
 * compare-and-set loops on coroutine, Compose and array fields. The loops come in two shapes.
 * Those returning Unit keep retrying until they either install the new value or see that the field
 * no longer holds the expected one. Those returning Boolean report which of the two ended the
 * loop. None of them keeps state of its own, so each call acts only on what it is given.
 */
package org.slf4j.event

import android.os.Bundle
import androidx.compose.foundation.MutatorMutex.Mutator
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.text.TextStyle
import coil3.decode.FileImageSource
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.Empty
import kotlinx.coroutines.EventLoopImplBase
import kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelSegment
import kotlinx.coroutines.internal.ConcurrentLinkedListNode
import kotlinx.coroutines.internal.LockFreeTaskQueue
import kotlinx.coroutines.internal.LockFreeTaskQueueCore
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

abstract class EnumUnboxingLocalUtility {
    companion object {
        @JvmStatic
        fun combineHashTextStyle(hash: Int, multiplier: Int, style: TextStyle): Int {
            return (hash + style.hashCode()) * multiplier
        }

        @JvmStatic
        fun combineHashBoolean(hash: Int, multiplier: Int, flag: Boolean): Int {
            return ((hash + flag.hashCode()) * multiplier)
        }

        @JvmStatic
        fun compareUnsignedLong(a: Long, b: Long): Int {
            // Flipping the sign bit maps unsigned order onto signed order. For example, a = -1
            // (all bits set, the largest unsigned value) becomes Long.MAX_VALUE and b = 1 becomes
            // Long.MIN_VALUE + 1, so a compares greater.
            return (a xor Long.MIN_VALUE).compareTo(b xor Long.MIN_VALUE)
        }

        @JvmStatic
        fun castFailure(source: Any?): ClassCastException {
            // The !! throws NullPointerException on a null source before any ClassCastException is
            // built; the class lookup itself is discarded.
            source!!::class.java
            return ClassCastException()
        }

        @JvmStatic
        fun appendFloatAndChar(appendable: StringBuilder, kept1: Float, kept2: Char): String {
            // Appends to the caller's builder, so the returned string holds its earlier contents
            // too.
            appendable.append(kept1)
            appendable.append(kept2)
            return appendable.toString()
        }

        @JvmStatic
        fun appendIntAndChar(appendable: StringBuilder, kept1: Int, kept2: Char): String {
            appendable.append(kept1)
            appendable.append(kept2)
            return appendable.toString()
        }

        @JvmStatic
        fun requireKeyTypes(kept1: Int, kept2: Int, kept3: Int, kept4: Int, kept5: Int) {
            KeyEventType.Key(kept1)
            KeyEventType.Key(kept2)
            KeyEventType.Key(kept3)
            KeyEventType.Key(kept4)
            KeyEventType.Key(kept5)
        }

        @JvmStatic
        fun appendColor(color: Long, builder: StringBuilder, s: String) {
            // toULong keeps the same 64 bits, so the Color is built from the raw packed value.
            builder.append(Color(color.toULong()).toString())
            builder.append(s)
        }

        @JvmStatic
        fun closeSource(source: FileImageSource) {
            // An AutoCloseable source is closed directly; otherwise it must be an ExecutorService
            // or an IllegalArgumentException is thrown.
            if (source is AutoCloseable) {
                (source as AutoCloseable).close()
                return
            }
            if ((source as Any) !is ExecutorService) {
                throw IllegalArgumentException()
            }
            val service = (source as Any) as ExecutorService
            // The shared common pool is left running, since shutting it down would affect every
            // other user of it.
            if (service === ForkJoinPool.commonPool()) {
                return
            }
            var terminated = service.isTerminated
            if (!terminated) {
                service.shutdown()
                var interrupted = false
                // Waits in one-day slices until termination. Only the first interrupt escalates to
                // shutdownNow; later ones just loop again.
                do {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (ie: InterruptedException) {
                        if (!interrupted) {
                            service.shutdownNow()
                            interrupted = true
                        }
                    }
                } while (!terminated)
                if (interrupted) {
                    // Restores the interrupt flag that the caught exception cleared, so callers
                    // can still see it.
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun throwClassCastException(source: Any?) {
            throw ClassCastException()
        }

        @JvmStatic
        fun casSetDelayedTaskQueue(
            updater: AtomicReferenceFieldUpdater<EventLoopImplBase, Any?>,
            base: EventLoopImplBase,
            jobNode: DelayedTaskQueue
        ) {
            while (true) {
                // Installs jobNode only into an empty field; if another thread already set a
                // queue, that one is kept and this call returns.
                if (updater.compareAndSet(base, null, jobNode)) return
                if (updater.get(base) != null) return
            }
        }

        @JvmStatic
        fun casSetIncomplete(
            updater: AtomicReferenceFieldUpdater<JobSupport, Any?>,
            support: JobSupport,
            emptyNew: Empty,
            incomplete: Incomplete
        ) {
            while (true) {
                if (updater.compareAndSet(support, emptyNew, incomplete)) return
                // The comparison is by identity, so only the exact emptyNew instance is replaced.
                if (updater.get(support) !== emptyNew) return
            }
        }

        @JvmStatic
        fun casSetTaskQueueCore(
            updater: AtomicReferenceFieldUpdater<LockFreeTaskQueue<*>, Any?>,
            refs: LockFreeTaskQueue<*>,
            core: LockFreeTaskQueueCore<*>,
            next: LockFreeTaskQueueCore<*>
        ) {
            while (true) {
                if (updater.compareAndSet(refs, core, next)) return
                // Stops without error once another thread has moved the field off core.
                if (updater.get(refs) !== core) return
            }
        }

        @JvmStatic
        fun casSetNextTaskQueueCore(
            updater: AtomicReferenceFieldUpdater<LockFreeTaskQueueCore<*>, Any?>,
            core: LockFreeTaskQueueCore<*>,
            updated: LockFreeTaskQueueCore<*>
        ) {
            while (true) {
                // Links updated only when no next core exists yet.
                if (updater.compareAndSet(core, null, updated)) return
                if (updater.get(core) != null) return
            }
        }

        @JvmStatic
        fun bundleHasKey(argument: Bundle, action: String, cmd: String, extras: String, key: String): Boolean {
            return argument.containsKey(key)
        }

        @JvmStatic
        fun casMutator(channel: AtomicReference<Any?>, exception: Mutator?, inner: Mutator?): Boolean {
            // Returns true once the swap succeeds. It returns false as soon as the reference holds
            // something other than the expected value, since retrying could then never succeed.
            while (!channel.compareAndSet(exception, inner)) {
                if (channel.get() !== exception) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casArraySetIfNull(array: AtomicReferenceArray<Any?>, kept1: Int, kept2: Any?): Boolean {
            // Claims an empty slot, and returns false if another value is already there.
            while (!array.compareAndSet(kept1, null, kept2)) {
                if (array.get(kept1) != null) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casArrayElement(array: AtomicReferenceArray<Any?>, kept1: Int, kept2: Any?, kept3: Any?): Boolean {
            while (!array.compareAndSet(kept1, kept2, kept3)) {
                if (array.get(kept1) !== kept2) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casArrayClearTask(array: AtomicReferenceArray<Task?>, kept1: Int, kept2: Task): Boolean {
            // Clears the slot only while it still holds this exact task. If two threads race, one
            // gets true, and the other then reads null, which differs from the task, so it gets
            // false. Only one of them takes the task.
            while (!array.compareAndSet(kept1, kept2, null)) {
                if (array.get(kept1) !== kept2) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casClearTask(updater: AtomicReferenceFieldUpdater<Any, Any?>, kept1: Any, kept2: Task): Boolean {
            // The same single-taker rule applies here, to a field reached through the updater
            // instead of an array slot.
            while (!updater.compareAndSet(kept1, kept2, null)) {
                if (updater.get(kept1) !== kept2) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casChannelSegment(
            updater: AtomicReferenceFieldUpdater<BufferedChannel<*>, Any?>,
            channel: BufferedChannel<*>,
            node: Segment<*>,
            nextSegment: ChannelSegment<*>
        ): Boolean {
            // Advances the channel's segment pointer from node to nextSegment, and returns false
            // if another thread has already moved it.
            while (!updater.compareAndSet(channel, node, nextSegment)) {
                if (updater.get(channel) !== node) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casChannelSegmentPair(
            updater: AtomicReferenceFieldUpdater<BufferedChannel<*>, Any?>,
            channel: BufferedChannel<*>,
            node: Segment<*>,
            copyOfArgument: Segment<*>
        ): Boolean {
            while (!updater.compareAndSet(channel, node, copyOfArgument)) {
                if (updater.get(channel) !== node) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casListNode(
            updater: AtomicReferenceFieldUpdater<ConcurrentLinkedListNode<*>, Any?>,
            list: ConcurrentLinkedListNode<*>,
            current: Any?,
            element: ConcurrentLinkedListNode<*>
        ): Boolean {
            // current may be null, in which case this behaves as a set-if-empty.
            while (!updater.compareAndSet(list, current, element)) {
                if (updater.get(list) !== current) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casSetNextSegment(
            updater: AtomicReferenceFieldUpdater<Segment<*>, Any?>,
            segment: Segment<*>,
            channel: Segment<*>
        ): Boolean {
            // Sets the next segment only if none is linked yet, so the first linker wins.
            while (!updater.compareAndSet(segment, null, channel)) {
                if (updater.get(segment) != null) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun casSemaphoreSegment(
            updater: AtomicReferenceFieldUpdater<SemaphoreAndMutexImpl, Any?>,
            channel: SemaphoreAndMutexImpl,
            segment: Segment<*>,
            copyOfArgument: Segment<*>
        ): Boolean {
            // Returns false once the semaphore's segment field has moved past segment.
            while (!updater.compareAndSet(channel, segment, copyOfArgument)) {
                if (updater.get(channel) !== segment) {
                    return false
                }
            }
            return true
        }
    }
}
