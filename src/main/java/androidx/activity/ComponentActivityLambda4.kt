/*
 * Lifecycle observer that holds an activity and a class id and acts on a single event in each
 * branch. Id 0 cancels pending input events on ON_STOP, and any other id tears down activity state
 * on ON_DESTROY. Every other event passes through both branches with no effect.
 */
package androidx.activity

import android.app.Activity
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Lifecycle observer for the activity, selected by the class id. */
class `ComponentActivity$$ExternalSyntheticLambda4`(activity: AppCompatActivity, classId: Byte) : LifecycleEventObserver {
    /**
     * 0 selects the stop handling; any other value selects the destroy handling.
     */
    @JvmField val `$r8$classId`: Byte = classId
    @JvmField val `f$0`: AppCompatActivity = activity

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        val classId = `$r8$classId`
        val activity = `f$0`
        when (classId.toInt()) {
            0 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    // Both the window and its decor view are null-checked. peekDecorView returns
                    // null rather than creating the view, so an activity that never built one is
                    // skipped.
                    val window: Window? = activity.window
                    if (window != null) {
                        val decorView: View? = window.peekDecorView()
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents()
                        }
                    }
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Drops the context held by the context helper so it no longer refers to the
                    // destroyed activity.
                    activity.contextAwareHelper.context = null
                    // The view model store is cleared only for a destroy that is not part of a
                    // configuration change, so its view models survive a rotation.
                    if (!activity.isChangingConfigurations) {
                        activity.viewModelStore.clear()
                    }
                    // Removes the executor both as a pending callback and as a draw listener on
                    // the decor view of the activity it holds, so it does not run after destroy.
                    val reportFullyDrawnExecutor = activity.reportFullyDrawnExecutor
                    val executorActivity: Activity = reportFullyDrawnExecutor.`this$0`
                    executorActivity.window.decorView.removeCallbacks(reportFullyDrawnExecutor)
                    executorActivity.window.decorView.viewTreeObserver
                        .removeOnDrawListener(reportFullyDrawnExecutor)
                }
            }
        }
    }
}
