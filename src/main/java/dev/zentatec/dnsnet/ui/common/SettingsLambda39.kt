/*
 * Keeps the arguments of one SplitSwitchListItem_lUalfw8 call and replays it when given a
 * composer, so that item can be recomposed on its own.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

class SettingsLambda39(
    val checked: Boolean,
    val title: String,
    val modifier: Modifier,
    val color: Long,
    val enabled: Boolean,
    val switchEnabled: Boolean,
    val subtitle: String,
    val maxLines: Int,
    val onClick: Function0<Unit>,
    val onCheckedChange: (Boolean) -> Unit,
    val changed: Int,
    defaults: Int
) : Function2<Any?, Any?, Unit> {
  /**
   * Stored as a Short, so only the low 16 bits of defaults are passed on.
   */
  val defaults: Short = defaults.toShort()

  override fun invoke(p1: Any?, p2: Any?) {
    val composer: GapComposer = p1 as GapComposer
    // The low bit of changed is set before updateChangedFlags.
    val updateChangedFlags: Int = Stack.updateChangedFlags(changed or 1)
    SplitSwitchListItem_lUalfw8(checked, title, modifier, color, enabled, switchEnabled, subtitle, maxLines,
        onClick, onCheckedChange, composer, updateChangedFlags, defaults.toInt())
  }
}
