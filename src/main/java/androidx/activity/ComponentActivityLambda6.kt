/*
 * Saved state provider that holds an activity and a class id. Id 0 writes the activity result
 * registry's bookkeeping into a new bundle. Any other id passes each stored fragment to m, moves
 * the fragment lifecycle to ON_STOP and returns an empty bundle. Both branches return a new bundle
 * and never null.
 */
package androidx.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry
import androidx.work.`OperationKt$$ExternalSyntheticLambda0`

/** Saved state provider for the activity, selected by the class id. */
class `ComponentActivity$$ExternalSyntheticLambda6`(activity: AppCompatActivity, classId: Byte) : SavedStateRegistry.SavedStateProvider {
    /**
     * 0 selects the result registry state; any other value selects the fragment branch.
     */
    @JvmField val `$r8$classId`: Byte = classId
    @JvmField val `f$0`: AppCompatActivity = activity

    override fun saveState(): Bundle {
        val classId = `$r8$classId`
        val activity = `f$0`
        when (classId.toInt()) {
            0 -> {
                val bundle = Bundle()
                val registry = activity.activityResultRegistry
                val keyToRc = registry.keyToRc
                // Codes and keys are read from the same keyToRc map, so they line up by index:
                // entries a to 1 and b to 2 give [1, 2] and [a, b], which must be paired back in
                // that order.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", ArrayList(keyToRc.values))
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", ArrayList(keyToRc.keys))
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", ArrayList(registry.launchedKeys))
                // Stores a copy of the pending results bundle rather than the registry's own
                // instance.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", Bundle(registry.pendingResults))
                return bundle
            }
            else -> {
                val iterator = (activity.mFragments.block as FragmentActivity.HostCallbacks).mFragmentManager.mFragmentStore
                    .fragments.iterator()
                while (iterator.hasNext()) {
                    // Passes each fragment to m in the order the fragment store iterates them.
                    `OperationKt$$ExternalSyntheticLambda0`.m(iterator.next())
                }
                // The ON_STOP event is sent only after every fragment has been visited.
                activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                return Bundle()
            }
        }
    }
}
