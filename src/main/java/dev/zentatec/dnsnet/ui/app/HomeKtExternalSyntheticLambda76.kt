/*
 * Runs one of two composable bodies picked by classId, each called with a GapComposer and an Int
 * of change flags, and reads its captured values back by position from f$0 to f$4. Branch 0 shows
 * or hides an animated block from the captured current destination and passes all five captured
 * values to a nested remembered lambda for its content. Any other classId hosts a dialog
 * destination: it remembers an effect object keyed on the back stack entry and dialog navigator,
 * hands it to Stack.DisposableEffect, then wraps the destination's content with
 * Trace.LocalOwnersProvider.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.animation.AnimatedContentKt
import androidx.compose.material3.`TabRowKt$$ExternalSyntheticLambda4`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.tracing.Trace
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import kotlin.collections.MapsKt__MapsKt

class `HomeKt$$ExternalSyntheticLambda76` : Function2<Any?, Any?, Any?> {
    @JvmField
    val classId: Byte

    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    @JvmField
    val `f$2`: Any?

    @JvmField
    val `f$3`: Any?

    @JvmField
    val `f$4`: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) {
        this.classId = kind
        this.`f$0` = first
        this.`f$1` = second
        this.`f$2` = third
        this.`f$3` = fourth
        this.`f$4` = fifth
    }

    // classId selects which of the merged composable bodies runs.
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        when (this.classId.toInt()) {
            0 -> {
                // Only f$0 is cast to a non-null type here, so a null MutableState throws when
                // invoke runs, while null focus requesters, view model or controller are passed on
                // as they are.
                val mutableState = this.`f$0` as MutableState<*>
                val focusRequester = this.`f$1` as FocusRequester?
                val focusRequester2 = this.`f$2` as FocusRequester?
                val homeViewModel = this.`f$3` as HomeViewModel?
                val navHostController = this.`f$4` as NavHostController?
                val composer = first as GapComposer
                val changed = second as Int
                // The second argument is false only when the two low bits of changed equal 2; e.g.
                // changed = 6 gives 6 and 3 = 2, so false, while changed = 5 gives 1, so true; bit
                // 0 is passed separately.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The FAB is only shown on the filters and DNS destinations.
                    AnimatedContentKt.AnimatedVisibility(
                        mutableState.value == HomeDestinations.Filters ||
                            mutableState.value == HomeDestinations.DNS,
                        null,
                        MapsKt__MapsKt.getFabEnter(composer),
                        MapsKt__MapsKt.getFabExit(composer),
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            1506270852,
                            `HomeKt$$ExternalSyntheticLambda80`(
                                mutableState, focusRequester, focusRequester2, homeViewModel, navHostController,
                                0.toByte()
                            ),
                            composer
                        ),
                        composer,
                        196608,
                        18
                    )
                } else {
                    // Skipping still has to close the current group so the composer stays aligned
                    // with the groups recorded in the previous composition.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Every classId other than 0 lands here, so these casts assume the constructor
                // received entry, navigator, state holder, list and destination in that order.
                val navBackStackEntry = this.`f$0` as NavBackStackEntry?
                val dialogNavigator = this.`f$1` as DialogNavigator?
                val saveableStateHolder = this.`f$2` as SaveableStateHolder?
                val snapshotStateList = this.`f$3` as SnapshotStateList<*>?
                val destination = this.`f$4` as DialogNavigator.Destination?
                val composer = first as GapComposer
                val changed = second as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The Boolean or does not short-circuit, so both changedInstance calls run on
                    // every pass through this branch.
                    val invalid = composer.changedInstance(navBackStackEntry) or composer.changedInstance(dialogNavigator)
                    var effect = composer.rememberedValue()
                    // A new effect is built on first composition, when the slot still holds
                    // Composer.Companion.Empty, or when either key object changed; otherwise the
                    // remembered instance is reused.
                    if (invalid || effect == Composer.Companion.Empty) {
                        effect = `AppsKt$$ExternalSyntheticLambda16`(
                            snapshotStateList, navBackStackEntry, dialogNavigator, 19.toByte()
                        )
                        // Storing it lets the next recomposition find it through rememberedValue
                        // instead of rebuilding it.
                        composer.updateRememberedValue(effect)
                    }
                    Stack.DisposableEffect(navBackStackEntry, effect as Function1<*, *>?, composer)
                    Trace.LocalOwnersProvider(
                        navBackStackEntry,
                        saveableStateHolder,
                        Expect_jvmKt.rememberComposableLambda(
                            -497631156,
                            `TabRowKt$$ExternalSyntheticLambda4`(destination, navBackStackEntry, 15.toByte()),
                            composer
                        ),
                        composer,
                        384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                // Unit is returned whether the body composed or was skipped.
                return unit
            }
        }
    }
}
