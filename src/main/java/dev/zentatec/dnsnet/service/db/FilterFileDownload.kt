/*
 * Reports onStart, fetches the file's data URL, writes the body to the cache only on a success
 * status and reports anything else through onError; the finally block calls onDone once the
 * request has started, whether it succeeded, failed or was cancelled.
 */
package dev.zentatec.dnsnet.service.db

import android.content.Context
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.network.NetworkRepository
import dev.zentatec.dnsnet.settings.FilterFile
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException

/**
 * Downloads one filter file into its local copy, reporting its start, its end and any error.
 */
class FilterFileDownload(
    val context: Context,
    val networkRepository: NetworkRepository,
    val file: FilterFile,
    val cache: FilterFileCache,
    val onStart: (FilterFile) -> Unit,
    val onError: (FilterFile, String) -> Unit,
    val onDone: (FilterFile) -> Unit,
) {
    suspend fun run() {
        onStart(file)
        try {
            val response = networkRepository.get(file.data)
            if (response.status.isSuccess()) {
                cache.write(response.readRawBytes())
            } else {
                onError(file, context.getString(R.string.unknown_error_s, response.status.toString()))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported, so stopping the work adds no error
            // entry.
            throw e
        } catch (e: Exception) {
            // Also catches failures of cache.write, such as a rename that fails.
            onError(file, context.getString(R.string.unknown_error_s, e.localizedMessage ?: e.toString()))
        } finally {
            onDone(file)
        }
    }
}
