/*
 * One controller class serves five WorkSpec constraints, picked by classId: 0 battery not low, 1
 * charging, 2 connected network, 3 unmetered network, and any other value storage not low.
 * hasConstraint asks whether a WorkSpec requests that constraint, and isConstrained reads the
 * tracker's value, a Boolean or a NetworkState, to decide whether it is unmet. Both branch on the
 * same classId, so it must match the value type the tracker emits.
 */
package androidx.work.impl.constraints.controllers

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class BatteryNotLowController : BaseConstraintController<Any?> {
    val classId: Int
    
    override val reason: Int

    /**
     * reason is derived from classId, for example classId 3 gives 7 and an unlisted id such as 8
     * falls to 6.
     */
    constructor(tracker: ConstraintTracker<Any?>, classId: Int) : this(tracker, classId, when (classId) {
        0 -> 6
        1 -> 6
        2 -> 7
        3 -> 7
        4 -> 9
        else -> 6
    })

    private constructor(tracker: ConstraintTracker<Any?>, classId: Int, reason: Int) : super(tracker) {
        this.classId = classId
        this.reason = reason
    }

    /**
     * This path fixes classId 0 but sets reason 5 directly instead of using the table.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(tracker: BatteryNotLowTracker) : this(tracker as ConstraintTracker<Any?>, 0, 5)

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return when (classId) {
            0 -> workSpec.constraints.requiresBatteryNotLow()
            1 -> workSpec.constraints.requiresCharging()
            2 -> workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
            3 -> {
                val requiredNetworkType = workSpec.constraints.requiredNetworkType
                // TEMPORARILY_UNMETERED counts as requesting this constraint only from API 30.
                requiredNetworkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED)
            }
            else -> workSpec.constraints.requiresStorageNotLow()
        }
    }

    override fun isConstrained(value: Any?): Boolean {
        return when (classId) {
            0 -> !(value as Boolean)
            1 -> !(value as Boolean)
            2 -> {
                val networkState = value as NetworkState
                // From API 26 a connected but unvalidated network still counts as constrained.
                if (Build.VERSION.SDK_INT >= 26) !networkState.isConnected || !networkState.isValidated else !networkState.isConnected
            }
            3 -> {
                val networkState2 = (value as NetworkState)
                !networkState2.isConnected || networkState2.isMetered
            }
            else -> !(value as Boolean)
        }
    }
}
