/*
 * Recomposes one of two edit screens with the arguments captured at construction: EditDnsScreen
 * for kind 0, and EditFilterScreen for any other kind. Before the call, item and content are cast
 * to the types the chosen screen takes.
 */
package dev.zentatec.dnsnet.ui.app

import android.os.Parcelable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.settings.Filter
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class DnsKtExternalSyntheticLambda30(
    val modifier: Modifier,
    val item: Parcelable,
    val onBack: Function0<Unit>,
    val onChange: Function1<Any, Unit>,
    val onDone: Function0<Unit>,
    val content: Function<*>,
    changedFlags: Int,
    defaultFlags: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    val flags: Int = changedFlags
    /**
     * Only the low eight bits of defaultFlags are kept, and toInt sign-extends them when they are
     * passed on.
     */
    val flags1: Byte = defaultFlags.toByte()

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GapComposer
        p2 as Int
        // The lowest bit is forced on in the captured flags before Stack.updateChangedFlags
        // processes them.
        val processFlags = Stack.updateChangedFlags(flags or 1)
        when (kind.toInt()) {
            0 -> EditDnsScreen(modifier, item as DnsServer, onBack, onChange, onDone, content as Function2<Any?, Any?, Unit>, composer, processFlags, flags1.toInt())
            else -> EditFilterScreen(modifier, item as Filter, onBack, onChange, onDone, content as Function0<Unit>, composer, processFlags, flags1.toInt())
        }
        return Unit
    }
}
