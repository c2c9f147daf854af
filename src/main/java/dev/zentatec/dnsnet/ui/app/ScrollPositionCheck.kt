/*
 * Reports from a LazyListState either that the list has scrolled past its first item (tag 0) or
 * that it sits exactly at the top with zero offset (any other tag).
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.lazy.LazyListState

class ScrollPositionCheck : () -> Any? {
    @JvmField val classId: Byte
    @JvmField val target: LazyListState

    constructor(target: LazyListState, classId: Byte) {
        this.classId = classId
        this.target = target
    }

    override operator fun invoke(): Any? {
        val state = target
        return when (classId.toInt()) {
            0 -> state.firstVisibleItemIndex != 0
            else -> state.firstVisibleItemIndex == 0 && state.firstVisibleItemScrollOffset == 0
        }
    }
}
