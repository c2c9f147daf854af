/*
 * Draws one of two composable bodies, chosen by kind, from the two MutableState fields. Kind 0
 * draws a full-width outlined text field for a lazy list item, with animated item placement. The
 * field shows textState as its text and flagState as its error flag, and edits go through a
 * remembered callback built over textState. Any other kind draws the Add icon for a floating
 * action button menu toggle, tinted by checked progress and rotated by an animated angle. Both
 * bodies only rebuild a remembered value when its input changed or nothing is stored yet.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material3.`FloatingActionButtonMenuKt$ToggleFloatingActionButton$3$4$scope$1$1`
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.vector.PathParserKt
import androidx.compose.ui.unit.DpKt
import dev.zentatec.dnsnet.R
import kotlin.jvm.functions.Function3

/**
 * The field types depend on kind: for kind 0 textState holds a String, and for any other kind it
 * holds a HomeDestination?. In both cases flagState holds a Boolean.
 */
class DnsKtExternalSyntheticLambda3(
    val textState: MutableState<*>,
    val flagState: MutableState<*>,
    val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as GapComposer
        var flags = p3 as Int
        return when (kind.toInt()) {
        0 -> {
        p1 as LazyItemScopeImpl
        // If the bits for p1 in flags are unset, the composer is asked whether p1 changed, and 4
        // (changed) or 2 (unchanged) is OR-ed in before the skip test.
        if (flags and 6 == 0) {
            flags = flags or if (composer.changed(p1)) 4 else 2
        }
        // The body runs only when shouldExecute allows it; otherwise the group is skipped as a
        // whole.
        if (composer.shouldExecute(flags and 1, flags and 19 != 18)) {
            val modifier = LazyItemScopeImpl.`animateItem$default`(p1, Modifier).then(SizeKt.FillWholeMaxWidth)
            val value = textState.value as String
            val isError = flagState.value as Boolean
            val changed = composer.changed(textState)
            var onValueChange = composer.rememberedValue()
            // The callback is rebuilt on first composition (Empty) or when textState is reported
            // changed, so the text field gets the same lambda on other recompositions.
            if (changed || onValueChange === Composer.Empty) {
                onValueChange = DnsKtExternalSyntheticLambda8(textState, 0)
                composer.updateRememberedValue(onValueChange)
            }
            // The error state comes from flagState, and one slot gets a composable lambda built
            // over flagState, remembered under a fixed key.
            TabKt.OutlinedTextField(
                value,
                onValueChange as Function1<*, *>,
                modifier,
                false,
                false,
                null,
                DnsKt.`lambda$28013402`,
                null,
                Expect_jvmKt.rememberComposableLambda(2111830189, DnsKtExternalSyntheticLambda9(flagState, 0), composer),
                isError,
                null,
                null,
                null,
                false,
                0,
                0,
                null,
                null,
                composer,
                1572864,
                384,
                8376248
            )
        } else {
            // Skipping still has to close this group so the composer stays positioned for the
            // calls that follow.
            composer.skipToGroupEnd()
        }
        Unit
    }

    else -> {
        p1 as `FloatingActionButtonMenuKt$ToggleFloatingActionButton$3$4$scope$1$1`
        if (flags and 6 == 0) {
            // Unlike kind 0, this test uses changedInstance when bit 8 of flags is set, and
            // changed otherwise.
            flags = flags or if (if (flags and 8 == 0) composer.changed(p1) else composer.changedInstance(p1)) 4 else 2
        }
        if (composer.shouldExecute(flags and 1, flags and 19 != 18)) {
            val local = MaterialThemeKt._localMaterialTheme
            val onPrimaryContainer = (composer.consume(local) as `MaterialTheme$Values`).colorScheme.onPrimaryContainer
            val onPrimary = (composer.consume(local) as `MaterialTheme$Values`).colorScheme.onPrimary
            val changed = composer.changed(p1.checkedProgress)
            var tintColor = composer.rememberedValue()
            // The tint is recomputed only when checkedProgress changes. A progress of 0 gives
            // onPrimaryContainer, 1 gives onPrimary, and 0.5 gives the colour halfway between.
            if (changed || tintColor === Composer.Empty) {
                tintColor = Color(ColorKt.lerp_jxsXWHM(onPrimaryContainer, onPrimary, p1.checkedProgress))
                composer.updateRememberedValue(tintColor)
            }
            val tint = (tintColor as Color).value
            // The target angle is 135 only when the destination is not DNS and the flag is true.
            // For example, on DNS with the flag true the target stays 0. The angle eases toward
            // its target using the theme's fast spatial spec.
            val rotation = AnimateAsStateKt.animateFloatAsState(
                if (textState.value as HomeDestination? != HomeDestinations.DNS && flagState.value as Boolean) 135.0f else 0.0f,
                (composer.consume(local) as `MaterialTheme$Values`).motionScheme.fastSpatialSpec(),
                null,
                composer,
                0,
                28
            )
            val changed1 = composer.changed(rotation)
            var layerBlock = composer.rememberedValue()
            // The graphicsLayer block built over the rotation state is kept across recompositions
            // and rebuilt only when that state object is reported changed.
            if (changed1 || layerBlock === Composer.Empty) {
                layerBlock = HomeKtExternalSyntheticLambda26(rotation, 0)
                composer.updateRememberedValue(layerBlock)
            }
            val modifier = ColorKt.graphicsLayer(Modifier, layerBlock as Function1<*, *>)
            // The content description is read from R.string.add.
            IconKt.Icon_ww6aTOc(
                PathParserKt.rememberVectorPainter(AddKt.getAdd(), composer),
                DpKt.stringResource(R.string.add, composer),
                modifier,
                tint,
                composer,
                8,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        Unit
    }
        }
    }
}
