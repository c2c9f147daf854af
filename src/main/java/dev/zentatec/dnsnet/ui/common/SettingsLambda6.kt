/*
 * Stores every argument of one ContentSetting call, including the leading and trailing slot
 * lambdas, and replays that call with the composer it is given.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier

class SettingsLambda6(
    val modifier: Modifier,
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val titleMaxLines: Int,
    val subtitleMaxLines: Int,
    val leading: (BoxScope.(Composer?, Int) -> Unit),
    val trailing: (BoxScope.(Composer?, Int) -> Unit),
    val changed: Int,
    defaults: Int
) : Function2<Any?, Any?, Unit> {
  /**
   * Only the low 8 bits of defaults are kept, then widened back to Int for the call.
   */
  val defaults: Byte = defaults.toByte()

  override fun invoke(p1: Any?, p2: Any?) {
    val composer: GapComposer = p1 as GapComposer
    // The low bit of changed is set first.
    val updateChangedFlags: Int = Stack.updateChangedFlags(changed or 1)
    ContentSetting(modifier, enabled, title, subtitle, titleMaxLines, subtitleMaxLines, leading, trailing,
        composer, updateChangedFlags, defaults.toInt())
  }
}
