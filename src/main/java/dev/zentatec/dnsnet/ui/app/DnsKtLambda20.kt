/*
 * Adapts a captured function to a one-argument callback, with the selector choosing how the
 * argument and the result are handled. Most selectors call the function, ignore the argument (such
 * as a switch's new Boolean) and return Unit. Selector 1 and unknown selectors return the
 * function's result. Selector 4 turns the result into a progress semantics value, and selector 5
 * adds two items to a lazy list.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// classId selects which use of the captured function this instance serves
class DnsKtLambda20(val onToggle: Function0<*>, val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                this.onToggle.invoke()
                Unit
            }
            1 -> this.onToggle.invoke()
            2 -> {
                this.onToggle.invoke()
                Unit
            }
            3 -> {
                this.onToggle.invoke()
                Unit
            }
            4 -> {
                val receiver = it as SemanticsPropertyReceiver
                // Clamps the result to 0..1, so 1.4 becomes 1.0. NaN passes coerceIn unchanged and
                // is replaced by 0 on the next line, and a result that is not a Number throws.
                val coerceIn = (this.onToggle.invoke() as Number).toFloat().coerceIn(0.0f, 1.0f)
                val info = ProgressBarRangeInfo(if (!coerceIn.isNaN()) coerceIn else 0.0f, 0.0f..1.0f)
                receiver.set(SemanticsProperties.ProgressBarRangeInfo, info)
                Unit
            }
            5 -> {
                val content = it as LazyListIntervalContent
                content.item(null, null, DnsKt.topItemContent)
                val lambda = DnsKtLambda0(this.onToggle, 2)
                content.item(null, null, ComposableLambdaImpl(942980768, true, lambda))
                Unit
            }
            6 -> {
                this.onToggle.invoke()
                Unit
            }
            7 -> {
                this.onToggle.invoke()
                Unit
            }
            8 -> {
                this.onToggle.invoke()
                Unit
            }
            else -> this.onToggle.invoke()
        }
    }
}
