/*
 * Builds the app's Compose UI: App picks the setup or home start route from settings, registers
 * every route of a NavHost and shares one HomeViewModel among most screens. The Home object
 * supplies the transitions: a vertical slide with fade between top-level routes, and theme-timed
 * fades between home tabs. HomeScreen switches its tab content from the view model's
 * homeDestination state, which the bottom bar's items write, and shows HomeFab on the Filters and
 * DNS tabs. SetupScreen steps from a greeting to two notices, which must both be acknowledged
 * before its continue action runs.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingActionButtonMenu
import androidx.compose.material3.FloatingActionButtonMenuItem
import androidx.compose.material3.ToggleFloatingActionButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.navigation.toRoute
import dev.zentatec.dnsnet.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import dev.zentatec.dnsnet.settings.DnsServer
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.Settings
import dev.zentatec.dnsnet.settings.SingleFilter
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel
import dev.zentatec.dnsnet.ui.common.navigation.NavigationItem
import dev.zentatec.dnsnet.ui.common.navigation.NavigationScopeImpl

/**
 * Holds the NavHost transition lambdas; each is built lazily on first read and then reused, so
 * NavHost gets the same instance every time.
 */
object Home {
    /**
     * Top-level enters fade over 400 ms, four times the 100 ms exit fade, so the leaving screen is
     * gone well before the new one is fully shown.
     */
    val TopLevelFadeEnterSpec by lazy { tween<Float>(400) }
    val TopLevelFadeExitSpec by lazy { tween<Float>(100) }

    /**
     * Forward navigation: the new screen slides up from a tenth of its height below while fading
     * in. For a 1000 px tall screen it starts at y = 100 and ends at 0. The spring has no bounce,
     * so it settles without overshoot.
     */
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
     * Back navigation mirrors this: the returning screen starts a tenth of its height above (y =
     * -100 for 1000 px) and slides down into place.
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
    /**
     * The screen left by forward navigation slides up to minus a tenth of its height and fades out
     * quickly, moving the same way as the incoming screen from TopLevelEnter.
     */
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
     * The popped screen slides down to plus a tenth of its height, the reverse of TopLevelExit.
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
     * Integer division truncates toward zero, so a 1005 px height gives -100, the exact negation
     * of the enter offset's 100.
     */
    private fun getOffsetForTopLevelExit(fullSize: IntSize): IntOffset =
        IntOffset(0, -fullSize.height / 10)

    /**
     * Fade used when the home tab content changes, timed by the theme's default effects spec.
     */
    @Composable
    fun getNavigationEnterTransition(): AnimatedContentTransitionScope<*>.() -> EnterTransition {
        val effectSpec =
            MaterialTheme.motionScheme
                .defaultEffectsSpec<Float>()

        // Keyed on the spec, so recompositions return the same lambda until the theme's motion
        // scheme yields a different spec.
        return remember(effectSpec) {
            { fadeIn(animationSpec = effectSpec) }
        }
    }

    @Composable
    fun getNavigationExitTransition(): AnimatedContentTransitionScope<*>.() -> ExitTransition {
        // Exits use the fast effects spec, so the old tab fades out quicker than the new one fades
        // in.
        val effectSpec =
            MaterialTheme.motionScheme
                .fastEffectsSpec<Float>()

        return remember(effectSpec) {
            { fadeOut(animationSpec = effectSpec) }
        }
    }
}

@Composable
fun App(settings: Settings) {
    MaterialTheme {
        val navController = rememberNavController()
        // Created through the assisted Factory with settings. It is scoped to the owner around
        // App, not to a back stack entry, so Home, Presets and the edit screens all share one
        // instance.
        val vm = hiltViewModel<HomeViewModel, HomeViewModel.Factory> { it.create(settings) }
        // Start is Home once SetupComplete is set, otherwise Setup. The four Home transitions
        // apply to every route below.
        NavHost(
            navController = navController,
            startDestination = if (settings.preferences.SetupComplete) TopLevelDestination.Home else TopLevelDestination.Setup,
            enterTransition = Home.TopLevelEnter,
            exitTransition = Home.TopLevelExit,
            popEnterTransition = Home.TopLevelPopEnter,
            popExitTransition = Home.TopLevelPopExit,
        ) {
            composable<TopLevelDestination.Home> { HomeScreen(vm, navController) }
            // BlockLog gets its own hiltViewModel, scoped to this back stack entry, not the shared
            // vm.
            composable<TopLevelDestination.BlockLog> { BlockLogScreen(hiltViewModel()) }
            composable<TopLevelDestination.Setup> { SetupScreen(navController) }
            // toRoute decodes the typed Presets route from this entry's arguments; the entry
            // itself is passed on as well.
            composable<TopLevelDestination.Presets> { PresetsScreen(vm, it.toRoute(), navController, it) }
            composable<TopLevelDestination.Credits> { CreditsScreen() }
            // The settings classes FilterFile, SingleFilter and DnsServer serve directly as
            // routes, so opening an editor means navigating to the item itself. Closing calls
            // tryPopBackstack.
            composable<FilterFile> { EditFilterScreen(vm, it.toRoute<FilterFile>()) { navController.tryPopBackstack(it.id) } }
            composable<SingleFilter> { EditFilterScreen(vm, it.toRoute<SingleFilter>()) { navController.tryPopBackstack(it.id) } }
            composable<DnsServer> { EditDnsScreen(vm, it.toRoute<DnsServer>(), navController, it) }
        }
    }
}

@Composable
fun HomeScreen(vm: HomeViewModel, navController: NavHostController) {
    // Mutable state held by the view model, so the chosen tab outlives this composable leaving
    // composition, e.g. while an editor is open on top.
    val current = vm.homeDestination
    val resources = LocalContext.current.resources
    // A new scope each composition; the bottom bar below reads its itemList.
    val navigation = NavigationScopeImpl()
    // `HomeKt$$ExternalSyntheticLambda75` is given the resources, the tab state and a callback
    // that writes a picked destination into that state. It runs on navigation before the bottom
    // bar reads itemList.
    `HomeKt$$ExternalSyntheticLambda75`(resources, current, { it: HomeDestinations -> current.value = it }, 0)
        .invoke(navigation)
    val enter = Home.getNavigationEnterTransition()
    val exit = Home.getNavigationExitTransition()
    // Saveable, so an open FAB menu survives configuration changes. It is not reset when the tab
    // changes; HomeFab ignores it on DNS.
    val fabExpanded = rememberSaveable { mutableStateOf(false) }
    Scaffold(
        floatingActionButton = {
            AnimatedVisibility(current.value == HomeDestinations.Filters || current.value == HomeDestinations.DNS) {
                // Shown only on Filters and DNS; AnimatedVisibility animates it in and out as the
                // tab changes.
                HomeFab(current.value, fabExpanded, navController)
            }
        },
        bottomBar = {
            NavigationBar {
                navigation.itemList.forEach {
                    // The cast expects every entry to be a NavigationItem; any other type throws
                    // ClassCastException.
                    val item = it as NavigationItem
                    // Selection, icon, label and modifier all come from the scope entry, and a
                    // click runs its onClick.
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
                // AnimatedContent keys on current.value and cross-fades with Home's tab fades
                // whenever a tab is picked. Start's trailing callback opens the block log; its
                // other callback runs NavigationAction with 4.
                HomeDestinations.Start -> StartScreen(vm, { NavigationAction(navController, 4).invoke() }) {
                    navController.navigate(TopLevelDestination.BlockLog)
                }
                // The screen supplies the route; navigate throws for any route not registered in
                // App's NavHost.
                HomeDestinations.Filters -> FiltersScreen(vm) { navController.navigate(it) }
                HomeDestinations.DNS -> DnsScreen(vm) { navController.navigate(it) }
                // This hiltViewModel is scoped to the Home back stack entry, since it runs inside
                // that destination.
                HomeDestinations.Apps -> AppsScreen(vm, hiltViewModel())
            }
        }
    }
}

/** Navigates to [route] with nothing left to go back to. */
fun NavHostController.popNavigate(route: Any) {
    // Popping up to the graph's own id, inclusive, removes every entry in the graph before route
    // is pushed, so route becomes the only entry.
    navigate(route) { popUpTo(graph.id) { inclusive = true } }
}

/** The add button of the Filters and DNS tabs; on Filters it opens a menu of what to add. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun HomeFab(destination: HomeDestinations, expanded: MutableState<Boolean>, navController: NavHostController) {
    // Expanded and checked both require a tab other than DNS, so on DNS the button stays plain
    // even if expanded is true. There a tap navigates to a new DnsServer("", "", true) route
    // instead of toggling the menu.
    FloatingActionButtonMenu(
        expanded = expanded.value && destination != HomeDestinations.DNS,
        button = {
            ToggleFloatingActionButton(
                modifier = Modifier.testTag("homeFab"),
                checked = expanded.value && destination != HomeDestinations.DNS,
                onCheckedChange = {
                    if (destination == HomeDestinations.DNS) navController.navigate(DnsServer("", "", true))
                    else expanded.value = it
                },
            ) {
                // Animates to 135f while the menu is open and to 0f otherwise, using the theme's
                // fast spatial spec.
                val rotation = animateFloatAsState(
                    if (destination != HomeDestinations.DNS && expanded.value) 135f else 0f,
                    MaterialTheme.motionScheme.fastSpatialSpec(),
                )
                // Keyed on the State object, which stays the same across frames, so the block is
                // built once rather than on every animation frame. graphicsLayer applies it to the
                // icon.
                val layer = remember(rotation) { AnimatedLayerBlock(rotation, 0) }
                Icon(Icons.Filled.Add, stringResource(R.string.add), Modifier.graphicsLayer { layer(this) })
            }
        },
    ) {
        // Pairs each label resource with the id handed to NavigationAction as a Byte.
        val items = listOf(R.string.single_filter to 1, R.string.filter_file to 2, R.string.presets to 3)
        for ((label, id) in items) {
            // Collapses the menu before navigating, so it is closed when this tab is shown again.
            FloatingActionButtonMenuItem(
                onClick = {
                    expanded.value = false
                    NavigationAction(navController, id.toByte()).invoke()
                },
                text = { Text(stringResource(label)) },
                icon = { Icon(Icons.Filled.Add, null) },
            )
        }
    }
}

/** The first start: the greeting, then the notices, each acknowledged before going on. */
@Composable
fun SetupScreen(navController: NavHostController) {
    // Saveable, so a configuration change on the notice step does not return to the greeting.
    val showNotice = rememberSaveable { mutableStateOf(false) }
    // Swaps the greeting for the notices once showNotice turns true; nothing sets it back.
    // Continue on the notices runs NavigationAction with 5.
    AnimatedContent(showNotice.value) { notice ->
        if (!notice) GreetingScreen { showNotice.value = true }
        else NoticeScreen { NavigationAction(navController, 5).invoke() }
    }
}

@Composable
fun GreetingScreen(onAction: () -> Unit) {
    // Fills the screen and centres the three children as a group, 16 dp apart.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.greeting_title), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(R.string.greeting_description))
        // The only way out of the greeting; onAction is SetupScreen's switch to the notices.
        Button(onAction) { Text(stringResource(R.string.continue_)) }
    }
}

@Composable
fun NoticeScreen(onAction: () -> Unit) {
    // One saveable flag per notice. Each goes only from false to true, set by that notice's
    // acknowledge button.
    val vpnNotice = rememberSaveable { mutableStateOf(false) }
    val appNotice = rememberSaveable { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // weight(1f) gives the list all the height the button leaves, so the button stays at the
        // bottom while the list scrolls.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Fixed keys give each notice a stable item identity.
        item("acknowledge1") {
            InformationListItem(
                title = stringResource(R.string.notice),
                description = stringResource(R.string.notice_vpn_service),
                checked = vpnNotice.value,
                buttonText = stringResource(R.string.acknowledge),
                onButtonClick = { vpnNotice.value = true },
                link = stringResource(R.string.notice_vpn_service_learn_more_link),
            )
        }
        item("acknowledge2") {
            InformationListItem(
                title = stringResource(R.string.notice),
                description = stringResource(R.string.notice_application),
                checked = appNotice.value,
                buttonText = stringResource(R.string.acknowledge),
                onButtonClick = { appNotice.value = true },
                link = stringResource(R.string.notice_application_learn_more_link),
            )
        }
        }
        // Enabled only after both notices are acknowledged.
        Button(onAction, enabled = vpnNotice.value && appNotice.value) { Text(stringResource(R.string.continue_)) }
    }
}

/** A notice: its text, a button that acknowledges it, and a link to learn more. */
@Composable
fun InformationListItem(
    modifier: Modifier = Modifier,
    icon: ImageVector = Icons.Filled.Info,
    title: String,
    description: String,
    checked: Boolean,
    buttonText: String,
    onButtonClick: () -> Unit,
    link: String,
) {
    // Both are read here, during composition, because the click handler below cannot read
    // composition locals.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // The caller's modifier comes first and fillMaxWidth is added after it, so the card spans the
    // full width.
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Icon(icon, null)
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(description)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Learn more runs OpenLinkAction, built from the uri handler, context and link and
                // cast to a plain click lambda.
                TextButton(`OpenLinkAction`(uriHandler, context, link, 0) as () -> Unit) {
                    Text(stringResource(R.string.learn_more))
                }
                // Once checked, a check icon replaces the acknowledge button, so the
                // acknowledgement cannot be undone here.
                if (checked) {
                    Icon(Icons.Filled.Check, stringResource(R.string.acknowledged))
                } else {
                    Button(onButtonClick) { Text(buttonText) }
                }
            }
        }
    }
}
