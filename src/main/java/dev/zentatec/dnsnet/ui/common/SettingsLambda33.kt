/*
 * Replays one IconSettingButton call with the arguments stored at construction, so the composer
 * can later re-run that call with itself as composer.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class SettingsLambda33(
    val modifier: Modifier,
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val imageVector: ImageVector,
    val onClick: Function0<Unit>,
    val content: (BoxScope.(Composer?, Int) -> Unit),
    val changed: Int,
    defaults: Int
) : Function2<Any?, Any?, Unit> {
  val defaults: Byte = defaults.toByte()

  override fun invoke(p1: Any?, p2: Any?) {
    val composer: GapComposer = p1 as GapComposer
    // Sets the low bit of changed before updateChangedFlags; defaults is widened back from the
    // Byte it was stored in, so only its low 8 bits reach the call.
    val updateChangedFlags: Int = Stack.updateChangedFlags(changed or 1)
    IconSettingButton(modifier, enabled, title, subtitle, imageVector, onClick, content, composer,
        updateChangedFlags, defaults.toInt())
  }
}
