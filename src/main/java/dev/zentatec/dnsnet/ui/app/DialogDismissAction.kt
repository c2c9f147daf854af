/*
 * Closes one of two home-screen dialogs by setting its HomeViewModel flag to false and running a
 * follow-up function. Which dialog it closes depends on which constructor built the object.
 */
package dev.zentatec.dnsnet.ui.app

import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel

/**
 * Dialog dismiss action shared by two call sites; [id] selects which dialog is hidden.
 */
class DialogDismissAction : Function0<Unit> {
    val id: Byte
    val model: HomeViewModel
    val function: Function0<*>

    constructor(model: HomeViewModel, function: Function0<*>) {
        id = 0
        this.model = model
        this.function = function
    }

    override fun invoke() {
        when (id.toInt()) {
            0 -> {
                model._showDisablePrivateDnsDialog.value = false
                function.invoke()
            }
            else -> {
                function.invoke()
                model._showFilterFilesNotFoundDialog.value = false
            }
        }
    }

    /**
     * The swapped parameter order selects id 1, whose body runs the function before clearing the
     * flag.
     */
    constructor(function: Function0<*>, model: HomeViewModel) {
        id = 1
        this.function = function
        this.model = model
    }
}
