/*
 * Draws a MaterialSwitch whose modifier carries a semantics block built from label, the
 * focusRequester, and focus properties built from linkedFocusRequester. Both blocks live in the
 * composer's remembered slots and are rebuilt only when their input changes or the slot is still
 * empty.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.material3.`IconKt$$ExternalSyntheticLambda1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusPropertiesKt
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsModifierKt
import com.t895.materialswitch.MaterialSwitchKt
import dev.zentatec.dnsnet.ui.app.StartLambda0

class SettingsLambda38(
    val label: String,
    val focusRequester: FocusRequester,
    val linkedFocusRequester: FocusRequester,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val enabled: Boolean
) : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    val composer: GapComposer = p2 as GapComposer
    val changed: Int = p3 as Int
    // The second argument is false only when changed and 0x11 equals 16, the case where drawing
    // may be skipped; the low bit of changed is the force flag.
    if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
      // Semantics block is remembered and rebuilt only when the label changes
      val labelChanged: Boolean = composer.changed(label)
      var semanticsBlock: Any? = composer.rememberedValue()
      val empty: NeverEqualPolicy = Composer.Companion.Empty
      if (labelChanged || semanticsBlock === empty) {
        semanticsBlock = `IconKt$$ExternalSyntheticLambda1`(label, 6.toByte())
        composer.updateRememberedValue(semanticsBlock)
      }
      val modifier: Modifier = FocusPropertiesKt.focusRequester(
          SemanticsModifierKt.semantics(Modifier.Companion, false, semanticsBlock as (Any?) -> Unit),
          focusRequester)
      // This second remembered slot is read right after the first, so the two reads must keep the
      // same order on every composition or the slots would be mixed up.
      val linkedChanged: Boolean = composer.changed(linkedFocusRequester)
      var propertiesBlock: Any? = composer.rememberedValue()
      if (linkedChanged || propertiesBlock === empty) {
        propertiesBlock = StartLambda0(linkedFocusRequester, 4.toByte())
        composer.updateRememberedValue(propertiesBlock)
      }
      // The focus properties wrap the modifier after the focusRequester, outside the semantics
      // block.
      val switchModifier: Modifier = FocusPropertiesKt.focusProperties(modifier, propertiesBlock as (Any?) -> Unit)
      MaterialSwitchKt.MaterialSwitch(checked, onCheckedChange, switchModifier, switchThumbContent, enabled, null,
          null, composer, 3072, 96)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
