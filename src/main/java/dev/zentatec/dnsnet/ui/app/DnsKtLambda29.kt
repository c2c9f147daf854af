/*
 * Holds six captures in shared fields whose meaning depends on the constructor used. An instance
 * from the first constructor composes the server editor body: it takes the scaffold padding,
 * remembers a DnsKtLambda31 list builder keyed on the server, the three field states and the
 * entries list, and passes that builder to the lazy column along with the list state and
 * horizontal padding. An instance from the second constructor measures one child at the incoming
 * constraints, lays out at exactly the child's size, and hands placement to FiltersKtLambda2
 * together with the states, the scope and both animation specs.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.FillWholeMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLite

import dev.zentatec.dnsnet.settings.DnsServer

import kotlinx.coroutines.CoroutineScope

// classId 0 renders the server editor list, classId 1 is a measure policy for an animated layout
class DnsKtLambda29 : Function3<Any?, Any?, Any?, Any?> {
    val classId: Byte
    /**
     * Holds the LazyListState for branch 0 and the CoroutineScope for branch 1; subject and extra
     * switch roles in the same way, and each branch casts them back.
     */
    val host: Any?
    val subject: Any?
    val primaryState: MutableState<*>
    val secondaryState: MutableState<*>
    val extra: Any?
    val tertiaryState: MutableState<*>

    constructor(state: LazyListState, server: DnsServer, firstState: MutableState<*>,
            secondState: MutableState<*>, list: SnapshotStateList<*>, thirdState: MutableState<*>) {
        classId = 0
        host = state
        subject = server
        primaryState = firstState
        secondaryState = secondState
        extra = list
        tertiaryState = thirdState
    }

    constructor(firstState: MutableState<*>, scope: CoroutineScope, spec: FiniteAnimationSpec<*>,
            secondState: MutableState<*>, secondSpec: FiniteAnimationSpec<*>, thirdState: MutableState<*>) {
        classId = 1
        primaryState = firstState
        host = scope
        subject = spec
        secondaryState = secondState
        extra = secondSpec
        tertiaryState = thirdState
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val state = host as LazyListState
                val server = subject as DnsServer
                val list = extra as SnapshotStateList<*>
                val paddingValues = first as PaddingValues
                val composer = second as GapComposer
                var flags = third as Int
                // When bits 1 and 2 are both clear, the padding is checked against the composer:
                // bit 2 is set if it changed and bit 1 if it did not. For example, flags 0 with
                // new padding becomes 4.
                if (flags and 0b110 == 0) {
                    flags = flags or if (composer.changed(paddingValues)) 0b100 else 0b10
                }
                // The second argument is false only when bits 0, 1 and 4 read 0b10010, for example
                // flags 18 once the step above has found the padding unchanged.
                if (composer.shouldExecute(flags and 1, flags and 0b10011 != 0b10010)) {
                      val modifier = FillWholeMaxSize.padding(horizontal = 16.dp)
                      val changedInstance = composer.changedInstance(server)
                      val changed = changedInstance or composer.changed(this.primaryState)
                      // The list builder is rebuilt when the server instance, any of the three
                      // states or the entries list changes. The padding is not part of this key
                      // because it goes straight to LazyColumn.
                      val invalid = changed or composer.changed(this.secondaryState) or composer.changed(list) or composer.changed(this.tertiaryState)
                      var it = composer.rememberedValue()
                      if (invalid || it === Composer.Empty) {
                          it = DnsKtLambda31(list, server, this.primaryState, this.secondaryState, this.tertiaryState, 0)
                          composer.updateRememberedValue(it)
                      }
                      // flags shl 6 and 0x380 moves bits 1 to 3 of flags up to bits 7 to 9 (4
                      // becomes 256), which forwards the padding's change bits as the first
                      // argument.
                      SQLite.LazyColumn(flags shl 6 and 0x380, 504, null, null, null, paddingValues, state, composer, null, modifier, it as (Any?) -> Unit, false)
                } else composer.skipToGroupEnd()
                Unit
            }
            else -> {
                val scope = host as CoroutineScope
                val spec = subject as FiniteAnimationSpec<*>
                val secondSpec = extra as FiniteAnimationSpec<*>
                val measureScope = first as MeasureScope
                // The child is measured once with the incoming constraints unchanged, so a child
                // measured at 100 by 40 yields a 100 by 40 layout.
                val placeable = (second as Measurable).measure(third as Constraints)
                val width = placeable.width
                val height = placeable.height
                val lambda = FiltersKtLambda2(placeable, this.primaryState, scope, spec, this.secondaryState, secondSpec, this.tertiaryState)
                // No alignment lines are reported, and placing the child is left to
                // FiltersKtLambda2, which receives the placeable.
                measureScope.layout(width, height, emptyMap(), lambda)
            }
        }
    }
}
