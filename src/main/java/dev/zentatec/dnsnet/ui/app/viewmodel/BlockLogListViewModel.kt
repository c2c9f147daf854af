/*
 * Reads the block log once, when the view model is built. Later logging does not change this list.
 */
package dev.zentatec.dnsnet.ui.app.viewmodel

import android.content.Context
import dev.zentatec.dnsnet.blocklogger.BlockLogger
import dev.zentatec.dnsnet.blocklogger.LoggedConnection

class BlockLogListViewModel(context: Context) : PersistableViewModel(context) {
    /** The saved history of connections, newest first. */
    val connections: List<LoggedConnection> = BlockLogger.load(context).connections.sortedByDescending { it.time }
}
