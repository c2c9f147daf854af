package dev.zentatec.dnsnet.ui.app

import android.content.SharedPreferences
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotId_jvmKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.DepthSortedSetKt
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import dev.zentatec.dnsnet.settings.BlockListVariant
import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.FilterState
import dev.zentatec.dnsnet.settings.`Settings$filters$1$files$1`
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import dev.zentatec.dnsnet.ui.app.viewmodel.`HomeViewModel$onResetSettings$1`
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DelayKt

/**
 * kind selects one of five unrelated bodies. f0 to f4 are cast differently per kind, so pairing a
 * kind with the wrong argument types throws ClassCastException.
 */
class DnsKtExternalSyntheticLambda31(
    val f0: Any?,
    val f1: Any?,
    val f2: Any?,
    val f3: Any?,
    val f4: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val filters = f0 as SnapshotStateList<*>
                val dns = f1 as DnsServer
                val nameState = f2 as MutableState<*>
                val typeState = f3 as MutableState<*>
                val filtersAllowed = f4 as MutableState<*>
                val lazyListScope = p1 as LazyListIntervalContent
                // The fixed keys "title", "title-input" and "item" must stay distinct from each
                // other and from the keys keyFactory gives filter rows, because lazy list keys
                // must be unique.
                LazyListIntervalContent.`item$default`(
                    lazyListScope,
                    "title",
                    ComposableLambdaImpl(-698540981, true, DnsKtExternalSyntheticLambda2(dns, 0)),
                    2
                )
                LazyListIntervalContent.`item$default`(
                    lazyListScope,
                    "title-input",
                    ComposableLambdaImpl(-1074201932, true, DnsKtExternalSyntheticLambda3(nameState, typeState, 0)),
                    2
                )
                val keyFactory = DnsKtExternalSyntheticLambda4(0)
                // The filter row count is taken once, when the content is built. Later size
                // changes take effect only on the next build.
                val count = filters.size
                lazyListScope.items(
                    count,
                    `Latch$await$2$2`(keyFactory, filters, 11),
                    AppsKtAppsScreenItemsContentType(filters, 3),
                    ComposableLambdaImpl(
                        2039820996,
                        true,
                        AppsKtAppsScreenItems(filters, filters, 1)
                    )
                )
                LazyListIntervalContent.`item$default`(
                    lazyListScope,
                    "item",
                    ComposableLambdaImpl(-1210229229, true, DnsKtExternalSyntheticLambda5(filtersAllowed, filters, 0)),
                    2
                )
                return Unit
            }
            1 -> {
                val ats = f0 as CursorAnimationState
                val offsetMap = f1 as OffsetMapping
                val selection = f2 as TextFieldValue
                val editProcessor = f3 as LegacyTextFieldState
                val brush = f4 as SolidColor
                val DrawCursor: LayoutNodeDrawScope = p1 as LayoutNodeDrawScope
                DrawCursor.drawContent()
                val drawScope = DrawCursor.canvasDrawScope
                val cursorAlpha = ats.`cursorAlpha$delegate`.floatValue
                // At alpha 0 the blink is in its off phase. Nothing is drawn, but the content
                // above is still drawn.
                if (cursorAlpha != .0f) {
                    // The selection start is packed into the upper 32 bits
                    val offset = offsetMap.originalToTransformed((selection.selection shr 32).toInt())
                    val textLayoutResult = editProcessor.layoutResult?.value
                    // With no layout yet, the cursor falls back to a zero-size rect at the origin.
                    val cursorRect = if (textLayoutResult == null)
                        Rect(.0f, .0f, .0f, .0f)
                    else
                        textLayoutResult.getCursorRect(offset)
                    // 2 dp rounded down to whole pixels, with a floor of 1. At density 2.75 that
                    // is 5.5, so 5 px.
                    var cursorWidth = Math.floor(DrawCursor.toPx_0680j_4(2.0f).toDouble()).toFloat()
                    if (cursorWidth < 1.0f) {
                        cursorWidth = 1.0f
                    }
                    val halfWidth = cursorWidth / 2.0f
                    // Keep the whole cursor inside the drawing width
                    val cursorX = (cursorRect.left + halfWidth)
                        .coerceAtMost(Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt()) - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Odd widths are centred on a half pixel so the line covers whole pixels.
                    // Width 3 at x 10.7 becomes 10.5 and spans 9 to 12. Even widths round to a
                    // whole pixel: width 2 at 10.7 becomes 11 and spans 10 to 12.
                    val adjustedCursorX = if (cursorWidth.toInt() % 2 == 1) {
                        Math.floor(cursorX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(cursorX.toDouble()).toFloat()
                    }
                    // Each point packs x bits into the upper 32 bits and y bits into the lower 32,
                    // the same layout as the size read above.
                    val start = (adjustedCursorX.toRawBits().toLong() shl 32) or
                        (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (adjustedCursorX.toRawBits().toLong() shl 32) or
                        (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.drawParams.canvas
                    var strokePaint = drawScope.strokePaint
                    // The stroke paint is created once, with style 1, and stored on the scope for
                    // later draws.
                    if (strokePaint == null) {
                        strokePaint = ColorKt.Paint()
                        strokePaint.setStyle_k9PVt8s(1)
                        drawScope.strokePaint = strokePaint
                    }
                    // Reuse the scope's stroke paint, changing only what differs
                    val internalPaint = strokePaint.internalPaint
                    brush.applyTo_Pq9zytI(cursorAlpha, drawScope.getSize_NH_jbRc(), strokePaint)
                    if (strokePaint.internalColorFilter != null) {
                        strokePaint.setColorFilter(null)
                    }
                    if (strokePaint._blendMode != 3) {
                        strokePaint.setBlendMode_s9anfk8(3)
                    }
                    if (internalPaint.strokeWidth != cursorWidth) {
                        strokePaint.setStrokeWidth(cursorWidth)
                    }
                    if (internalPaint.strokeMiter != 4.0f) {
                        internalPaint.strokeMiter = 4.0f
                    }
                    if (strokePaint.getStrokeCap_KaPHkGw() != 0) {
                        strokePaint.setStrokeCap_BeK7IIE(0)
                    }
                    if (strokePaint.getStrokeJoin_LxFBmk8() != 0) {
                        strokePaint.setStrokeJoin_Ww9F2mQ(0)
                    }
                    if (!Intrinsics.areEqual(null, null)) {
                        strokePaint.setPathEffect(null)
                    }
                    if (!internalPaint.isFilterBitmap) {
                        strokePaint.setFilterQuality_vDHp3xo(1)
                    }
                    canvas.drawLine_Wko1d7g(start, end, strokePaint)
                }
                return Unit
            }
            2 -> {
                val newState = f0 as TextFieldValue
                val textInputService = f1 as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = f2 as ImeOptions
                val onEditCommand = f3 as AppsKtExternalSyntheticLambda16
                val onImeActionPerformed = f4 as Function1<*, *>
                val request = p1 as LegacyTextInputMethodRequest
                // The IME request takes the new state and callbacks. Fields taken from the
                // modifier node stay null when no node is attached.
                val oldNode = textInputService.textInputModifierNode
                request.state = newState
                request.imeOptions = imeOptions
                request.onEditCommand = onEditCommand
                request.onImeActionPerformed = onImeActionPerformed
                request.legacyTextFieldState = oldNode?.legacyTextFieldState
                request.textFieldSelectionManager = oldNode?.textFieldSelectionManager
                request.viewConfiguration = if (oldNode == null)
                    null
                else
                    DepthSortedSetKt.currentValueOf(oldNode, CompositionLocalsKt.LocalViewConfiguration) as ViewConfiguration
                return Unit
            }
            3 -> {
                val isAnyResumed = f0 as Ref.BooleanRef
                val outgoingEntries = f1 as ArrayList<NavBackStackEntry>
                val requestEntriesIndex = f2 as Ref.IntRef
                val navController = f3 as NavControllerImpl
                val navOptions = f4 as Bundle?
                val poppedEntry = p1 as NavBackStackEntry
                isAnyResumed.element = true
                var requestEntries: List<NavBackStackEntry> = emptyList()
                // A popped entry found in outgoingEntries gets the slice from the previous cut
                // through itself, and the cut moves past it. With A, B, C and cut 0, restoring B
                // passes [A, B] and sets the cut to 2. An entry that is not found gets an empty
                // list and leaves the cut alone.
                val startingIndex = outgoingEntries.indexOf(poppedEntry)
                if (startingIndex != -1) {
                    val endingIndex = startingIndex + 1
                    requestEntries = outgoingEntries.subList(requestEntriesIndex.element, endingIndex)
                    requestEntriesIndex.element = endingIndex
                }
                navController.addEntryToBackStack(poppedEntry.destination, navOptions, poppedEntry, requestEntries)
                return Unit
            }
            else -> {
                val vm = f0 as HomeViewModel
                val gotoHome = f1 as Function0<Unit>
                val destinationPresets = f2 as TopLevelDestination.Presets
                val navHostController = f3 as NavHostController
                val destination = f4 as NavBackStackEntry
                val variants = p1 as List<BlockListVariant>
                val config = vm.settings
                val context = vm.context
                variants.forEach { variant ->
                    val data = context.getString(variant.urlResId)
                    // Add the block list only if no filter with the same URL exists yet
                    val snapshotList = (config.filters.groups as `Settings$filters$1$files$1`).snapshotList
                    // Each variant scans the whole readable filter list once.
                    val iterator = SnapshotId_jvmKt.getReadable(snapshotList).list.listIterator(0)
                    var existing: FilterFile? = null
                    while (iterator.hasNext()) {
                        val next = iterator.next() as FilterFile
                        if (next.data == data) {
                            existing = next
                            break
                        }
                    }
                    if (existing == null)
                        (config.filters.groups as `Settings$filters$1$files$1`).add(
                            FilterFile(
                                context.getString(variant.titleResId),
                                data,
                                FilterState.DENY
                            )
                        )
                }
                // gotoHome always runs before either branch.
                gotoHome.invoke()
                // If this destination can go back, only its entry is popped and the stored setup
                // flag is left untouched. Otherwise the flag is written, navigation goes to Home,
                // and a coroutine is launched on the view model scope.
                if (destinationPresets.canGoBack) {
                    navHostController.tryPopBackstack(destination.id)
                } else {
                    // Mark the setup as complete
                    val setupComplete = vm.preferences.`SetupComplete$delegate`
                    val editor = (setupComplete.processor as SharedPreferences).edit()
                    editor.putBoolean(setupComplete.workTaskExecutor as String, true)
                    editor.apply()
                    navHostController.popNavigate(TopLevelDestination.Home)
                    DelayKt.`launch$default`(
                        ViewModelKt.getViewModelScope(vm),
                        null,
                        null,
                        `HomeViewModel$onResetSettings$1`(vm, null, 1),
                        3
                    )
                }
                return Unit
            }
        }
    }
}
