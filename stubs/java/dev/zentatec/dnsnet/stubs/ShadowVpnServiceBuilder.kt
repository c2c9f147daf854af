/*
 * Stand-in for the Android tunnel device (see README): Robolectric's VpnService.Builder gives no
 * descriptor, so establish hands out one end of a Tunnel socket pair.
 */
package dev.zentatec.dnsnet.stubs

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.io.File

@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    @Implementation
    fun establish(): ParcelFileDescriptor {
        val descriptor = ParcelFileDescriptor.open(File("/dev/null"), ParcelFileDescriptor.MODE_READ_ONLY)
        Shadow.extract<ShadowNativeParcelFileDescriptor>(descriptor).rawFd = Tunnel.openPair()
        return descriptor
    }
}
