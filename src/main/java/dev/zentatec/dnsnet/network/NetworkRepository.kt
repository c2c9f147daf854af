/*
 * Wraps one Ktor GET; status checks are left to callers such as FilterFileDownload.
 */
package dev.zentatec.dnsnet.network

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class NetworkRepository(val httpClient: HttpClient) {
    suspend fun get(url: String): HttpResponse = httpClient.get(url)
}
