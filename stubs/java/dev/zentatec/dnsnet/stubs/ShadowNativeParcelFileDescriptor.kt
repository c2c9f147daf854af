/*
 * Stand-in for a host gap (see README): Robolectric's ParcelFileDescriptor can't detach its
 * descriptor. This shadow hands out a duplicate of the open file's descriptor, or the raw
 * descriptor that the tunnel stand-in set, for the native engine to own and close.
 */
package dev.zentatec.dnsnet.stubs

import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowParcelFileDescriptor

@Implements(ParcelFileDescriptor::class)
class ShadowNativeParcelFileDescriptor : ShadowParcelFileDescriptor() {
    var rawFd = -1

    @Implementation
    fun detachFd(): Int {
        if (rawFd >= 0) return rawFd.also { rawFd = -1 }
        val fd = Libc.dup(getFd())
        close()
        return fd
    }
}
