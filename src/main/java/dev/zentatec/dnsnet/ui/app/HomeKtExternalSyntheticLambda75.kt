/*
 * Turns every home destination into a navigation entry when called with a NavigationScopeImpl. The
 * captured Resources supply each label, the captured MutableState decides which entry is selected,
 * and the captured nullable callback receives the destination that was clicked. Entries go
 * straight into the scope's itemList, and the call returns only Unit.
 */
package dev.zentatec.dnsnet.ui.app

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import dev.zentatec.dnsnet.ui.common.navigation.NavigationItem
import dev.zentatec.dnsnet.ui.common.navigation.NavigationScopeImpl

/**
 * Function1 with three captured values; branch 0 fills the home screen's navigation items.
 */
class `HomeKt$$ExternalSyntheticLambda75` : Function1<Any?, Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$2`: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.classId = kind
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
    }

    // classId selects which of the merged lambda bodies runs.
    override fun invoke(argument: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val resources = this.`f$0` as Resources
                val mutableState = this.`f$1` as MutableState<*>
                val function1 = this.`f$2` as Function1<*, *>?
                val navigationScopeImpl = argument as NavigationScopeImpl
                @Suppress("UNCHECKED_CAST")
                for (homeDestination in HomeDestinations.entries as List<HomeDestination>) {
                    val label = resources.getString(homeDestination.labelResId)
                    val modifier = Modifier.testTag("homeNavigation:" + label)
                    // Only the destination equal to the state's current value is marked selected;
                    // if that value is null, no entry is selected.
                    val selected = homeDestination == (mutableState.value as HomeDestination?)
                    val icon = homeDestination.iconEnum.icon
                    // Each lambda captures its own loop destination, so a click reports that
                    // entry; with a null callback the click does nothing.
                    val onClick = { (function1 as Function1<Any?, *>?)?.invoke(homeDestination) }
                    navigationScopeImpl.itemList.add(NavigationItem(modifier, selected, icon, label, onClick))
                }
                return Unit
            }
        }
        return Unit
    }
}
