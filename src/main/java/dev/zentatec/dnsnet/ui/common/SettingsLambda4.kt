/*
 * Emits one Box layout node that centers its children and applies MinimumInteractiveModifier, then
 * runs content inside it with BoxScopeInstance as receiver. All three classId values take
 * identical steps, so classId only tells instances apart. The node is built in a fixed order: open
 * a reusable node, create or reuse it, set the measure policy, composition locals, key hash and
 * modifier, run content, then end the node.
 */
package dev.zentatec.dnsnet.ui.common

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.InteractiveComponentSizeKt
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.tracing.Trace

/**
 * content is composed as the Box's children and always receives 6 as its changed flags.
 */
class SettingsLambda4(
    val content: Function3<BoxScope, Composer?, Int, Unit>,
    val classId: Byte
) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    val boxScope = BoxScopeInstance
    // These companion setters are applied to the node through Stack.set_impl below.
    val setModifier = ComposeUiNode.Companion.SetModifier
    val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
    val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
    val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
    val constructor = LayoutNode.Constructor
    val minimumInteractive = MinimumInteractiveModifier
    when (classId.toInt()) {
      0 -> {
        val composer: GapComposer = p1 as GapComposer
        val changed: Int = p2 as Int
        // The second argument is false only when changed and 3 equals 2, the case where the
        // composer may skip; the low bit of changed is the force flag.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val line: HorizontalAlignmentLine = InteractiveComponentSizeKt.MinimumInteractiveTopAlignmentLine
          // Center alignment with false as the second argument gives a measure policy that the
          // library may return from its cache.
          val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
          // The key hash, locals and materialized modifier are read before the node is opened.
          val hashCode: Int = composer.compositeKeyHashCode.hashCode()
          val map: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
          val materialized: Modifier = Trace.materializeModifier(composer, minimumInteractive)
          composer.startReusableNode()
          // While inserting, a new node is made from LayoutNode.Constructor; otherwise the node
          // already in the slot table is reused.
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          Stack.set_impl(composer, policy, setMeasurePolicy)
          Stack.set_impl(composer, map, setCompositionLocals)
          Stack.set_impl(composer, hashCode, setCompositeKeyHash)
          // Runs after the key hash is set and before the modifier, keeping the order the node
          // setup uses.
          Stack.reconcile_impl(composer)
          Stack.set_impl(composer, materialized, setModifier)
          content.invoke(boxScope, composer, 6)
          // Closes the node opened by startReusableNode; leaving it out would unbalance the
          // composer's groups.
          composer.end(true)
        } else {
          // When skipped, the node and its content keep their previous state.
          composer.skipToGroupEnd()
        }
      }
      // Same steps as branch 0.
      1 -> {
        val composer: GapComposer = p1 as GapComposer
        val changed: Int = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val line: HorizontalAlignmentLine = InteractiveComponentSizeKt.MinimumInteractiveTopAlignmentLine
          val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
          val hashCode: Int = composer.compositeKeyHashCode.hashCode()
          val map: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
          val materialized: Modifier = Trace.materializeModifier(composer, minimumInteractive)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          Stack.set_impl(composer, policy, setMeasurePolicy)
          Stack.set_impl(composer, map, setCompositionLocals)
          Stack.set_impl(composer, hashCode, setCompositeKeyHash)
          Stack.reconcile_impl(composer)
          Stack.set_impl(composer, materialized, setModifier)
          content.invoke(boxScope, composer, 6)
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        // Same steps as branch 0, for every other classId.
        val composer: GapComposer = p1 as GapComposer
        val changed: Int = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val line: HorizontalAlignmentLine = InteractiveComponentSizeKt.MinimumInteractiveTopAlignmentLine
          val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
          val hashCode: Int = composer.compositeKeyHashCode.hashCode()
          val map: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
          val materialized: Modifier = Trace.materializeModifier(composer, minimumInteractive)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          Stack.set_impl(composer, policy, setMeasurePolicy)
          Stack.set_impl(composer, map, setCompositionLocals)
          Stack.set_impl(composer, hashCode, setCompositeKeyHash)
          Stack.reconcile_impl(composer)
          Stack.set_impl(composer, materialized, setModifier)
          content.invoke(boxScope, composer, 6)
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
