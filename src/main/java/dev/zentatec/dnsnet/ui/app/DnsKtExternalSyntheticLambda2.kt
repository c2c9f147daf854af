/*
 * Holds one captured value and a byte selector, and on invoke casts the three arguments and the
 * captured value to whatever types the selected branch expects. The branches render pieces of the
 * DNS server, filter, license, presets and home screens, handle text field selection and
 * long-press drag starts, build a layout measure step and a modifier, forward a Throwable, and
 * release a mutex. The composable branches share one pattern: read change flags from the third
 * argument, ask the composer whether to run, then either emit content or skip to the group end.
 * Remembered callbacks are cached in the composer and rebuilt only when the value they capture
 * changes, so composer calls must happen in the same order on every pass.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.`MarqueeSpacing$Companion$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.`LongPressTextDragObserverKt$$ExternalSyntheticLambda0`
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.`TextFieldSelectionManager_androidKt$$ExternalSyntheticLambda4`
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.`FloatingActionButtonMenuKt$$ExternalSyntheticLambda15`
import androidx.compose.material3.`FloatingActionButtonMenuKt$FloatingActionButtonMenuItemColumn$4$scope$1$1`
import androidx.compose.material3.TabKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.`VisualTransformation$Companion$$ExternalSyntheticLambda0`
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpKt
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController
import androidx.sqlite.SQLite
import androidx.tracing.Trace
import coil3.`ComponentRegistry$Builder$$ExternalSyntheticLambda2`
import coil3.compose.`ConstraintsSizeResolver$$ExternalSyntheticLambda0`
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.settings.Filter
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.SingleFilter
import dev.zentatec.dnsnet.ui.common.DialogButton
import dev.zentatec.dnsnet.ui.common.MenuKt
import dev.zentatec.dnsnet.ui.common.TabLayoutContent
import kotlinx.coroutines.sync.MutexImpl
import kotlin.collections.`AbstractMap$$ExternalSyntheticLambda0`
import kotlin.jvm.internal.Ref

// Several merged lambda bodies share this class; `$r8$classId` selects which one runs.
class DnsKtExternalSyntheticLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed at construction and read on every invoke; ids 0 to 12 have their own branches, and
     * every other value falls through to the mutex-release branch.
     */
    @JvmField
    val `$r8$classId`: Byte

    /**
     * The one captured value, whose real type depends on the selector; a selector paired with the
     * wrong kind of value fails with ClassCastException at the first cast inside invoke.
     */
    @JvmField
    val `f$0`: Any?

    constructor(o: Any?, b: Byte) {
        // The caller must pick a byte whose branch expects the type of o, because no check is made
        // until invoke runs.
        this.`$r8$classId` = b
        this.`f$0` = o
    }

    /**
     * Always selects id 13, which reaches the else branch; only the MutexImpl is stored, and the
     * owner argument is not kept.
     */
    constructor(impl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) {
        this.`$r8$classId` = 13
        this.`f$0` = impl
    }

    /**
     * The arguments mean different things in each branch, and several branches ignore the first
     * one. Most branches return Unit, but id 2 returns a Boolean, id 3 returns a Modifier, id 4
     * returns the layout result, and id 7 can return null.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (this.`$r8$classId`.toInt()) {
            0 -> {
                // Picks the screen title for a DNS server row in a lazy list, animating the item
                // through the lazy item scope.
                val server = this.`f$0` as DnsServer
                val lazyItemScopeImpl = first as LazyItemScopeImpl
                val gapComposer = second as GapComposer
                var changedFlags = third as Int
                // When neither of the two low parameter bits is set, the composer is asked whether
                // the item scope changed, and 4 (changed) or 2 (same) is ORed in. Example: flags
                // 16 with an unchanged scope become 18.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (gapComposer.changed(lazyItemScopeImpl)) 4 else 2
                }
                // Skipping is possible only when the masked flags equal 18. Example: 18 and 0x13
                // is 18, so the second argument is false and the composer may skip, while flags 20
                // give 16, which forces execution. The title reads add_dns_server only when both
                // the title and the addresses are blank.
                if (gapComposer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    MenuKt.ScreenTitle(
                        lazyItemScopeImpl.animateItem(Modifier.Companion),
                        DpKt.stringResource(
                            if (server.title.isBlank() && server.addresses.isBlank()) R.string.add_dns_server
                            else R.string.activity_edit_dns_server,
                            gapComposer
                        ),
                        gapComposer, 0, 0
                    )
                } else {
                    // Skipping keeps the output this group produced on the previous pass.
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Handles the start of a long-press drag by forwarding the pointer position to the
                // captured observer's target with no selection adjustment; the first and third
                // arguments are ignored.
                val observer = this.`f$0` as `LongPressTextDragObserverKt$$ExternalSyntheticLambda0`
                val change = second as PointerInputChange
                val position = change.position
                observer.`f$0`.onStart_3MmeM6k(position, SelectionAdjustment.Companion.None)
                return Unit
            }
            2 -> {
                // Serves as a set-selection request for a text field. The arguments are start,
                // end, and whether those indices already refer to the original, untransformed
                // text.
                val coreTextFieldSemanticsModifierNode = this.`f$0` as CoreTextFieldSemanticsModifierNode
                var startIndex = first as Int
                var endIndex = second as Int
                val relativeToOriginal = third as Boolean
                // Indices given in transformed coordinates, for example text shown through a
                // visual transformation, are mapped back through the offset mapping before any
                // comparison or range check.
                if (!relativeToOriginal) {
                    startIndex = coreTextFieldSemanticsModifierNode.offsetMapping.transformedToOriginal(startIndex)
                }
                if (!relativeToOriginal) {
                    endIndex = coreTextFieldSemanticsModifierNode.offsetMapping.transformedToOriginal(endIndex)
                }
                var handled = true
                // A disabled field rejects the request and returns false without touching the
                // selection or the toolbar.
                if (coreTextFieldSemanticsModifierNode.enabled) {
                    val selection = coreTextFieldSemanticsModifierNode.value.selection
                    // The current selection is a packed Long holding the start in the high 32 bits
                    // and the end in the low 32 bits. Example: (3 shl 32) or 7 means start 3 and
                    // end 7, so a request for (3, 7) changes nothing and returns false.
                    if (startIndex != (selection shr 32).toInt() || endIndex != (selection and 0xffffffffL).toInt()) {
                        val handleState = HandleState.None
                        // Both indices must lie in 0..text length inclusive. Example: for the text
                        // "hello" (length 5), the request (2, 5) passes and (2, 9) is rejected.
                        if (Math.min(startIndex, endIndex) >= 0 &&
                            Math.max(startIndex, endIndex) <= coreTextFieldSemanticsModifierNode.value.annotatedString.text.length
                        ) {
                            // Only a non-empty range given in transformed coordinates enters
                            // selection mode. A collapsed range, or one relative to the original
                            // text, hides the floating toolbar and clears the handle state
                            // instead.
                            if (!relativeToOriginal && startIndex != endIndex) {
                                coreTextFieldSemanticsModifierNode.manager.`enterSelectionMode$foundation`(true)
                            } else {
                                val textFieldSelectionManager = coreTextFieldSemanticsModifierNode.manager
                                textFieldSelectionManager.updateFloatingToolbar(false)
                                textFieldSelectionManager.setHandleState(handleState)
                            }
                            // The new selection is applied by handing a fresh TextFieldValue to
                            // the field's change callback, which keeps the same text and has no
                            // composition range. This is the only path that leaves handled true.
                            coreTextFieldSemanticsModifierNode.state.onValueChange.invoke(
                                TextFieldValue(
                                    coreTextFieldSemanticsModifierNode.value.annotatedString,
                                    SQLite.TextRange(startIndex, endIndex),
                                    null
                                )
                            )
                        } else {
                            // An out-of-range request still hides the toolbar and resets the
                            // handles, then reports that it was not handled.
                            val textFieldSelectionManager = coreTextFieldSemanticsModifierNode.manager
                            textFieldSelectionManager.updateFloatingToolbar(false)
                            textFieldSelectionManager.setHandleState(handleState)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                val textFieldSelectionManager = this.`f$0` as TextFieldSelectionManager
                val modifier = first as Modifier
                val gapComposer2 = second as GapComposer
                // Builds a modifier inside a replace group that must be closed by the end call
                // below before returning, or the composer's group stack goes out of balance.
                gapComposer2.startReplaceGroup(1980580247)
                val density = gapComposer2.consume(CompositionLocalsKt.LocalDensity) as Density
                // One IntSize state, starting at IntSize(0L), is created on first composition and
                // then reused. Both callbacks below capture this same state, so they read and
                // write a shared size.
                var objRememberedValue = gapComposer2.rememberedValue()
                if (objRememberedValue === Composer.Empty) {
                    objRememberedValue = Stack.`mutableStateOf$default`(IntSize(0L))
                    gapComposer2.updateRememberedValue(objRememberedValue)
                }
                val mutableState = objRememberedValue as MutableState<*>
                // The first callback is rebuilt only when a different selection manager instance
                // arrives, and the second only when the density changes; otherwise the cached
                // lambdas are reused.
                val changedInstance = gapComposer2.changedInstance(textFieldSelectionManager)
                var objRememberedValue2 = gapComposer2.rememberedValue()
                if (changedInstance || objRememberedValue2 === Composer.Empty) {
                    objRememberedValue2 = `ComponentRegistry$Builder$$ExternalSyntheticLambda2`(
                        textFieldSelectionManager, mutableState, 9.toByte()
                    )
                    gapComposer2.updateRememberedValue(objRememberedValue2)
                }
                val function0 = objRememberedValue2 as Function0<*>
                val changedDensity = gapComposer2.changed(density)
                var objRememberedValue3 = gapComposer2.rememberedValue()
                if (changedDensity || objRememberedValue3 === Composer.Empty) {
                    objRememberedValue3 = `TextFieldSelectionManager_androidKt$$ExternalSyntheticLambda4`(
                        density, mutableState, 0.toByte()
                    )
                    gapComposer2.updateRememberedValue(objRememberedValue3)
                }
                val function1 = objRememberedValue3 as Function1<*, *>
                // The incoming modifier is extended with a composed element built from both
                // callbacks, and the result is what this branch returns.
                val composedModifier = Trace.`composed$default`(
                    modifier,
                    `FloatingActionButtonMenuKt$$ExternalSyntheticLambda15`(function0, function1)
                )
                gapComposer2.end(false)
                return composedModifier
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val objectRef = this.`f$0` as Ref.ObjectRef<Any?>
                val measureScope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The incoming constraints are stored in the shared ref before measuring, so
                // whoever holds the ref can read the latest constraints after this layout pass.
                objectRef.element = constraints
                // The child is measured with the unchanged constraints (passed as their packed
                // value), and the layout takes exactly the child's measured width and height, with
                // no alignment lines.
                val placeable = measurable.measure_BRTryo0(constraints.value)
                val width = placeable.width
                val height = placeable.height
                // The placement block is built from the measured placeable; no offset is computed
                // here.
                val placementBlock = `ConstraintsSizeResolver$$ExternalSyntheticLambda0`(placeable, 7.toByte())
                return measureScope.layout(width, height, emptyMap(), placementBlock)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val function2 = this.`f$0` as Function2<Any?, Any?, Any?>
                val gapComposer3 = second as GapComposer
                val changedFlags = third as Int
                // Skipping is allowed only when the flags masked with 0x11 equal 16. Example:
                // flags 16 skip, while flags 17 (force bit set) or 0 run the body.
                if (gapComposer3.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Runs the captured content with change flags 0, so the content makes its own
                    // change checks.
                    function2.invoke(gapComposer3, 0)
                } else {
                    gapComposer3.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val library = this.`f$0` as Library
                val gapComposer4 = second as GapComposer
                val changedFlags = third as Int
                if (gapComposer4.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Emits one list item per license in order, so a library with no licenses
                    // emits nothing.
                    for (license: License in library.licenses) {
                        val name = license.name
                        // A license without a URL is shown with an empty string rather than null.
                        val url = license.url ?: ""
                        DnsKt.LicenseListItem(null, name, null, url, gapComposer4, 0)
                    }
                } else {
                    gapComposer4.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Chooses the screen title for adding or editing a filter according to its
                // subtype. Each title choice sits in its own replace group so that switching
                // between add and edit keeps the composer's group structure consistent.
                val filter = this.`f$0` as Filter?
                val gapComposer5 = second as GapComposer
                val changedFlags = third as Int
                if (gapComposer5.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // A null filter opens and closes an empty group, calls m on the imported
                    // helper, and returns null instead of Unit.
                    if (filter == null) {
                        gapComposer5.startReplaceGroup(1052972470)
                        gapComposer5.end(false)
                        `VisualTransformation$Companion$$ExternalSyntheticLambda0`.m()
                        return null
                    }
                    val title: String
                    // For a filter file, the inner group for the chosen string is closed before
                    // the outer one, keeping the nesting balanced.
                    if (filter is FilterFile) {
                        gapComposer5.startReplaceGroup(-1717550907)
                        // An empty data string selects add_filter_file, and any non-empty data
                        // selects edit_filter_file.
                        if (filter.data.length == 0) {
                            gapComposer5.startReplaceGroup(-1717503849)
                            title = DpKt.stringResource(R.string.add_filter_file, gapComposer5)
                            gapComposer5.end(false)
                        } else {
                            gapComposer5.startReplaceGroup(-1717402634)
                            title = DpKt.stringResource(R.string.edit_filter_file, gapComposer5)
                            gapComposer5.end(false)
                        }
                        gapComposer5.end(false)
                        MenuKt.ScreenTitle(null, title, gapComposer5, 0, 1)
                    } else {
                        // Any filter that is neither a FilterFile nor a SingleFilter goes down the
                        // same path as null, with the same group key.
                        if (filter !is SingleFilter) {
                            gapComposer5.startReplaceGroup(1052972470)
                            gapComposer5.end(false)
                            `VisualTransformation$Companion$$ExternalSyntheticLambda0`.m()
                            return null
                        }
                        gapComposer5.startReplaceGroup(-1717238706)
                        // A SingleFilter is judged by its title instead. An empty title selects
                        // add_filter, and any other title selects edit_filter.
                        if (filter.title.length == 0) {
                            gapComposer5.startReplaceGroup(-1717190532)
                            title = DpKt.stringResource(R.string.add_filter, gapComposer5)
                            gapComposer5.end(false)
                        } else {
                            gapComposer5.startReplaceGroup(-1717094277)
                            title = DpKt.stringResource(R.string.edit_filter, gapComposer5)
                            gapComposer5.end(false)
                        }
                        gapComposer5.end(false)
                        MenuKt.ScreenTitle(null, title, gapComposer5, 0, 1)
                    }
                } else {
                    gapComposer5.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val navHostController = this.`f$0` as NavHostController
                val menuItemScope = first as `FloatingActionButtonMenuKt$FloatingActionButtonMenuItemColumn$4$scope$1$1`
                val gapComposer6 = second as GapComposer
                var changedFlags = third as Int
                // Bit 8 chooses how the menu item scope is compared: changedInstance when it is
                // set, changed otherwise. Either result is then folded in as 4 or 2, as in the DNS
                // server title branch.
                if ((changedFlags and 6) == 0) {
                    val scopeChanged = if ((changedFlags and 8) == 0) {
                        gapComposer6.changed(menuItemScope)
                    } else {
                        gapComposer6.changedInstance(menuItemScope)
                    }
                    changedFlags = changedFlags or if (scopeChanged) 4 else 2
                }
                // The body emits three floating action button menu items in a fixed order, each
                // with its own text and icon content.
                if (gapComposer6.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    // Each item's click handler captures the navigation controller, with selector
                    // 1, 2 or 3, and is recreated only when a different controller instance
                    // arrives.
                    val changedInstance = gapComposer6.changedInstance(navHostController)
                    var objRememberedValue = gapComposer6.rememberedValue()
                    if (changedInstance || objRememberedValue === Composer.Empty) {
                        objRememberedValue = HomeKtLambda19(navHostController, 1.toByte())
                        gapComposer6.updateRememberedValue(objRememberedValue)
                    }
                    val onClick = objRememberedValue as Function0<*>
                    val textLambda = DnsKt.`_lambda$_48553057`
                    val iconLambda = DnsKt.`_lambda$_1624777794`
                    // The item flags keep bits 1 to 3 of the incoming flags (the scope's change
                    // state) and OR in 0xd80. Example: incoming flags 4 give 0xd84 for each of the
                    // three items.
                    val itemFlags = (changedFlags and 0xe) or 0xd80
                    TabKt.FloatingActionButtonMenuItem_WMdw5o4(
                        menuItemScope, onClick, textLambda, iconLambda, null, 0L, 0L, gapComposer6, itemFlags
                    )
                    val changedInstance1 = gapComposer6.changedInstance(navHostController)
                    var objRememberedValue2 = gapComposer6.rememberedValue()
                    if (changedInstance1 || objRememberedValue2 === Composer.Empty) {
                        objRememberedValue2 = HomeKtLambda19(navHostController, 2.toByte())
                        gapComposer6.updateRememberedValue(objRememberedValue2)
                    }
                    TabKt.FloatingActionButtonMenuItem_WMdw5o4(
                        menuItemScope, objRememberedValue2 as Function0<*>, DnsKt.`lambda$729901256`,
                        DnsKt.`lambda$2101384487`, null, 0L, 0L, gapComposer6, itemFlags
                    )
                    val changedInstance2 = gapComposer6.changedInstance(navHostController)
                    var objRememberedValue3 = gapComposer6.rememberedValue()
                    if (changedInstance2 || objRememberedValue3 === Composer.Empty) {
                        objRememberedValue3 = HomeKtLambda19(navHostController, 3.toByte())
                        gapComposer6.updateRememberedValue(objRememberedValue3)
                    }
                    TabKt.FloatingActionButtonMenuItem_WMdw5o4(
                        menuItemScope, objRememberedValue3 as Function0<*>, DnsKt.`lambda$299554983`,
                        DnsKt.`lambda$1671038214`, null, 0L, 0L, gapComposer6, itemFlags
                    )
                } else {
                    gapComposer6.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val function1 = this.`f$0` as Function1<*, *>
                val gapComposer7 = second as GapComposer
                val changedFlags = third as Int
                if (gapComposer7.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // The empty input array means the saved dialog state is never reset by input
                    // changes; it is created only by the remembered initializer.
                    val inputs = arrayOf<Any>()
                    var objRememberedValue = gapComposer7.rememberedValue()
                    if (objRememberedValue === Composer.Empty) {
                        objRememberedValue = AppsKtLambda3(18.toByte())
                        gapComposer7.updateRememberedValue(objRememberedValue)
                    }
                    // rememberSaveable keeps the dialog's visibility across activity recreation,
                    // so an open warning dialog reappears afterwards.
                    val dialogState = SaverKt.rememberSaveable(
                        inputs, objRememberedValue as Function0<*>, gapComposer7, 48
                    ) as MutableState<*>
                    // While the saved value is true, a warning dialog explaining the skipped
                    // presets is shown. OK runs the captured callback, and Cancel runs a callback
                    // built on the same dialog state.
                    if (dialogState.value as Boolean) {
                        gapComposer7.startReplaceGroup(1158243134)
                        val strStringResource = DpKt.stringResource(R.string.warning, gapComposer7)
                        val strStringResource2 = DpKt.stringResource(R.string.skip_presets_description, gapComposer7)
                        val strStringResource3 = DpKt.stringResource(android.R.string.ok, gapComposer7)
                        // The confirm callback is rebuilt only when the captured function changes
                        // by equality, and the cancel callback only when the dialog state object
                        // changes.
                        val changedFunction = gapComposer7.changed(function1)
                        var objRememberedValue2 = gapComposer7.rememberedValue()
                        if (changedFunction || objRememberedValue2 === Composer.Empty) {
                            objRememberedValue2 = PresetsKtLambda5(function1, 0.toByte())
                            gapComposer7.updateRememberedValue(objRememberedValue2)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onConfirm = objRememberedValue2 as Function0<Unit>
                        val dialogButton = DialogButton(strStringResource3, onConfirm)
                        val strStringResource4 = DpKt.stringResource(android.R.string.cancel, gapComposer7)
                        val changedState = gapComposer7.changed(dialogState)
                        var objRememberedValue3 = gapComposer7.rememberedValue()
                        if (changedState || objRememberedValue3 === Composer.Empty) {
                            objRememberedValue3 = AppsKtLambda23(dialogState, 15.toByte())
                            gapComposer7.updateRememberedValue(objRememberedValue3)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onCancel = objRememberedValue3 as Function0<Unit>
                        val dialogButton2 = DialogButton(strStringResource4, onCancel)
                        var objRememberedValue4 = gapComposer7.rememberedValue()
                        if (objRememberedValue4 === Composer.Empty) {
                            objRememberedValue4 = AppsKtLambda3(19.toByte())
                            gapComposer7.updateRememberedValue(objRememberedValue4)
                        }
                        MenuKt.BasicDialog(
                            null, strStringResource, strStringResource2, dialogButton, dialogButton2, null,
                            objRememberedValue4 as Function0<*>, gapComposer7, 1572864, 33
                        )
                        gapComposer7.end(false)
                    } else {
                        // The empty group with its own key stands in for the dialog when it is
                        // hidden, so the groups that follow keep their positions.
                        gapComposer7.startReplaceGroup(1158987909)
                        gapComposer7.end(false)
                    }
                    // Starts a full-width Box whose content is centred; the measure policy comes
                    // from a cache keyed on alignment.
                    val fillElement = SizeKt.FillWholeMaxWidth
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                    val compositeKeyHash = gapComposer7.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = gapComposer7.currentCompositionLocalScope()
                    val materializedModifier = Trace.materializeModifier(gapComposer7, fillElement)
                    gapComposer7.startReusableNode()
                    // A node is created on first insertion and reused on recomposition. The node
                    // then receives its measure policy, composition locals and key hash, is
                    // reconciled, and only after that gets its modifier.
                    if (gapComposer7.inserting) {
                        gapComposer7.createNode(LayoutNode.Constructor)
                    } else {
                        gapComposer7.useNode()
                    }
                    Stack.set_impl(gapComposer7, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Stack.set_impl(gapComposer7, compositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Stack.set_impl(gapComposer7, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Stack.reconcile_impl(gapComposer7)
                    Stack.set_impl(gapComposer7, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // The button's click handler captures the same dialog state as the cancel
                    // callback, but with a different selector, and is likewise rebuilt only when
                    // that state object changes.
                    val changedState = gapComposer7.changed(dialogState)
                    var objRememberedValue5 = gapComposer7.rememberedValue()
                    if (changedState || objRememberedValue5 === Composer.Empty) {
                        objRememberedValue5 = AppsKtLambda23(dialogState, 16.toByte())
                        gapComposer7.updateRememberedValue(objRememberedValue5)
                    }
                    ButtonKt.FilledTonalButton(
                        objRememberedValue5 as Function0<*>, null, false, null, null, null, null,
                        DnsKt.`lambda$2005959797`, gapComposer7, 805306368
                    )
                    // end(true) closes the node group opened by startReusableNode and is required
                    // to balance it.
                    gapComposer7.end(true)
                } else {
                    gapComposer7.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val tabLayoutContent = this.`f$0` as TabLayoutContent
                val gapComposer8 = second as GapComposer
                val changedFlags = third as Int
                if (gapComposer8.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Runs the tab's own content with change flags 0 when the composer decides
                    // this group must execute.
                    tabLayoutContent.tabContent.invoke(gapComposer8, 0)
                } else {
                    gapComposer8.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composableLambdaImpl = this.`f$0` as ComposableLambdaImpl
                val gapComposer9 = second as GapComposer
                val changedFlags = third as Int
                if (gapComposer9.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Creates a Column node with padding built from 8.0f and 0.0f, start
                    // alignment, and 8.0f spacing between children.
                    val paddingModifier = SpacerKt.`padding_VpY3zN4$default`(Modifier.Companion, 8.0f, 0.0f, 2)
                    val horizontal = Alignment.Companion.Start
                    // The spacing uses SpacedAligned with its boolean set to true and an alignment
                    // helper created with selector 4.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.SpacedAligned(
                            8.0f, true, `MarqueeSpacing$Companion$$ExternalSyntheticLambda0`(4.toByte())
                        ),
                        horizontal, gapComposer9, 54
                    )
                    val compositeKeyHash = gapComposer9.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = gapComposer9.currentCompositionLocalScope()
                    val materializedModifier = Trace.materializeModifier(gapComposer9, paddingModifier)
                    gapComposer9.startReusableNode()
                    if (gapComposer9.inserting) {
                        gapComposer9.createNode(LayoutNode.Constructor)
                    } else {
                        gapComposer9.useNode()
                    }
                    Stack.set_impl(gapComposer9, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Stack.set_impl(gapComposer9, compositionLocalMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Stack.set_impl(gapComposer9, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Stack.reconcile_impl(gapComposer9)
                    Stack.set_impl(gapComposer9, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // Runs the captured content in the column scope with flags 6, after the node's
                    // measure policy, locals and modifier are set, and before end(true) closes the
                    // node.
                    composableLambdaImpl.invoke(ColumnScopeInstance.INSTANCE, gapComposer9, 6)
                    gapComposer9.end(true)
                } else {
                    gapComposer9.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val handler = this.`f$0` as `AbstractMap$$ExternalSyntheticLambda0`
                // Forwards the first argument to the captured handler, so it must be a Throwable;
                // the second and third arguments are ignored.
                handler.invoke(first as Throwable)
                return Unit
            }
            else -> {
                val mutexImpl = this.`f$0` as MutexImpl
                // The mutex's owner slot is reset to null before unlock(null) runs, so these two
                // steps must stay in this order.
                MutexImpl.`owner$volatile$FU`.set(mutexImpl, null)
                mutexImpl.unlock(null)
                return Unit
            }
        }
    }
}
