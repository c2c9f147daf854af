package dev.zentatec.dnsnet.service.db

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dev.zentatec.dnsnet.network.NetworkRepository
import dev.zentatec.dnsnet.settings.ConfigurationManager
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.ui.app.FilterFileDownloadLauncher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

/**
 * Brings the configuration's filter files up to date: checks local files and downloads the others
 * into their local copies, each as its own job. The errors are the work's output.
 */
class RuleDatabaseUpdateWorker(
    val context: Context,
    params: WorkerParameters,
    val configuration: ConfigurationManager,
    val networkRepository: NetworkRepository,
) : CoroutineWorker(context, params) {
    /** Titles of the files being downloaded. */
    val pending = mutableListOf<String>()
    private val errors = mutableListOf<String>()

    override suspend fun doWork(): Result = coroutineScope {
        val jobs = ArrayList<Any?>()
        val onError = { file: FilterFile, message: String ->
            synchronized(errors) { errors.add("${file.title}: $message") }
            Unit
        }
        FilterFileDownloadLauncher(
            this@RuleDatabaseUpdateWorker, RuleDatabaseUpdateWorkerLambda(this@RuleDatabaseUpdateWorker, 0),
            onError, RuleDatabaseUpdateWorkerLambda(this@RuleDatabaseUpdateWorker, 1), this, jobs, 2,
        ).invoke(configuration.configuration)
        jobs.forEach { (it as Deferred<*>).await() }
        Result.success(workDataOf(ERRORS to errors.toTypedArray()))
    }

    companion object {
        const val ERRORS = "errors"
        const val NAME = "RuleDatabaseUpdate"
    }
}
