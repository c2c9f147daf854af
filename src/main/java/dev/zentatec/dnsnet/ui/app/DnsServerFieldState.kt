package dev.zentatec.dnsnet.ui.app

import androidx.compose.runtime.mutableStateOf

import dev.zentatec.dnsnet.settings.DnsServer

// classId 0 creates a state for the server title, any other value one for its enabled flag
class DnsServerFieldState(val server: DnsServer, val classId: Byte) : Function0<Any?> {
    /**
     * Each call returns a new state holding the server's value as read at call time.
     */
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> mutableStateOf(server.title)
            else -> mutableStateOf(server.enabled)
        }
    }
}
