package dev.zentatec.dnsnet.ui.app

import android.content.res.Resources
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.SharedTransitionScopeRootModifierNode
import androidx.compose.foundation.`MarqueeSpacing$Companion$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda6`
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.TestTagKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.`LifecycleEffectKt$$ExternalSyntheticLambda2`
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import dev.zentatec.dnsnet.ui.common.navigation.NavigationItem
import dev.zentatec.dnsnet.ui.common.navigation.NavigationScopeImpl
import kotlin.jvm.internal.Ref

/**
 * Function1 with three captured values. Branches 3 and else return the object built for disposal,
 * branch 1 returns a TransformOrigin, and the rest return Unit.
 */
class `HomeKt$$ExternalSyntheticLambda75` : Function1<Any?, Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$2`: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.classId = kind
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
    }

    // classId selects which of the merged lambda bodies runs.
    override fun invoke(argument: Any?): Any? {
        val unit = Unit
        when (this.classId.toInt()) {
            0 -> {
                val resources = this.`f$0` as Resources
                val mutableState = this.`f$1` as MutableState<*>
                val function1 = this.`f$2` as Function1<*, *>?
                val navigationScopeImpl = argument as NavigationScopeImpl
                @Suppress("UNCHECKED_CAST")
                for (homeDestination in HomeDestinations.entries as List<HomeDestination>) {
                    val label = resources.getString(homeDestination.labelResId)
                    val modifier = TestTagKt.testTag("homeNavigation:" + label)
                    // A null current value selects no item.
                    val selected = homeDestination == (mutableState.value as HomeDestination?)
                    val icon = homeDestination.iconEnum.icon
                    val onClick = `Recomposer$$ExternalSyntheticLambda6`(function1, homeDestination, 11.toByte())
                    navigationScopeImpl.itemList.add(NavigationItem(modifier, selected, icon, label, onClick))
                }
                return unit
            }
            1 -> {
                val defaultOrigin = this.`f$0` as TransformOrigin?
                val enterTransitionImpl = this.`f$1` as EnterTransitionImpl
                val exitTransitionImpl = this.`f$2` as ExitTransitionImpl
                var origin: TransformOrigin? = null
                var result: Any? = null
                // Ordinal 0 uses the enter scale's origin, falling back to the exit scale's.
                // Ordinal 1 uses defaultOrigin. Ordinal 2 uses the exit scale's origin or the
                // centre. Any other ordinal calls m$2 and returns null.
                val ordinal = (argument as EnterExitState).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            `MarqueeSpacing$Companion$$ExternalSyntheticLambda0`.`m$2`()
                            return result
                        }
                        val scale = exitTransitionImpl.config.scale
                        val packed = if (scale != null) scale.transformOrigin_SzJe1aQ
                        else ColorKt.TransformOrigin(0.5f, 0.5f)
                        origin = TransformOrigin(packed)
                        result = origin
                    } else {
                        origin = defaultOrigin
                        result = origin
                    }
                } else {
                    val scale = enterTransitionImpl.config.scale
                    if (scale != null) {
                        origin = TransformOrigin(scale.transformOrigin_SzJe1aQ)
                        result = origin
                    } else {
                        val exitScale = exitTransitionImpl.config.scale
                        if (exitScale != null) {
                            origin = TransformOrigin(exitScale.transformOrigin_SzJe1aQ)
                            result = origin
                        }
                    }
                }
                // An unresolved origin, such as no scale on either transition or a null
                // defaultOrigin, becomes TransformOrigin(0.5f, 0.5f), the centre of the layer.
                val packed = if (result != null) origin!!.packedValue else ColorKt.TransformOrigin(0.5f, 0.5f)
                return TransformOrigin(packed)
            }
            2 -> {
                val measureScope = this.`f$0` as MeasureScope
                val rootNode = this.`f$1` as SharedTransitionScopeRootModifierNode
                val placeable = this.`f$2` as Placeable?
                val placementScope = argument as Placeable.PlacementScope
                val coordinates = placementScope.coordinates
                if (coordinates != null) {
                    val lookingAhead = measureScope.isLookingAhead
                    val sharedScope = rootNode.sharedScope
                    // During lookahead the coordinates go to the lookahead root, otherwise to the
                    // regular root. The placeable is placed at 0,0 even when coordinates are null.
                    if (!lookingAhead) {
                        sharedScope.nullableRoot = coordinates
                    } else {
                        sharedScope._nullableLookaheadRoot = coordinates
                    }
                }
                placementScope.place(placeable, 0, 0, 0.0f)
                return unit
            }
            3 -> {
                val saveableStateHolderImpl = this.`f$0` as SaveableStateHolderImpl
                val registryWrapper = this.`f$2` as SaveableStateRegistryWrapper?
                var result: Any? = null
                val registries = saveableStateHolderImpl.registries
                // A key may be registered only once at a time; a second use goes to m$1 with the
                // "Key … was used multiple times" message. Removing the saved entry first leaves
                // the key in only one of savedStates and registries.
                if (!registries.contains(this.`f$1`)) {
                    saveableStateHolderImpl.savedStates.remove(this.`f$1`)
                    registries.set(this.`f$1`, registryWrapper)
                    result = `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`(
                        saveableStateHolderImpl, this.`f$1`, registryWrapper, 1.toByte()
                    )
                } else {
                    `MarqueeSpacing$Companion$$ExternalSyntheticLambda0`.`m$1`(this.`f$1`, " was used multiple times ", "Key ")
                }
                return result
            }
            4 -> {
                val layoutNodeDrawScope = this.`f$0` as LayoutNodeDrawScope
                val canvasDrawScope = layoutNodeDrawScope.canvasDrawScope
                val drawModifierNode = this.`f$1` as DrawModifierNode?
                val function1 = this.`f$2` as Function1<Any?, *>
                val drawScope = argument as DrawScope
                // drawNode is swapped for the draw and put back in the outer finally, even if
                // drawing throws.
                val oldDrawNode = layoutNodeDrawScope.drawNode
                layoutNodeDrawScope.drawNode = drawModifierNode
                try {
                    // Point the shared draw context at the caller's canvas for the duration of the draw.
                    val targetDensity = drawScope.drawContext.density
                    val targetLayoutDirection = drawScope.drawContext.layoutDirection
                    val canvas = drawScope.drawContext.canvas
                    val targetSize = drawScope.drawContext.size_NH_jbRc
                    val targetLayer = drawScope.drawContext.mMenuProviders as GraphicsLayer?
                    val oldDensity = canvasDrawScope.drawContext.density
                    val oldLayoutDirection = canvasDrawScope.drawContext.layoutDirection
                    val oldCanvas = canvasDrawScope.drawContext.canvas
                    val oldSize = canvasDrawScope.drawContext.size_NH_jbRc
                    val drawContext = canvasDrawScope.drawContext
                    val oldLayer = drawContext.mMenuProviders as GraphicsLayer?
                    drawContext.setDensity(targetDensity)
                    drawContext.setLayoutDirection(targetLayoutDirection)
                    drawContext.setCanvas(canvas)
                    drawContext.setSize_uvyYCjk(targetSize)
                    drawContext.mMenuProviders = targetLayer
                    // save and restore are paired so clips or transforms made by function1 don't
                    // leak onto the caller's canvas. The finally then points the shared context
                    // back at its previous canvas, size, density, direction and layer.
                    canvas.save()
                    try {
                        function1.invoke(layoutNodeDrawScope)
                    } finally {
                        canvas.restore()
                        val restoredContext = canvasDrawScope.drawContext
                        restoredContext.setDensity(oldDensity)
                        restoredContext.setLayoutDirection(oldLayoutDirection)
                        restoredContext.setCanvas(oldCanvas)
                        restoredContext.setSize_uvyYCjk(oldSize)
                        restoredContext.mMenuProviders = oldLayer
                    }
                } finally {
                    layoutNodeDrawScope.drawNode = oldDrawNode
                }
                return unit
            }
            else -> {
                val lifecycleOwner = this.`f$0` as LifecycleOwner
                val lifecycleStartStopEffectScope = this.`f$1` as LifecycleStartStopEffectScope?
                val function1 = this.`f$2` as Function1<*, *>?
                val ref = Ref.ObjectRef<Any?>()
                val observer = `LifecycleEffectKt$$ExternalSyntheticLambda2`(lifecycleStartStopEffectScope, ref, function1)
                // The observer is registered before the disposal object is returned. That object
                // receives the owner, the observer and the ref.
                lifecycleOwner.lifecycle.addObserver(observer)
                return `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`(
                    lifecycleOwner, observer, ref, 0.toByte()
                )
            }
        }
    }
}
