package dev.zentatec.dnsnet.ui.app

import androidx.compose.runtime.MutableState

import dev.zentatec.dnsnet.settings.Filter
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.SingleFilter
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel

/**
 * Function object shared by several call sites; [id] selects the body that [invoke] runs,
 * [first], [second] and [third] hold the values that body works on.
 */
class HomeLambda16 : Function0<Any?> {
    /**
     * The fixed constructor pins this to 11; the byte constructors accept any value, and anything
     * other than 0 and 11 does nothing.
     */
    val id: Byte
    val third: Any?
    val first: Any?
    val second: Any?

    constructor(model: HomeViewModel, filter: Filter, function: Function0<*>) {
        // Always selects body 11 (filter delete); the callback lands in second, the filter in
        // third.
        id = 11
        first = model
        third = filter
        second = function
    }

    /**
     * Body 0 flips the filters switch, body 11 deletes a filter; both return Unit.
     */
    override fun invoke(): Any? {
        return when (id.toInt()) {
            0 -> {
                val model = first as HomeViewModel
                val function = second as Function0<*>
                val state = third as MutableState<*>
                // Stores the inverse of the state's current value; the state must hold a Boolean
                // or the cast throws.
                model.settings.filters.enabled.set(!(state.value as Boolean))
                function.invoke()
                Unit
            }
            11 -> {
                val homeViewModel = first as HomeViewModel
                val filter = third as Filter
                val function0 = second as Function0<*>
                val onReloadDatabase = homeViewModel.onReloadDatabase
                val settings = homeViewModel.settings
                // Any other Filter subtype removes nothing and skips the reload, but the dialog is
                // still hidden and the callback still runs.
                when (filter) {
                    is FilterFile -> {
                        settings.filters.files.remove(filter)
                        onReloadDatabase.invoke()
                    }
                    is SingleFilter -> {
                        settings.filters.singleFilters.remove(filter)
                        onReloadDatabase.invoke()
                    }
                }
                homeViewModel._showDeleteFilterWarningDialog.value = false
                function0.invoke()
                Unit
            }
            else -> Unit
        }
    }

    constructor(obj: Any?, obj2: Any?, obj3: Any?, b: Byte) {
        id = b
        first = obj
        second = obj2
        third = obj3
    }

    constructor(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, b: Byte) {
        id = b
        first = obj
        second = obj2
        third = obj3
    }
}
