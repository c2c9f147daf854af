/*
 * Function0 that holds an activity and a class id and, when invoked, builds one of the activity's
 * components: a FullyDrawnReporter, a navigation event input, a SavedStateViewModelFactory or an
 * OnBackPressedDispatcher. Each call creates a new object, so keeping a single instance is up to
 * the caller. The dispatcher branch also links the new dispatcher to the activity lifecycle
 * through ComponentActivity$$ExternalSyntheticLambda13. It adds that link directly on the main
 * thread, or else posts ComponentActivity$$ExternalSyntheticLambda11 to the main looper to add it
 * there.
 */
package androidx.activity

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput

/** Creates one of the activity's lazily built components, selected by the class id. */
class `ComponentActivity$$ExternalSyntheticLambda2`(activity: AppCompatActivity, classId: Byte) : Function0<Any?> {
    /**
     * Ids 0, 1 and 2 each select their own component; any other id builds the back-press
     * dispatcher.
     */
    @JvmField val `$r8$classId`: Byte = classId
    @JvmField val `f$0`: AppCompatActivity = activity

    override fun invoke(): Any? {
        val classId = `$r8$classId`
        val activity = `f$0`
        when (classId.toInt()) {
            // The reporter runs on the activity's fully-drawn executor and calls reportFullyDrawn
            // through ComponentActivity$$ExternalSyntheticLambda12 with id 0.
            0 -> return FullyDrawnReporter(
                activity.reportFullyDrawnExecutor,
                `ComponentActivity$$ExternalSyntheticLambda12`(activity, 0.toByte())
            )
            1 -> {
                val navigationEventInput = DirectNavigationEventInput()
                // The input is added to the activity's navigation event dispatcher before it is
                // returned, so events sent through it reach that dispatcher.
                activity.getNavigationEventDispatcher().addInput(navigationEventInput)
                return navigationEventInput
            }
            // Passes the launching intent's extras as default arguments, or null when the activity
            // has no intent.
            2 -> return SavedStateViewModelFactory(
                activity.application, activity,
                if (activity.intent != null) activity.intent.extras else null
            )
            else -> {
                val dispatcher = OnBackPressedDispatcher(`ComponentActivity$$ExternalSyntheticLambda1`(activity, 1.toByte()))
                // Below API 33 no lifecycle observer is added and the dispatcher is returned
                // unlinked.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Observers must be registered on the main thread
                        Handler(Looper.getMainLooper())
                            .post(`ComponentActivity$$ExternalSyntheticLambda11`(activity, dispatcher, 0.toByte()))
                    } else {
                        activity.lifecycleRegistry.addObserver(`ComponentActivity$$ExternalSyntheticLambda13`(dispatcher, activity))
                    }
                }
                return dispatcher
            }
        }
    }
}
