package dev.zentatec.dnsnet.ui.common

import androidx.collection.CircularArray
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.text.TextLayoutResult

/**
 * Sets an int state (kind 0), creates a pager state (kind 1) or looks up the
 * line of an offset in a text layout (any other kind).
 */
class PagingDefaultLambda : () -> Any? {
    @JvmField val kind: Byte
    @JvmField val value: Int
    @JvmField val target: Any?

    constructor(array: CircularArray<*>, value: Int) {
        kind = 2
        target = array
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                (target as ParcelableSnapshotMutableIntState).intValue = value
                return Unit
            }
            1 -> {
                val pageCount = target as () -> Int
                // value is the initial page, and the page offset fraction starts at 0. The page
                // count is read lazily through the callback.
                return DefaultPagerState(value, 0f, pageCount)
            }
            else -> return ((target as CircularArray<*>).elements as TextLayoutResult).multiParagraph.getLineForOffset(value)
        }
    }

    /**
     * kind 0 needs an int state target, kind 1 needs a page-count function, and any other kind
     * needs a CircularArray.
     */
    constructor(value: Int, target: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
        this.target = target
    }
}
