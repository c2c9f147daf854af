/*
 * Provides three four-argument composable bodies, selected by kind: a column for one pager page,
 * and two animated screens that share one pattern. Each body first fills the unset bits of the
 * changed value by asking the composer whether an argument changed. It then either runs its
 * content or skips to the end of the current group when nothing relevant changed. The page body
 * emits its own layout node, wiring measure policy, locals, key hash and modifier onto it before
 * running the page's content. The screen bodies remember a single callback across recompositions
 * and forward part of their flags to the screen they call.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.tracing.Trace
import dev.zentatec.dnsnet.ui.app.AppsCallback
import dev.zentatec.dnsnet.ui.app.HomeKt

/**
 * Composable content for a pager page (kind 0), the greeting screen (kind 1)
 * and the notice screen (any other kind).
 */
class PagingScreenContent(
    @JvmField val captured: Any?,
    @JvmField val kind: Byte
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * scopeArg is used only by the screen kinds, and valueArg is the page index for kind 0 or a
     * Boolean target state otherwise. composerArg must be a GapComposer and changedArg an Int.
     */
    override fun invoke(scopeArg: Any?, valueArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val empty = Composer.Companion.Empty
        when (kind.toInt()) {
            0 -> {
                val tabs = captured as List<*>
                val page = valueArg as Int
                val composer = composerArg as GapComposer
                var changed = changedArg as Int
                // Bits 0x30 describe the page argument. When the caller left them empty, they
                // become 32 if the composer reports the page changed, or 16 if not.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(page)) 32 else 16
                }
                // Skipping happens only when bit 0 is clear and the bits under mask 0x91 equal
                // 0x90. For example, an unchanged page (16) with 0x80 from the caller gives 0x90
                // and skips, while a changed page (32) always runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x91) != 144)) {
                    // Only the last padding value, 16, is given explicitly. Default mask 7 marks
                    // the other three as defaulted.
                    val modifier = SpacerKt.`padding_qDBjuR0$default`(
                        SizeKt.`defaultMinSize_VpY3zN4$default`(Modifier.Companion, 192f, 1),
                        0f, 0f, 0f, 16f, 7
                    )
                    // An index outside tabs throws, and the element must be a TabLayoutContent.
                    val pageContent = (tabs[page] as TabLayoutContent).pageContent
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        SpacerKt.Top,
                        Alignment.Companion.Start,
                        composer,
                        0
                    )
                    // These values are read before the node starts so they can be written onto it
                    // in the steps below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = Trace.materializeModifier(composer, modifier)
                    // Emits the Column layout node that hosts the page content
                    composer.startReusableNode()
                    // A new LayoutNode is created only during insertion. On recomposition the
                    // existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Stack.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Stack.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Stack.set_impl(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    // Reconciles after the key hash is set and before the materialized modifier is
                    // applied.
                    Stack.reconcile_impl(composer)
                    Stack.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // The page content runs inside the node, so whatever it emits becomes the
                    // column's children. end(true) then closes the node started above.
                    pageContent.invoke(ColumnScopeInstance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val sharedScope = captured as SharedTransitionScopeImpl
                val animatedScope = scopeArg as AnimatedContentScopeImpl
                val targetState = valueArg as Boolean
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                var flags: Int
                // Bits 6 describe the animated scope: 4 if it changed and 2 if not. Bit 8 in the
                // incoming value selects an instance check instead of an equality check.
                if ((changed and 6) == 0) {
                    flags = changed or (if ((if ((changed and 8) == 0) composer.changed(animatedScope)
                    else composer.changedInstance(animatedScope))) 4 else 2)
                } else {
                    flags = changed
                }
                // The 0x30 bits for targetState are computed from the incoming value, the same way
                // as the page index in kind 0.
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.changed(targetState)) 32 else 16
                }
                // Skipping happens only when bit 0 is clear and the bits under mask 0x93 equal
                // 0x92, meaning both arguments are unchanged and bit 0x80 is set.
                if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                    // The callback is created on the first composition only and then reused, so
                    // the screen receives the same instance on every recomposition.
                    var onAction = composer.rememberedValue()
                    if (onAction === empty) {
                        onAction = AppsCallback(10.toByte())
                        composer.updateRememberedValue(onAction)
                    }
                    // The scope bits move into slot 0x380 and 0x30 is added. For example, flags 4
                    // gives 0x100, and the call receives 0x130. The targetState bits are shifted
                    // to 0xC00 and dropped by the mask.
                    HomeKt.GreetingScreen(
                        null,
                        onAction as Function0<*>,
                        animatedScope,
                        sharedScope,
                        composer,
                        ((flags shl 6) and 0x380) or 0x30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Same flag, skip and remember steps as kind 1, but with a differently configured
                // callback and the notice screen as the target.
                val sharedScope = captured as SharedTransitionScopeImpl
                val animatedScope = scopeArg as AnimatedContentScopeImpl
                val targetState = valueArg as Boolean
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                var flags: Int
                if ((changed and 6) == 0) {
                    flags = (if ((if ((changed and 8) == 0) composer.changed(animatedScope)
                    else composer.changedInstance(animatedScope))) 4 else 2) or changed
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or if (composer.changed(targetState)) 32 else 16
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
                    var onAction = composer.rememberedValue()
                    if (onAction === empty) {
                        onAction = AppsCallback(9.toByte())
                        composer.updateRememberedValue(onAction)
                    }
                    HomeKt.NoticeScreen(
                        null,
                        onAction as Function0<*>,
                        animatedScope,
                        sharedScope,
                        composer,
                        ((flags shl 6) and 0x380) or 0x30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
