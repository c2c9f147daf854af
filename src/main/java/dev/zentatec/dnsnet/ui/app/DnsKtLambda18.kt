/*
 * Serves as one composable three-argument function whose body depends on the stored selector: a
 * switch row for the DoH3 setting, a modifier that draws through a cached lambda built from the
 * selection handle colour, or a radio button with a semantics block. Each branch follows the same
 * remember pattern: it checks its inputs with composer.changed, reuses the remembered lambda when
 * nothing changed, and otherwise builds a new one and stores it with updateRememberedValue. The
 * two-argument constructor always picks the switch branch, while the three-argument one takes the
 * selector from the caller.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.text.selection.`AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.stringResource

import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.ui.common.SwitchListItem

import kotlin.text.`StringsKt__IndentKt$$ExternalSyntheticLambda1`

// classId selects the body: 0 = DoH3 switch item, 1 = selection handle drawing, else = radio button
class DnsKtLambda18 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction, so one instance renders the same branch on every recomposition.
     */
    val classId: Byte
    /**
     * Holds a Function0 for branches 0 and 1 and a String for the other branch; each branch casts
     * it back, so a value of the wrong type throws ClassCastException.
     */
    val checked: Any?
    val value: Boolean

    constructor(value: Boolean, checked: Function0<*>) {
        classId = 0
        this.value = value
        this.checked = checked
    }

    constructor(checked: Any?, value: Boolean, classId: Byte) {
        this.classId = classId
        this.checked = checked
        this.value = value
    }

    override fun invoke(scope: Any?, rawComposer: Any?, rawFlags: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val onChange = checked as Function0<*>
                val composer = rawComposer as GapComposer
                val flags = rawFlags as Int
                // The second argument is false only when bit 4 of flags is set and bit 0 is clear,
                // so flags 16 gives false while 17 gives true; when shouldExecute returns false,
                // the group is skipped and its previous output stays.
                if (composer.shouldExecute(flags and 1, flags and 0b10001 != 0b10000)) {
                      val s = stringResource(R.string.doh3, composer)
                      val s1 = stringResource(R.string.doh3_description, composer)
                      val changed = composer.changed(onChange)
                      var it = composer.rememberedValue()
                      // A new onChange or an empty slot on first composition builds a
                      // DnsKtLambda20 with selector 0, which calls onChange and drops the Boolean
                      // the switch passes.
                      if (changed || it === Composer.Empty) {
                          it = DnsKtLambda20(onChange, 0)
                          composer.updateRememberedValue(it)
                      }
                      SwitchListItem(this.value, s, null, false, s1, false, it as (Boolean) -> Unit, null, composer, 0, 172)
                } else composer.skipToGroupEnd()
                Unit
            }
            1 -> {
                val onDraw = checked as Function0<*>
                val modifier = scope as Modifier
                val composer = rawComposer as GapComposer
                // The group opened here is closed by composer.end(false) after the modifier is
                // built, so the remember lookup in between sits inside it.
                composer.startReplaceGroup(-196777734)
                val handleColor = composer.consume(LocalTextSelectionColors).handleColor
                val changed = composer.changed(handleColor) or composer.changed(onDraw)
                val enabled = this.value
                // The cached draw lambda is rebuilt when the handle colour from
                // LocalTextSelectionColors, onDraw or the enabled flag changes.
                val invalid = changed or composer.changed(enabled)
                var it = composer.rememberedValue()
                if (invalid || it === Composer.Empty) {
                    it = `AndroidSelectionHandles_androidKt$$ExternalSyntheticLambda9`(handleColor, onDraw, enabled)
                    composer.updateRememberedValue(it)
                }
                val result = modifier.drawWithCache(it as (CacheDrawScope) -> DrawResult)
                composer.end(false)
                // This branch returns the new Modifier, while the other two return Unit.
                result
            }
            else -> {
                val label = checked as String
                val composer = rawComposer as GapComposer
                val flags = rawFlags as Int
                if (composer.shouldExecute(flags and 1, flags and 0b10001 != 0b10000)) {
                      // The semantics block is keyed on the label alone, so it is rebuilt only
                      // when the label text changes.
                      val changed = composer.changed(label)
                      var it = composer.rememberedValue()
                      if (changed || it === Composer.Empty) {
                          it = `StringsKt__IndentKt$$ExternalSyntheticLambda1`(label, 26)
                          composer.updateRememberedValue(it)
                      }
                      val modifier = Modifier.semantics(false, it as (SemanticsPropertyReceiver) -> Unit)
                      RadioButton(this.value, modifier, false, null, composer, 48)
                } else composer.skipToGroupEnd()
                Unit
            }
        }
    }
}
