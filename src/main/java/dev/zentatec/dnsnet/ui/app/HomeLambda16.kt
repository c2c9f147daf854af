package dev.zentatec.dnsnet.ui.app

import android.net.ConnectivityManager

import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.`MarqueeSpacing$Companion$$ExternalSyntheticLambda0`
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.`BottomSheetKt$BottomSheetImpl$6$1$1$1$1`
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.draw.buildTrace
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.VerticalRuler
import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.IntSize
import androidx.work.Logger
import androidx.work.impl.constraints.IndividualNetworkCallback
import androidx.work.impl.constraints.TAG

import coil3.`ComponentRegistry$Builder$$ExternalSyntheticLambda2`
import coil3.request.`ViewTargetRequestManager$dispose$1`

import dev.zentatec.dnsnet.settings.Filter
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.SingleFilter
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

/**
 * Function object shared by several call sites; [id] selects the body that [invoke] runs,
 * [first], [second] and [third] hold the values that body works on.
 */
class HomeLambda16 : Function0<Any?> {
    /**
     * Only the two fixed constructors pin this, to 11 and 2; the byte constructors accept any
     * value, and anything outside 0..11 runs the certificate branch.
     */
    val id: Byte
    val third: Any?
    val first: Any?
    val second: Any?

    constructor(model: HomeViewModel, filter: Filter, function: Function0<*>) {
        // Always selects body 11 (filter delete); the callback lands in second, the filter in
        // third.
        id = 11
        first = model
        third = filter
        second = function
    }

    /**
     * Bodies 2, 3, 5, 8 and the fallback return a value (interval content, Rect or null, true,
     * stack trace, cleaned chain); the rest return Unit, so callers cast per id.
     */
    override fun invoke(): Any? {
        val unit = Unit
        return when (id.toInt()) {
            0 -> {
                val model = first as HomeViewModel
                val function = second as Function0<*>
                val state = third as MutableState<*>
                // Stores the inverse of the state's current value; the state must hold a Boolean
                // or the cast throws.
                model.settings.filters.input.set(!(state.value as Boolean))
                function.invoke()
                unit
            }
            1 -> {
                val node = first as ContentInViewNode
                val animationState = second as UpdatableAnimationState
                val bringIntoViewSpec = third as BringIntoViewSpec
                val bringIntoViewRequests = node.bringIntoViewRequests
                // Resumes waiting requests from the end of the vector while their bounds are fully
                // visible, and stops at the first that is not, leaving it and all earlier requests
                // pending.
                while (true) {
                    val beyondBoundsItems = bringIntoViewRequests.beyondBoundsItems
                    var size = beyondBoundsItems.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        `MarqueeSpacing$Companion$$ExternalSyntheticLambda0`.`m$1`("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (beyondBoundsItems.content[size] as ContentInViewNode.Request).currentBounds.invoke()
                    // A request whose bounds are null counts as visible and is resumed.
                    val visible = if (bounds == null) {
                        true
                    } else {
                        ContentInViewNode.`isMaxVisible__EQwtKw$default`(node, bounds, 0L, 0L, 3)
                    }
                    if (!visible) {
                        break
                    }
                    val remainingItems = bringIntoViewRequests.beyondBoundsItems
                    (remainingItems.removeAt(remainingItems.size - 1) as ContentInViewNode.Request).continuation.resume(unit)
                }
                // Tracking ends only once the focused rect exists and is fully visible.
                if (node.trackingFocusedChild) {
                    val focusedRect = node.getFocusedRect.invoke()
                    if (focusedRect != null && ContentInViewNode.`isMaxVisible__EQwtKw$default`(node, focusedRect, 0L, 0L, 3)) {
                        node.trackingFocusedChild = false
                    }
                }
                // Runs after pruning, so only still-pending requests shape the new scroll target.
                animationState.value = node.calculateScrollDelta_I_oMVgE(bringIntoViewSpec, 0L)
                unit
            }
            2 -> {
                val pageContentState = third as MutableState<*>
                val keyState = first as MutableState<*>
                val pageCount = second as Function0<*>
                // The page count is read once here; its lambda must return a Number.
                PagerLayoutIntervalContent(
                    pageContentState.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                    keyState.value as Function1<Any?, Any?>,
                    (pageCount.invoke() as Number).toInt()
                )
            }
            3 -> {
                val node = first as BringIntoViewResponderNode
                var rect: Rect? = null
                val bringIntoView = BringIntoViewResponderNode.`bringIntoView$localRect`(
                    node,
                    second as NodeCoordinator,
                    third as `ComponentRegistry$Builder$$ExternalSyntheticLambda2`
                )
                if (bringIntoView != null) {
                    val responder = node.responder
                    // A viewport size of -1 means the parent has not been placed yet, so no offset
                    // can be computed from it.
                    if (IntSize.equals_impl0(responder.viewportSize, -1L)) {
                        throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bits of both packed halves negates the relocation offset
                    rect = bringIntoView.translate_k_4lQ0M(
                        responder.relocationOffset_fbGrOKE(
                            bringIntoView,
                            responder.`getViewportSizeOrZero_YbymL2g$foundation`(),
                            0L
                        ) xor 0x8000000080000000uL.toLong()
                    )
                }
                // Null when no local rect could be computed.
                rect
            }
            4 -> {
                val sheetState = first as SheetState
                val showMotionSpec = second as FiniteAnimationSpec<Float>
                val hideMotionSpec = third as FiniteAnimationSpec<Float>
                sheetState.showMotionSpec = showMotionSpec
                sheetState.hideMotionSpec = hideMotionSpec
                unit
            }
            5 -> {
                val sheetState = first as SheetState
                val coroutineScope = second as CoroutineScope
                val targetSheetState = third as SheetState
                // Expansion is launched only if confirmValueChange accepts Expanded, yet the
                // result is always true.
                if (sheetState.confirmValueChange.invoke(SheetValue.Expanded) as Boolean) {
                    coroutineScope.launch(block = `BottomSheetKt$BottomSheetImpl$6$1$1$1$1`(targetSheetState, null, 4.toByte()))
                }
                true
            }
            6 -> {
                val tooltipState = first as TooltipStateImpl
                val coroutineScope = second as CoroutineScope
                val state = third as MutableState<Boolean>
                // Nothing changes when the tooltip is already hidden; otherwise dismissal is
                // launched and the flag cleared together.
                if (tooltipState.isVisible()) {
                    coroutineScope.launch(block = `ViewTargetRequestManager$dispose$1`(tooltipState, null, 3.toByte()))
                    state.value = false
                }
                unit
            }
            7 -> {
                val gapComposer = first as GapComposer
                val newChangeList = second as ChangeList
                val newReader = third as SlotReader
                val composerChangeListWriter = gapComposer.changeListWriter
                val changeList = composerChangeListWriter.changeList
                // Each swapped composer field is restored in a finally block in reverse order, so
                // a throwing movable-content call leaves the outer composition state intact.
                try {
                    composerChangeListWriter.changeList = newChangeList
                    val slotReader = gapComposer.reader
                    val nodeCountOverrides = gapComposer.nodeCountOverrides
                    val providerUpdates = gapComposer.providerUpdates
                    // Cleared so the nested call starts without the outer overrides and provider
                    // updates.
                    gapComposer.nodeCountOverrides = null
                    gapComposer.providerUpdates = null
                    try {
                        gapComposer.reader = newReader
                        val implicitRootStart = composerChangeListWriter.implicitRootStart
                        try {
                            composerChangeListWriter.implicitRootStart = false
                            gapComposer.invokeMovableContentLambda(null, null)
                        } finally {
                            composerChangeListWriter.implicitRootStart = implicitRootStart
                        }
                    } finally {
                        gapComposer.reader = slotReader
                        gapComposer.nodeCountOverrides = nodeCountOverrides
                        gapComposer.providerUpdates = providerUpdates
                    }
                } finally {
                    composerChangeListWriter.changeList = changeList
                }
                unit
            }
            8 -> {
                val gapAnchor = first as GapAnchor?
                val slotWriter = second as SlotWriter
                val operationErrorContext = third as OperationErrorContext
                // Moves the writer to the anchored group first, e.g. anchor index 12 with current
                // group 9 advances by 3; a null anchor keeps the current group.
                if (gapAnchor != null) {
                    slotWriter.advanceBy(slotWriter.anchorIndex(gapAnchor) - slotWriter.currentGroup)
                }
                val traceForLocation = buildTrace(slotWriter, null, slotWriter.currentGroup, null)
                val composeStackTraceFrame = traceForLocation.lastOrNull() as ComposeStackTraceFrame?
                val groupOffset = composeStackTraceFrame?.groupOffset
                var buildStackTrace = operationErrorContext.buildStackTrace(groupOffset)
                // Keeps the first frame's key and source info but swaps in the offset found at the
                // writer's location.
                if (groupOffset != null && buildStackTrace.isNotEmpty()) {
                    val firstFrame = buildStackTrace.first() as ComposeStackTraceFrame
                    val remainingFrames = buildStackTrace.drop(1)
                    val groupKey = firstFrame.groupKey
                    val sourceInfo = firstFrame.sourceInfo
                    buildStackTrace = listOf(ComposeStackTraceFrame(groupKey, sourceInfo, groupOffset)) + remainingFrames
                }
                // Frames for the writer location come before the operation's own frames.
                ComposeStackTrace(traceForLocation + buildStackTrace, operationErrorContext.sourceInformationEnabled)
            }
            9 -> {
                val function2 = first as Function2<Any?, Any?, Any?>
                val ref = second as Ref.ObjectRef<*>
                val verticalRuler = third as VerticalRuler
                val lookaheadCapablePlaceable = ref.element as LookaheadCapablePlaceable
                var rulerScopes = lookaheadCapablePlaceable._rulerScopes
                // Map and per-ruler scope are created lazily and reused on later calls.
                if (rulerScopes == null) {
                    rulerScopes = MutableScatterMap()
                    lookaheadCapablePlaceable._rulerScopes = rulerScopes
                }
                var existingScope = rulerScopes.get(verticalRuler)
                if (existingScope == null) {
                    existingScope = LookaheadCapablePlaceable.ResettableRulerScope(lookaheadCapablePlaceable, verticalRuler)
                    rulerScopes.set(verticalRuler, existingScope)
                }
                val rulerScope = existingScope as LookaheadCapablePlaceable.ResettableRulerScope
                // Reset on every call so the flag reflects only this invocation of function2.
                rulerScope.coordinatesAccessed = false
                function2.invoke(rulerScope, verticalRuler)
                unit
            }
            10 -> {
                val booleanRef = first as Ref.BooleanRef
                val connectivityManager = second as ConnectivityManager
                val individualNetworkCallback = third as IndividualNetworkCallback
                // Unregisters only when the flag marks the callback as registered.
                if (booleanRef.element) {
                    Logger.get().debug(TAG, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(individualNetworkCallback)
                }
                unit
            }
            11 -> {
                val homeViewModel = first as HomeViewModel
                val filter = third as Filter
                val function0 = second as Function0<*>
                val onReloadDatabase = homeViewModel.onReloadDatabase
                val settings = homeViewModel.settings
                // Any other Filter subtype removes nothing and skips the reload, but the dialog is
                // still hidden and the callback still runs.
                when (filter) {
                    is FilterFile -> {
                        settings.filters.groups.remove(filter)
                        onReloadDatabase.invoke()
                    }
                    is SingleFilter -> {
                        settings.filters.groupValues_.remove(filter)
                        onReloadDatabase.invoke()
                    }
                }
                homeViewModel._showDeleteFilterWarningDialog.updateState(null, false)
                function0.invoke()
                unit
            }
            else -> {
                val certificatePinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address
                // Throws if the pinner has no chain cleaner.
                val certificateChainCleaner = certificatePinner.certificateChainCleaner!!
                val peerCertificates = handshake.peerCertificates
                certificateChainCleaner.clean(address.url.host, peerCertificates)
            }
        }
    }

    /**
     * Selects body 2; note that state goes to third and state1 to first.
     */
    constructor(state: MutableState<*>, state1: MutableState<*>, function: Function0<*>) {
        id = 2
        third = state
        first = state1
        second = function
    }

    constructor(obj: Any?, obj2: Any?, obj3: Any?, b: Byte) {
        id = b
        first = obj
        second = obj2
        third = obj3
    }

    constructor(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, b: Byte) {
        id = b
        first = obj
        second = obj2
        third = obj3
    }
}
