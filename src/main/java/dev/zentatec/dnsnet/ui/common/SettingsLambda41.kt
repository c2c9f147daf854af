/*
 * Holds the arguments of one IconListItem call and replays it with the supplied composer.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

/**
 * onClick may be null and is passed through unchanged.
 */
class SettingsLambda41(
    val onClick: (() -> Unit)?,
    val modifier: Modifier,
    val enabled: Boolean,
    val label: String,
    val interactionSource: MutableInteractionSourceImpl,
    val content: ComposableLambdaImpl,
    changed: Int,
    defaults: Int
) : Function2<Any?, Any?, Unit> {
  /**
   * Only the low 8 bits of defaults are kept.
   */
  val defaults: Byte = defaults.toByte()

  override fun invoke(p1: Any?, p2: Any?) {
    val composer: GapComposer = p1 as GapComposer
    // The flags passed on come from updateChangedFlags applied to a fixed constant.
    val updateChangedFlags: Int = Stack.updateChangedFlags(1_597_495)
    IconListItem(onClick, modifier, enabled, label, interactionSource, content,
        composer, updateChangedFlags, defaults.toInt())
  }
}
