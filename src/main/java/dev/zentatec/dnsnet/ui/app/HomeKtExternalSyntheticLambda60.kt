package dev.zentatec.dnsnet.ui.app

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel

/**
 * Holds up to four captured values typed as Any?. Branch 0 deletes a DNS server; the branch casts
 * them back, so values in the wrong order fail with ClassCastException only when invoke runs.
 */
class `HomeKt$$ExternalSyntheticLambda60` : Function0<Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$2`: Any?

    @JvmField
    val `f$3`: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.classId = kind
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
        this.`f$3` = fourth
    }

    // classId selects which of the merged lambda bodies runs.
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val homeViewModel = this.`f$0` as HomeViewModel
                val dnsServer = this.`f$1` as DnsServer?
                val navHostController = this.`f$2` as NavHostController?
                val navBackStackEntry = this.`f$3` as NavBackStackEntry
                homeViewModel.settings.dnsServers.items
                    .remove(dnsServer)
                homeViewModel.onReloadVpn.invoke()
                homeViewModel._showDeleteDnsServerWarningDialog.value = false
                navHostController?.tryPopBackstack(navBackStackEntry.id)
                return Unit
            }
        }
        return null
    }
}
