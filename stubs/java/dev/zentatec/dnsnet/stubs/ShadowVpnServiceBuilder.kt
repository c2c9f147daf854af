/*
 * Stand-in for the Android tunnel device (see README): Robolectric's VpnService.Builder gives no
 * descriptor, so establish hands out one end of a Tunnel socket pair. Its app checks reach a package
 * service that Robolectric lacks, so the allowed and disallowed apps are only recorded, for tests
 * to read from the last established builder.
 */
package dev.zentatec.dnsnet.stubs

import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import java.io.File

@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    @RealObject
    lateinit var builder: VpnService.Builder
    val allowed = mutableListOf<String>()
    val disallowed = mutableListOf<String>()

    @Implementation
    fun addAllowedApplication(packageName: String): VpnService.Builder = builder.also { allowed.add(packageName) }

    @Implementation
    fun addDisallowedApplication(packageName: String): VpnService.Builder = builder.also { disallowed.add(packageName) }

    @Implementation
    fun establish(): ParcelFileDescriptor {
        established = this
        val descriptor = ParcelFileDescriptor.open(File("/dev/null"), ParcelFileDescriptor.MODE_READ_ONLY)
        Shadow.extract<ShadowNativeParcelFileDescriptor>(descriptor).rawFd = Tunnel.openPair()
        return descriptor
    }

    companion object {
        @Volatile
        var established: ShadowVpnServiceBuilder? = null
    }
}
