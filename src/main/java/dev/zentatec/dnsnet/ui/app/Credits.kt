/*
 * Lists the bundled open-source libraries: the JSON is parsed once with the AboutLibraries Libs
 * builder. Each library then gets a lazy item holding its name and version, followed by an
 * indented row for each of its licences.
 */
package dev.zentatec.dnsnet.ui.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.Libs
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.ui.common.ScreenTitle

/** The libraries that the app ships, each with its licences, from res/raw/aboutlibraries.json. */
@Composable
fun CreditsScreen() {
    val context = LocalContext.current
    // remember keeps the parsed libraries across recompositions, so the raw resource is read and
    // parsed only when the screen first enters composition.
    val libraries = remember {
        Libs.Builder().withJson(context.resources.openRawResource(R.raw.aboutlibraries).bufferedReader().readText()).build().libraries
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp).testTag("credits")) {
        item { ScreenTitle(text = stringResource(R.string.credits)) }
        items(libraries) { library ->
            ListItem(
                headlineContent = { Text(library.name) },
                supportingContent = { Text(library.artifactVersion.orEmpty()) },
            )
            // The licence rows are composed inside the library's own lazy item, so a library and
            // its licences scroll as one item.
            for (license in library.licenses) {
                // A licence without a URL shows an empty subtitle.
                LicenseListItem(license.name, license.url ?: "")
            }
        }
    }
}

/**
 * Start padding indents licence rows under their library's row.
 */
@Composable
fun LicenseListItem(name: String, url: String) {
    ListItem(
        modifier = Modifier.padding(start = 16.dp),
        headlineContent = { Text(name) },
        supportingContent = { Text(url) },
    )
}
