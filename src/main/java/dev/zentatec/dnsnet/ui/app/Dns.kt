package dev.zentatec.dnsnet.ui.app

import androidx.navigation.NavHostController

/** Goes back from the entry [id], unless it is no longer the current one. */
fun NavHostController.tryPopBackstack(id: String) {
    if (currentBackStackEntry?.id == id) popBackStack()
}
