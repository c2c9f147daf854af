/*
 * Stores the arguments of one RadioListItem call and replays it with the supplied composer,
 * passing the flags and defaults ahead of the other arguments.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

class SettingsLambda36(
    changed: Int,
    defaults: Int,
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val onSelect: (String) -> Unit,
    val selected: Boolean,
    val enabled: Boolean,
    val checked: Boolean
) : Function2<Any?, Any?, Unit> {
  val changed: Int = changed
  val defaults: Byte = defaults.toByte()

  override fun invoke(p1: Any?, p2: Any?) {
    val composer: GapComposer = p1 as GapComposer
    // The low bit of changed is set before updateChangedFlags, and defaults keeps only its low 8
    // bits.
    RadioListItem(Stack.updateChangedFlags(changed or 1), defaults.toInt(), composer, modifier,
        title, subtitle, onSelect, selected, enabled, checked)
  }
}
