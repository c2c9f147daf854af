package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.unit.stringResource

import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.ui.common.SwitchListItem

class DnsKtLambda19(val servers: ArrayList<DnsServer>, val fromNetwork: Boolean, val custom: Boolean, val forced: Boolean, val onToggle: Function0<Unit>) : Function3<BoxScopeInstance, GapComposer, Int, Unit> {
    override fun invoke(box: BoxScopeInstance, composer: GapComposer, flags: Int): Unit {
        if (composer.shouldExecute(flags and 1, flags and 0b10001 != 0b10000)) {
              // True when no configured server is enabled
              val disable_protocol = if (servers.isNotEmpty()) !servers.any { it.enabled } else true
              val s = stringResource(R.string.use_dns_servers_from_active_network, composer)
              val s1 = stringResource(R.string.use_dns_servers_from_active_network_description, composer)
              // With custom set the switch shows disable_protocol alone; otherwise it is on when
              // forced, when fromNetwork is true, or when no server is enabled. Example: custom
              // false, forced false, fromNetwork false and one enabled server give false.
              val value = if (custom) disable_protocol else forced || fromNetwork || disable_protocol
              val changed = composer.changed(this.onToggle)
              var it = composer.rememberedValue()
              if (changed || it === Composer.Empty) {
                  it = DnsKtLambda20(this.onToggle, 6)
                  composer.updateRememberedValue(it)
              }
              // The fourth argument is true only when at least one server is enabled and custom is
              // false, so the switch can be turned either way.
              SwitchListItem(value, s, null, !disable_protocol && !custom, s1, false, it as (Boolean) -> Unit, null, composer, 0, 164)
        } else composer.skipToGroupEnd()
    }
}
