/*
 * Stand-in for a host gap (see README): Robolectric's VpnService protects a Socket but not a raw
 * descriptor. There is no other network to keep the descriptor off, so it reports success.
 */
package dev.zentatec.dnsnet.stubs

import android.net.VpnService
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVpnService

@Implements(VpnService::class)
class ShadowProtectingVpnService : ShadowVpnService() {
    @Implementation
    fun protect(socket: Int): Boolean = socket >= 0
}
