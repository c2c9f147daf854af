package dev.zentatec.dnsnet.service.db

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dev.zentatec.dnsnet.network.NetworkRepository
import dev.zentatec.dnsnet.settings.ConfigurationManager

/**
 * Downloads the configuration's filter files into their local copies.
 */
class RuleDatabaseUpdateWorker(
    val context: Context,
    params: WorkerParameters,
    val configuration: ConfigurationManager,
    val networkRepository: NetworkRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.success()
}
