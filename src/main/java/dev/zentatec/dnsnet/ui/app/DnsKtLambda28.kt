/*
 * Builds the top action bar for the server editor. It watches whether the list is scrolled to its
 * top, wraps onBack in a remembered composable for the navigation icon, and remembers an action
 * callback built from the editor's state. That callback is a DnsKtLambda33 holding the dismiss and
 * save functions, the three field states, the entries list, the coroutine scope, the result
 * callback, the dialog state and the server being edited.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList

import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.ui.common.FloatingTopActions
import dev.zentatec.dnsnet.ui.common.rememberAtTop

import kotlinx.coroutines.CoroutineScope

class DnsKtLambda28(
    val listState: LazyListState,
    val onSave: Function2<*, *, *>,
    val onDismiss: Function0<*>,
    val titleState: MutableState<*>,
    val addressState: MutableState<*>,
    val enabledState: MutableState<*>,
    val entries: SnapshotStateList<*>,
    val scope: CoroutineScope,
    val onResult: Function1<*, *>,
    val dialogState: MutableState<*>,
    val server: DnsServer,
    val onBack: Function0<*>
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, flags: Int): Unit {
        // The second argument is false only when bits 0 and 1 of flags read 0b10, for example with
        // flags 2; every other value gives true.
        if (composer.shouldExecute(flags and 1, flags and 0b11 != 0b10)) {
              val atTop = rememberAtTop(this.listState, composer).value
              val navigationIcon = rememberComposableLambda(180838483, DnsKtLambda0(this.onBack, 7), composer)
              // Any changed capture rebuilds the action callback, so it never keeps an old server
              // or scope. The scope, onSave and server are compared by identity through
              // changedInstance, and the rest are compared with changed.
              val changed = composer.changed(this.onDismiss) or composer.changed(this.titleState) or
                      composer.changed(this.addressState) or composer.changed(this.enabledState) or
                      composer.changed(this.entries) or composer.changedInstance(this.scope) or
                      composer.changedInstance(this.onSave) or composer.changed(this.onResult) or
                      composer.changed(this.dialogState) or composer.changedInstance(this.server)
              var onAction = composer.rememberedValue()
              if (changed || onAction === Composer.Empty) {
                  onAction = DnsKtLambda33(this.onDismiss, this.titleState, this.onSave, this.addressState, this.enabledState, this.entries, this.scope, this.onResult, this.dialogState, this.server)
                  composer.updateRememberedValue(onAction)
              }
              // Passing !atTop makes the second argument true once the list has been scrolled away
              // from its first item.
              FloatingTopActions(null, !atTop, null, navigationIcon, onAction as (Any?) -> Unit, composer, 3072, 5)
        } else composer.skipToGroupEnd()
    }
}
