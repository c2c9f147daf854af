/*
 * One three-argument function object serves four different Compose callbacks and picks its body by
 * the classId byte set at construction. The captured target, other and flag take a different type
 * and meaning in each branch. Tag 0 shows a pull-to-refresh loading indicator inside a box, tag 1
 * builds a scrollable modifier for a text field scroller position, tag 2 measures and places one
 * child from two stored int states, and any other tag shows a checkbox with a semantics
 * description. The three-argument constructor always sets tag 2. The composable branches keep
 * values across recompositions in the composer's remembered slots and rebuild them only when an
 * input reports a change.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.`ScrollState$$ExternalSyntheticLambda0`
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.TabKt
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.Stack
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.LayoutDirection
import coil3.compose.`ConstraintsSizeResolver$$ExternalSyntheticLambda0`
import dev.zentatec.dnsnet.ui.common.MenuKt
import kotlin.text.`StringsKt__IndentKt$$ExternalSyntheticLambda1`

class AppsLambda1 : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke; every value other than 0, 1 and 2 falls through to the
     * checkbox branch.
     */
    @JvmField val classId: Byte
    @JvmField val target: Any?
    @JvmField val flag: Boolean
    @JvmField val other: Any?

    constructor(
        flag: Boolean,
        target: ParcelableSnapshotMutableIntState,
        other: ParcelableSnapshotMutableIntState
    ) {
        classId = 2
        this.flag = flag
        this.target = target
        this.other = other
    }

    constructor(classId: Byte, target: Any?, other: Any?, flag: Boolean) {
        this.classId = classId
        this.target = target
        this.flag = flag
        this.other = other
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // rememberedValue returns this sentinel for a slot that has never been written, so an
        // identity comparison against it detects the first composition.
        val empty = Composer.Empty
        when (classId.toInt()) {
            0 -> {
                val refreshState = target as PullToRefreshStateImpl
                val innerPadding = other as PaddingValues
                val boxScope = first as BoxScopeInstance
                val composer = second as GapComposer
                var changedFlags = third as Int
                // When the caller left the box-scope bits unset, the composer's own change check
                // on boxScope fills them in before the skip decision.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(boxScope)) 4 else 2)
                }
                // shouldExecute decides from the changed flags whether the body must run; if not,
                // the group is skipped and the previous output is kept.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    // Place the LoadingIndicatorBox relative to the refreshing content padding.
                    val contentPosition = BoxScopeInstance.align(Modifier, Alignment.TopCenter)
                    val threshold = PullToRefreshDefaults.PositionalThreshold
                    // The indicator rests below the content's top padding by the positional
                    // threshold, so 16.dp of top padding with a threshold T gives 16.dp + T; the
                    // trailing 0.0f adds nothing.
                    val refreshingOffset = innerPadding.calculateTopPadding_D9Ej5fM() + threshold + 0.0f
                    MenuKt.LoadingIndicatorBox_2poqoh4(
                        refreshState,
                        flag,
                        contentPosition,
                        0L,
                        0L,
                        refreshingOffset,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val position = target as TextFieldScrollerPosition
                val orientationState = position.`orientation$delegate`
                val interactionSource = other as MutableInteractionSourceImpl
                val composer = second as GapComposer
                // The replace group opened here must be closed by end(false) before returning, or
                // the composer's group nesting goes out of balance.
                composer.startReplaceGroup(-2137546592)
                val isRtl = composer.consume(CompositionLocalsKt.LocalLayoutDirection) == LayoutDirection.Rtl
                val reverseDirection = (orientationState.value as Orientation) == Orientation.Vertical || !isRtl
                val positionChanged = composer.changed(position)
                // The scroll callback is rebuilt only when the position object changes; otherwise
                // the remembered one is reused.
                var onScroll = composer.rememberedValue()
                if (positionChanged || onScroll === empty) {
                    onScroll = `ScrollState$$ExternalSyntheticLambda0`(position, 14.toByte())
                    composer.updateRememberedValue(onScroll)
                }
                // rememberUpdatedState keeps a single state object and swaps its value to the
                // latest callback, so the scrollable state that is created once below always
                // reaches the current one.
                val onScrollState = Stack.rememberUpdatedState(onScroll as Function1<*, *>, composer)
                var rememberedState = composer.rememberedValue()
                // The DefaultScrollableState is created only on the first composition and never
                // replaced, because it reads the callback through onScrollState instead of
                // capturing it directly.
                if (rememberedState === empty) {
                    val onDelta = DnsLambda8(onScrollState, 1.toByte())
                    val defaultScrollableState = DefaultScrollableState(onDelta)
                    composer.updateRememberedValue(defaultScrollableState)
                    rememberedState = defaultScrollableState
                }
                val scrollableState = rememberedState as ScrollableState
                // The non-short-circuit or evaluates both changed calls on every pass, so each
                // input keeps its own slot in the composer.
                val wrappedChanged = composer.changed(scrollableState) or composer.changed(position)
                var wrappedState = composer.rememberedValue()
                if (wrappedChanged || wrappedState === empty) {
                    wrappedState = `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`(
                        scrollableState,
                        position
                    )
                    composer.updateRememberedValue(wrappedState)
                }
                // Scrolling is enabled only when flag is set and the scroller's maximum is
                // nonzero, so a field with nothing to scroll does not react to drags.
                val result = ScrollableKt.`scrollable$default`(
                    wrappedState as `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`,
                    orientationState.value as Orientation,
                    flag && position.`maximum$delegate`.floatValue != 0.0f,
                    reverseDirection,
                    interactionSource
                )
                composer.end(false)
                return result
            }

            2 -> {
                val widthState = target as ParcelableSnapshotMutableIntState
                val heightState = other as ParcelableSnapshotMutableIntState
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The stored size is clamped into the incoming bounds; for example, a stored width
                // of 300 against a 0 to 200 constraint gives 200.
                val width = ConstraintsKt.constrainWidth_K40F9xA(widthState.intValue, constraints.value)
                val height = ConstraintsKt.constrainHeight_K40F9xA(heightState.intValue, constraints.value)
                // Fix the width to the stored value when the flag is set; cap the height at the stored value.
                val minWidth = if (flag) width else Constraints.getMinWidth_impl(constraints.value)
                val maxWidth = if (!flag) Constraints.getMaxWidth_impl(constraints.value) else width
                // With flag set and a width of 200, the child gets both a minimum and a maximum
                // width of 200; without flag the incoming width range passes through, and the
                // height always runs from 0 up to the clamped stored height.
                val placeable = measurable.measure_BRTryo0(
                    Constraints.`copy_Zbe2FdA$default`(constraints.value, minWidth, maxWidth, 0, height, 4)
                )
                val placement = `ConstraintsSizeResolver$$ExternalSyntheticLambda0`(placeable, 6.toByte())
                // The layout takes the child's measured size, which may be below the clamped
                // values, and adds no alignment lines.
                return scope.layout(placeable.width, placeable.height, emptyMap(), placement)
            }

            else -> {
                val description = target as String
                val interactionSource = other as MutableInteractionSourceImpl
                val composer = second as GapComposer
                val changedFlags = third as Int
                // The same kind of skip check as in tag 0: when the flags show nothing has
                // changed, the checkbox is not recomposed.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val descriptionChanged = composer.changed(description)
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics block is rebuilt only when the description string changes, so
                    // an unchanged description reuses the remembered lambda.
                    if (descriptionChanged || semanticsBlock === empty) {
                        semanticsBlock = `StringsKt__IndentKt$$ExternalSyntheticLambda1`(description, 25.toByte())
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val checkboxModifier = SemanticsModifierKt.semantics(Modifier, false, semanticsBlock as Function1<*, *>)
                    TabKt.Checkbox(flag, null, checkboxModifier, true, null, interactionSource, composer, 196656, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
