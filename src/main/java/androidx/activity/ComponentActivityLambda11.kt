/*
 * Runnable that holds two captured values and a class id, and on run dispatches to one of three
 * bodies: adding a back-press lifecycle observer to an activity, cancelling work for each string
 * returned by a blocking database query, or resuming a continuation on a handler context. Each
 * branch casts the two fields to the types it expects, so a class id paired with the wrong values
 * fails with ClassCastException at run time. ComponentActivity$$ExternalSyntheticLambda2 posts an
 * instance with id 0 to the main looper.
 */
package androidx.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.sqlite.SQLite
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpecDao_Impl

import dev.zentatec.dnsnet.ui.app.HomeLambda6

import kotlin.text.cancel

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

/** Runs one of several merged lambda bodies, selected by the class id. */
class `ComponentActivity$$ExternalSyntheticLambda11`(first: Any?, second: Any?, classId: Byte) : Runnable {
    /**
     * Selects the branch in run; 0 and 1 have their own bodies and every other value takes the
     * continuation branch.
     */
    @JvmField val `$r8$classId`: Byte = classId
    @JvmField val `f$0`: Any? = first
    @JvmField val `f$1`: Any? = second

    override fun run() {
        val classId = `$r8$classId`
        val second = `f$1`
        val first = `f$0`
        when (classId.toInt()) {
            0 -> {
                val activity = first as AppCompatActivity
                val dispatcher = second as OnBackPressedDispatcher
                // Links the dispatcher to the activity lifecycle through
                // ComponentActivity$$ExternalSyntheticLambda13, the same observer
                // ComponentActivity$$ExternalSyntheticLambda2 adds directly when it is already on
                // the main thread.
                activity.lifecycleRegistry.addObserver(`ComponentActivity$$ExternalSyntheticLambda13`(dispatcher, activity))
            }
            1 -> {
                val workDatabase = first as WorkDatabase
                val workManager = second as WorkManagerImpl
                val workSpecDao: WorkSpecDao_Impl = workDatabase.workSpecDao()
                // The query runs as a blocking call on the DAO's database, and its result is cast
                // to a list of strings. Each entry is passed to cancel in list order, so an empty
                // list cancels nothing.
                @Suppress("UNCHECKED_CAST")
                for (str in SQLite.performBlocking(workSpecDao.__db, true, false, HomeLambda6(1.toByte())) as List<String>) {
                    workManager.cancel(str)
                }
            }
            else -> {
                // Resumes the continuation with the handler context as its value, running the
                // continuation in the current thread rather than through a dispatcher.
                @Suppress("UNCHECKED_CAST")
                (first as CancellableContinuationImpl<Any?>).resumeUndispatched(second as HandlerContext)
            }
        }
    }
}
