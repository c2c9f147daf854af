package dev.zentatec.dnsnet.ui.app

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dev.zentatec.dnsnet.settings.Settings
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import dev.zentatec.dnsnet.ui.common.navigation.NavigationItem
import dev.zentatec.dnsnet.ui.common.navigation.NavigationScopeImpl

object Home {
    /**
     * Fade-out is a quarter of fade-in, so old content is gone well before new content is fully
     * shown.
     */
    val TopLevelFadeEnterSpec by lazy { tween<Float>(400) }
    val TopLevelFadeExitSpec by lazy { tween<Float>(100) }

    val TopLevelEnter: AnimatedContentTransitionScope<*>.() -> EnterTransition by lazy {
        {
            slideIn(
                animationSpec = spring(
                    Spring.DampingRatioNoBouncy,
                    Spring.StiffnessMediumLow,
                    IntOffset.VisibilityThreshold
                ),
                initialOffset = ::getOffsetForTopLevelEnter
            ) + fadeIn(animationSpec = TopLevelFadeEnterSpec)
        }
    }
    /**
     * Pop swaps the offsets, so on back the entering screen comes from above and the motion
     * reverses.
     */
    val TopLevelPopEnter: AnimatedContentTransitionScope<*>.() -> EnterTransition by lazy {
        {
            slideIn(
                animationSpec = spring(
                    Spring.DampingRatioNoBouncy,
                    Spring.StiffnessMediumLow,
                    IntOffset.VisibilityThreshold
                ),
                initialOffset = { getOffsetForTopLevelExit(it) }
            ) + fadeIn(animationSpec = TopLevelFadeEnterSpec)
        }
    }
    val TopLevelExit: AnimatedContentTransitionScope<*>.() -> ExitTransition by lazy {
        {
            slideOut(
                animationSpec = spring(
                    Spring.DampingRatioNoBouncy,
                    Spring.StiffnessMediumLow,
                    IntOffset.VisibilityThreshold
                ),
                targetOffset = ::getOffsetForTopLevelExit
            ) + fadeOut(animationSpec = TopLevelFadeExitSpec)
        }
    }
    /**
     * Leaves downward, the reverse of TopLevelExit.
     */
    val TopLevelPopExit: AnimatedContentTransitionScope<*>.() -> ExitTransition by lazy {
        {
            slideOut(
                animationSpec = spring(
                    Spring.DampingRatioNoBouncy,
                    Spring.StiffnessMediumLow,
                    IntOffset.VisibilityThreshold
                ),
                targetOffset = { getOffsetForTopLevelEnter(it) }
            ) + fadeOut(animationSpec = TopLevelFadeExitSpec)
        }
    }

    // Vertical offset used for the shared-axis slide between top level destinations
    private fun getOffsetForTopLevelEnter(fullSize: IntSize): IntOffset =
        IntOffset(0, fullSize.height / 10)

    /**
     * Mirror of the enter offset, so the two slides run the same way. For a height of 800 the
     * entering screen starts at y=80 and the leaving one ends at y=-80. Integer division gives 0
     * for heights under 10.
     */
    private fun getOffsetForTopLevelExit(fullSize: IntSize): IntOffset =
        IntOffset(0, -fullSize.height / 10)

    @Composable
    fun getNavigationEnterTransition(): AnimatedContentTransitionScope<*>.() -> EnterTransition {
        val effectSpec =
            MaterialTheme.motionScheme
                .defaultEffectsSpec<Float>()

        // Keyed on the spec, so recompositions get the same lambda until the theme's motion scheme
        // changes.
        return androidx.compose.runtime.remember(effectSpec) {
            { fadeIn(animationSpec = effectSpec) }
        }
    }

    @Composable
    fun getNavigationExitTransition(): AnimatedContentTransitionScope<*>.() -> ExitTransition {
        val effectSpec =
            MaterialTheme.motionScheme
                .fastEffectsSpec<Float>()

        return androidx.compose.runtime.remember(effectSpec) {
            { fadeOut(animationSpec = effectSpec) }
        }
    }
}

@Composable
fun App(settings: Settings) {
    MaterialTheme {
        val navController = rememberNavController()
        val vm = hiltViewModel<HomeViewModel, HomeViewModel.Factory> { it.create(settings) }
        NavHost(
            navController = navController,
            startDestination = TopLevelDestination.Home,
            enterTransition = Home.TopLevelEnter,
            exitTransition = Home.TopLevelExit,
            popEnterTransition = Home.TopLevelPopEnter,
            popExitTransition = Home.TopLevelPopExit,
        ) {
            composable<TopLevelDestination.Home> { HomeScreen(vm, navController) }
            composable<TopLevelDestination.BlockLog> { BlockLogScreen(hiltViewModel()) }
        }
    }
}

@Composable
fun HomeScreen(vm: HomeViewModel, navController: NavHostController) {
    val current = rememberSaveable { mutableStateOf(HomeDestinations.Start) }
    val resources = LocalContext.current.resources
    val navigation = NavigationScopeImpl()
    `HomeKt$$ExternalSyntheticLambda75`(resources, current, { it: HomeDestinations -> current.value = it }, 0)
        .invoke(navigation)
    val enter = Home.getNavigationEnterTransition()
    val exit = Home.getNavigationExitTransition()
    Scaffold(
        bottomBar = {
            NavigationBar {
                navigation.itemList.forEach {
                    val item = it as NavigationItem
                    NavigationBarItem(
                        selected = item.selected,
                        onClick = { item.onClick.invoke() },
                        icon = { Icon(item.icon, null) },
                        label = { Text(item.text) },
                        modifier = item.modifier,
                    )
                }
            }
        },
    ) { padding ->
        AnimatedContent(
            current.value,
            Modifier.padding(padding),
            transitionSpec = { enter(this) togetherWith exit(this) },
        ) { destination ->
            when (destination) {
                HomeDestinations.Start -> StartScreen(vm) { navController.navigate(TopLevelDestination.BlockLog) }
                else -> Box(Modifier.fillMaxSize()) { Text(stringResource(destination.labelResId), Modifier.align(Alignment.Center)) }
            }
        }
    }
}
