/*
 * Takes a Configuration, keeps one entry per filter location compared without case, and sorts each
 * location into one of three kinds. Content URIs are only probed: a persistable read grant is
 * taken and a stream is opened and closed, failures go to onError, and no download starts.
 * Locations beginning with http or https map to a file in the app's external files directory named
 * by the URL-encoded location, and a valid URL becomes a FilterFileDownload run asynchronously in
 * the captured scope. All other locations are skipped without a report. Each started job is
 * appended to the shared jobs list.
 */
package dev.zentatec.dnsnet.ui.app

import android.content.Intent
import android.net.Uri
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.service.db.FilterFileCache
import dev.zentatec.dnsnet.service.db.FilterFileDownload
import dev.zentatec.dnsnet.service.db.RuleDatabaseUpdateWorker
import dev.zentatec.dnsnet.service.db.RuleDatabaseUpdateWorkerLambda
import dev.zentatec.dnsnet.settings.Configuration
import dev.zentatec.dnsnet.settings.FilterFile
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The body of RuleDatabaseUpdateWorker: starts one download per distinct filter file; the six
 * captured values are the worker, its callbacks, the scope and the list of started jobs.
 */
class FilterFileDownloadLauncher : (Any?) -> Any? {
    /**
     * Every value takes the same path in invoke, because its when has only an else branch.
     */
    @JvmField val classId: Byte
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        classId: Byte
    ) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    override operator fun invoke(argument: Any?): Any? {
        when (classId.toInt()) {
            else -> {
                val worker = first as RuleDatabaseUpdateWorker
                val onStart = second as RuleDatabaseUpdateWorkerLambda
                val onError = third as (FilterFile, String) -> Unit
                val onDone = fourth as RuleDatabaseUpdateWorkerLambda
                val scope = fifth as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val jobs = sixth as ArrayList<Any?>
                val files: Iterable<*> = (argument as Configuration).filters.files

                // Skip filter files whose location only differs in case.
                val seen = HashSet<String>()
                val uniqueFiles = ArrayList<Any?>()
                for (entry in files) {
                    val key = (entry as FilterFile).data.lowercase(Locale.ROOT)
                    if (seen.add(key)) {
                        uniqueFiles.add(entry)
                    }
                }

                val size = uniqueFiles.size
                var i = 0
                // The index loop walks the deduplicated list in configuration order; a caught
                // error on one file is reported through onError and the loop moves on to the next.
                while (i < size) {
                    val file = uniqueFiles[i] as FilterFile
                    i++
                    val context = worker.context
                    val networkRepository = worker.networkRepository
                    val data = file.data
                    var task: FilterFileDownload? = null
                    if (data.startsWith("content://")) {
                        // Local files only need their read permission checked.
                        try {
                            val uri = Uri.parse(data)
                            context.contentResolver.takePersistableUriPermission(
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            // Opening and closing a stream checks that the file can still be read;
                            // its content is not used here.
                            val stream = context.contentResolver.openInputStream(uri)
                            stream?.close()
                        } catch (e: SecurityException) {
                            onError.invoke(file, context.getString(R.string.permission_denied))
                        } catch (e: FileNotFoundException) {
                            onError.invoke(file, context.getString(R.string.file_not_found))
                        } catch (e: IOException) {
                            // Any other IOException is reported with its localized message filled
                            // into the generic error text.
                            onError.invoke(file, context.getString(R.string.unknown_error_s, e.localizedMessage))
                        }
                    } else {
                        val localFile =
                            if (data.startsWith("https://") || data.startsWith("http://")) {
                                try {
                                    File(context.getExternalFilesDir(null), URLEncoder.encode(data, "UTF-8"))
                                } catch (e: UnsupportedEncodingException) {
                                    null
                                }
                            } else {
                                // Locations that are neither content URIs nor http or https get no
                                // local file, and so no task and no error.
                                null
                            }
                        if (localFile != null) {
                            val validUrl =
                                try {
                                    // Building a URL only checks the syntax; the object is thrown
                                    // away.
                                    URL(data)
                                    true
                                } catch (e: MalformedURLException) {
                                    onError.invoke(file, context.getString(R.string.invalid_url_s, data))
                                    false
                                }
                            if (validUrl) {
                                // Every task receives the same three callbacks, so start, error
                                // and completion reports for all files arrive at the same
                                // handlers.
                                task = FilterFileDownload(
                                    context,
                                    networkRepository,
                                    file,
                                    FilterFileCache(localFile),
                                    onStart,
                                    onError,
                                    onDone
                                )
                            }
                        }
                    }
                    if (task != null) {
                        // Each download runs in the scope's own context, and its job is kept in
                        // jobs so the list holds every download that was started.
                        val job = scope.async(scope.coroutineContext) { task!!.run() }
                        job.start()
                        jobs.add(job)
                    }
                }
                return Unit
            }
        }
    }
}
