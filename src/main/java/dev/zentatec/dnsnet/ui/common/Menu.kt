/*
 * Holds shared UI helpers: opening a link with a fallback toast, a button description, a screen
 * heading and a plain alert dialog. These are used by the screens above.
 */
package dev.zentatec.dnsnet.ui.common

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.material3.AlertDialog
import androidx.compose.ui.platform.UriHandler
import dev.zentatec.dnsnet.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/** Opens [uri], or tells the user that nothing on the device can open it. */
fun tryOpenUri(uriHandler: UriHandler, context: Context, uri: Uri) {
    // Any exception from openUri, such as no app being able to handle the link, is turned into a
    // long toast. The toast names the link and nothing is rethrown.
    try {
        uriHandler.openUri(uri.toString())
    } catch (e: Exception) {
        Toast.makeText(context, context.getString(R.string.no_app_for_link, uri.toString()), Toast.LENGTH_LONG).show()
    }
}

/** A dialog button: its text and what it does. */
class DialogButton(val text: String, val onClick: () -> Unit)

/**
 * The vertical padding is added after the caller's modifier, so it sits inside any padding the
 * caller gives.
 */
@Composable
fun ScreenTitle(modifier: Modifier = Modifier, text: String) {
    Text(text, modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.headlineMedium)
}

@Composable
fun BasicDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton? = null,
    onDismissRequest: () -> Unit,
) {
    // With no dismissButton, only the confirm button is shown. A tap outside or back still calls
    // onDismissRequest.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = confirmButton.onClick) { Text(confirmButton.text) } },
        dismissButton = dismissButton?.let { { TextButton(onClick = it.onClick) { Text(it.text) } } },
    )
}
