package dev.zentatec.dnsnet.ui.app

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics layer block shared by several call sites; [id] selects whether the animated
 * value drives rotation, alpha or inverted alpha.
 */
class AnimatedLayerBlock(state: State<*>, b: Byte) : Function1<Any?, Unit> {
    val id: Byte = b
    val state: State<*> = state

    /**
     * The layer must be a GraphicsLayerScope and the state must hold a Number, or the
     * casts throw.
     */
    override fun invoke(layer: Any?) {
        val graphicsLayer = layer as GraphicsLayerScope
        when (id.toInt()) {
            0 -> {
                graphicsLayer.rotationZ = (state.value as Number).toFloat()
            }
            1 -> {
                // Ids 1 and 4 invert the value: 0.25 gives alpha 0.75. Ids 2 and 3 use it as-is; 0
                // and the rest set rotation in degrees.
                graphicsLayer.alpha = 1.0f - (state.value as Number).toFloat()
            }
            2 -> {
                graphicsLayer.alpha = (state.value as Number).toFloat()
            }
            3 -> {
                graphicsLayer.alpha = (state.value as Number).toFloat()
            }
            4 -> {
                graphicsLayer.alpha = 1.0f - (state.value as Number).toFloat()
            }
            else -> {
                graphicsLayer.rotationZ = (state.value as Number).toFloat()
            }
        }
    }
}
