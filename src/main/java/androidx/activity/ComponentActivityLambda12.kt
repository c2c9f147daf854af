/*
 * Function0 that stores one captured target and a class id; on invoke it casts the target to the
 * type its branch expects and performs one small action or lookup. These include reporting an
 * activity fully drawn, invalidating Compose nodes, reading state values, and building text input
 * objects or context menu data. Branches that only act return Unit, a few return true, and the
 * rest return the value they compute, so a caller must know which id it built to read the result.
 * The two-argument constructor is the general path, while the three-argument one always sets id
 * 15.
 */
package androidx.activity

import android.app.RemoteAction
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.TwilightManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.DisplayingDisappearingItemsNode
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsWithContextNode
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1$$ExternalSyntheticLambda1`
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.material3.ripple.AndroidRippleNode
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isEmpty
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.window.PopupLayout
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.ViewModelStoreProvider

import coil3.`ComponentRegistry$Builder$$ExternalSyntheticLambda2`

import io.ktor.utils.io.WriterJob

import kotlinx.coroutines.cancel

/** Invokes one of several merged lambda bodies, selected by the class id. */
class `ComponentActivity$$ExternalSyntheticLambda12` : Function0<Any?> {
    /**
     * Chooses the branch in invoke; ids 0 through 28 have their own bodies and any other value
     * reaches the else branch.
     */
    @JvmField val `$r8$classId`: Byte
    @JvmField val `f$0`: Any?

    constructor(
        requester: FocusRequester,
        lambda: `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1$$ExternalSyntheticLambda1`,
        controller: SoftwareKeyboardController
    ) {
        // Fixes the id to 15, whose branch calls this lambda and returns true.
        `$r8$classId` = 15
        `f$0` = lambda
    }

    constructor(target: Any?, classId: Byte) {
        `$r8$classId` = classId
        `f$0` = target
    }

    override fun invoke(): Any? {
        val classId = `$r8$classId`
        val unit = Unit
        val target = `f$0`
        return when (classId.toInt()) {
            // ComponentActivity$$ExternalSyntheticLambda2 builds an instance with the activity and
            // id 0 as the callback of its FullyDrawnReporter.
            0 -> {
                (target as AppCompatActivity).reportFullyDrawn()
                unit
            }
            1 -> {
                // Redraws only when the animator has a displaying node; with none, nothing is
                // invalidated and Unit is still returned.
                val displayingNode: DisplayingDisappearingItemsNode? = (target as LazyLayoutItemAnimator).displayingNode
                if (displayingNode != null) {
                    displayingNode.invalidateDraw()
                }
                unit
            }
            2 -> (target as PagerState).pageCount
            3 -> target as Rect
            4 -> (target as LegacyTextFieldState).layoutResult
            5 -> {
                val orientation = target as Orientation
                // Creates a new scroller position for the given orientation, starting at offset 0.
                TextFieldScrollerPosition(orientation, 0.0f)
            }
            6 -> (target as TextContextMenuDataProvider).data()
            7 -> {
                (target as TextContextMenuSession).close()
                unit
            }
            8 -> {
                TextClassificationHelperApi28.sendPendingIntent((target as RemoteAction).actionIntent)
                unit
            }
            9 -> {
                val node = target as AddTextContextMenuDataComponentsWithContextNode
                // Reads the current configuration and context from the composition locals at the
                // node's position and caches both on the node.
                val configuration: Configuration = node.currentValueOf(LocalConfiguration)
                node.configuration = configuration
                val context: Context = node.currentValueOf(LocalContext)
                node.context = context
                unit
            }
            10 -> {
                val node: Modifier.Node = target as TextContextMenuToolbarHandlerNode
                // A detached node cannot collect data from the modifier tree, so it yields the
                // empty data object instead.
                if (node.isAttached) node.collectTextContextMenuData() else TextContextMenuData.Empty
            }
            11 -> {
                val systemService = ((target as WriterJob).channel as View).context
                    .getSystemService("input_method")
                systemService as InputMethodManager
            }
            12 -> {
                val request = target as LegacyTextInputMethodRequest
                // Creates a basic input connection on the request's view; false marks it as not a
                // full editor.
                BaseInputConnection(request.view, false)
            }
            13 -> {
                val node = target as TextAnnotatedStringNode
                // The substitution is cleared first, so the semantics, measurement and draw passes
                // invalidated next all see the node without it. This branch returns true.
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                true
            }
            14 -> {
                val value: TransformOrigin = (target as DropdownMenuPositionProvider).transformOrigin
                value
            }
            15 -> {
                (target as `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1$$ExternalSyntheticLambda1`).invoke()
                true
            }
            16 -> {
                val value: TransformOrigin = (target as ExposedDropdownMenuPositionProvider).transformOrigin
                value
            }
            17 -> (target as ParcelableSnapshotMutableIntState).intValue
            // True unless the sheet's anchored drag state targets Hidden, so a sheet still
            // animating toward Hidden already counts as false.
            18 -> (target as SheetState).anchoredDraggableState.targetValue != SheetValue.Hidden
            19 -> {
                (target as AndroidRippleNode).invalidateDraw()
                unit
            }
            20 -> {
                (target as FocusTargetNode).fetchFocusProperties()
                unit
            }
            21 -> {
                val state = target as LayoutNodeSubcompositionsState.NodeState
                // Deactivates the composition only when the state is inactive and a composition
                // exists; otherwise nothing changes.
                if (!state.activeState.value) {
                    val composition: CompositionImpl? = state.composition
                    if (composition != null) {
                        composition.deactivate()
                    }
                }
                unit
            }
            22 -> {
                val element = (target as BackwardsCompatNode).element
                throw ClassCastException()
            }
            23 -> {
                (target as AndroidPlatformTextInputSession).coroutineScope.cancel(null)
                unit
            }
            // Does nothing and returns Unit.
            24 -> unit
            25 -> {
                // A shader is built only for a specified, non-empty size. For example, a size of 0
                // by 10 is empty and yields null.
                val span = target as ShaderBrushSpan
                // 9205357640488583168L is the packed value of an unspecified size
                if (span.size.packedValue != 9205357640488583168L && !span.size.isEmpty()) {
                    span.shaderBrush.createShader(span.size)
                } else {
                    null
                }
            }
            26 -> PopupLayout.`canCalculatePosition_delegate$lambda$0`(target as PopupLayout)
            27 -> {
                val manager = target as TwilightManager
                val store = manager.mContext as ViewModelStore?
                val holder: ViewModelStoreProvider.StateHolder
                if (store != null) {
                    val key = manager.mLocationManager as String
                    val map = store.map
                    var existing = map.get(key)
                    if (existing == null) {
                        existing = ViewModelStoreProvider.StateHolder()
                        map.put(key, existing)
                    }
                    holder = existing as ViewModelStoreProvider.StateHolder
                } else {
                    holder = ViewModelStoreProvider.StateHolder()
                }
                holder
            }
            28 -> {
                (target as `ComponentRegistry$Builder$$ExternalSyntheticLambda2`).invoke()
                unit
            }
            else -> (target as WriterJob).open(":memory:")
        }
    }
}
