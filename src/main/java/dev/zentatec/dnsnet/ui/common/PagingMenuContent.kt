/*
 * Wraps one captured composable call as a two-argument function taking a composer and a changed
 * value, and runs the call again with the same captured values each time it is invoked. Each
 * instance holds up to three object arguments and one int. The constructor used fixes kind, and
 * kind chooses which composable receives them. Invoke casts the stored values to the types that
 * kind expects and passes flags built from the stored int, not from the changed value it receives.
 * A kind paired with wrongly typed values fails with a ClassCastException only when invoke runs.
 */
package dev.zentatec.dnsnet.ui.common

import android.view.View
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.TabKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties
import kotlin.jvm.internal.Intrinsics

/**
 * Recomposes one of several composables with the captured arguments; [kind] selects which.
 */
class PagingMenuContent : (Any?, Any?) -> Any? {
    /**
     * Kind 0 is the tab layout and 1 to 7 are the context menu, dropdown, text menu, popup,
     * keyboard listener, dialog and list item calls. Every other value, including the 8 set by the
     * painter constructor, reaches the tooltip button.
     */
    @JvmField val kind: Byte
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val intArgument: Int

    /**
     * Stores the painter, label and click callback for the tooltip button, with changed kept in
     * intArgument for invoke to reuse.
     */
    constructor(painter: Painter, text: String, onClick: Function0<*>, changed: Int) {
        kind = 8
        first = painter
        second = text
        third = onClick
        intArgument = changed
    }

    /**
     * composerArg must be a GapComposer and changedArg is never read. Kinds 1 to 8 set bit 0 of
     * the stored value before calling updateChangedFlags, so a stored 6 goes in as 7.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val changed = intArgument
        when (kind.toInt()) {
            0 -> {
                val modifier = first as Modifier
                val onTabSelected = second as Function1<*, *>
                val tabs = third as List<*>
                val composer = composerArg as GapComposer
                // For kind 0, intArgument holds the selected tab rather than flags, so the fixed
                // value 1 is used instead.
                val updatedFlags = Stack.updateChangedFlags(1)
                MenuKt.MaterialHorizontalTabLayout(modifier, intArgument, onTabSelected, tabs, composer, updatedFlags)
                return Unit
            }
            1 -> {
                // Kind 1 keeps the colors in second and the modifier in first. This matches how
                // its constructor fills the slots, even though the colors are passed to the call
                // first.
                val colors = second as ContextMenuColors
                val modifier = first as Modifier
                val content = third as ComposableLambdaImpl
                val composer = composerArg as GapComposer
                ContextMenuUiKt.ContextMenuColumn(colors, modifier, content, composer, Stack.updateChangedFlags(changed or 1))
                return Unit
            }
            2 -> {
                val session = first as TextContextMenuSession
                val provider = second as TextContextMenuDataProvider
                val onDismiss = third as Function0<*>
                val composer = composerArg as GapComposer
                DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu(
                    session, provider, onDismiss,
                    composer, Stack.updateChangedFlags(changed or 1)
                )
                return Unit
            }
            3 -> {
                val modifier = first as Modifier
                val local = second as ProvidableCompositionLocal<*>
                val content = third as ComposableLambdaImpl
                val composer = composerArg as GapComposer
                Intrinsics.Kotlin.ProvideBasicTextContextMenu(
                    modifier, local, content, composer,
                    Stack.updateChangedFlags(changed or 1)
                )
                return Unit
            }
            4 -> {
                val provider = first as OffsetProvider
                val alignment = second as Alignment
                val content = third as ComposableLambdaImpl
                val composer = composerArg as GapComposer
                Intrinsics.Kotlin.HandlePopup(provider, alignment, content, composer, Stack.updateChangedFlags(changed or 1))
                return Unit
            }
            5 -> {
                val view = first as View
                val density = second as Density
                val onKeyDismiss = third as Function0<*>
                val composer = composerArg as GapComposer
                TabKt.SoftKeyboardListener(view, density, onKeyDismiss, composer, Stack.updateChangedFlags(changed or 1))
                return Unit
            }
            6 -> {
                val onDismissRequest = first as Function0<*>
                val properties = second as DialogProperties
                val content = third as ComposableLambdaImpl
                val composer = composerArg as GapComposer
                AndroidDialog_androidKt.Dialog(
                    onDismissRequest, properties, content, composer,
                    Stack.updateChangedFlags(changed or 1)
                )
                return Unit
            }
            7 -> {
                val modifier = first as Modifier
                val label = second as String
                val content = third as ComposableLambdaImpl
                val composer = composerArg as GapComposer
                MenuKt.ListOptionItem(modifier, label, content, composer, Stack.updateChangedFlags(changed or 1))
                return Unit
            }
            else -> {
                // Argument order here is painter, label and then callback, matching the 8-kind
                // constructor above.
                val painter = first as Painter
                val label = second as String
                val onClick = third as Function0<*>
                val composer = composerArg as GapComposer
                MenuKt.TooltipButton(painter, label, onClick, composer, Stack.updateChangedFlags(changed or 1))
                return Unit
            }
        }
    }

    /**
     * The changed parameter is not stored. intArgument takes the selected tab, which invoke later
     * passes as the tab layout's index.
     */
    constructor(modifier: Modifier, selectedTab: Int, onTabSelected: Function1<*, *>, tabs: List<*>, changed: Int) {
        kind = 0
        first = modifier
        intArgument = selectedTab
        second = onTabSelected
        third = tabs
    }

    constructor(colors: ContextMenuColors, modifier: Modifier, content: ComposableLambdaImpl, changed: Int) {
        kind = 1
        second = colors
        first = modifier
        third = content
        intArgument = changed
    }

    /**
     * Covers kinds 2 to 7 and any other explicit kind, so the caller must match the types to kind.
     * For example, kind 6 needs a Function0 first, DialogProperties second and a
     * ComposableLambdaImpl third.
     */
    constructor(first: Any?, second: Any?, function: Function<*>, changed: Int, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        third = function
        intArgument = changed
    }
}
