package dev.zentatec.dnsnet.ui.app

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.TooltipPopup
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.work.`Data$$ExternalSyntheticLambda0`
import dev.zentatec.dnsnet.R
import dev.zentatec.dnsnet.service.db.RuleDatabaseUpdateWorker
import dev.zentatec.dnsnet.service.db.RuleDatabaseUpdateWorkerLambda
import dev.zentatec.dnsnet.settings.AllowListMode
import dev.zentatec.dnsnet.settings.Configuration
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.ui.app.viewmodel.AppListViewModel
import io.ktor.client.engine.okhttp.`OkHttpEngine$1`
import io.ktor.http.`URLParserKt$$ExternalSyntheticLambda0`
import io.ktor.utils.io.WriterJob
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelayKt

/**
 * One function object whose behaviour is chosen by classId; the six captured values are cast to
 * different types in each branch.
 */
class AppsLambda10 : (Any?) -> Any? {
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
            0 -> {
                val mode = first as AllowListMode
                val focusRequester = second as FocusRequester
                val callback = third as Function1<*, *>
                val viewModel = fourth as AppListViewModel
                val appsState = fifth as State<*>
                val itemCallback = sixth as Function2<*, *, *>
                val content = argument as LazyListIntervalContent
                // The header is added before the app items, so it always sits at index 0.
                val header = AppsLambda12(mode, focusRequester, callback, viewModel, 0.toByte())
                LazyListIntervalContent.`item$default`(content, null, ComposableLambdaImpl(-438759619, true, header), 3)
                // The size, key, content type and item lambdas all use this same list, so their
                // indices match.
                val apps = appsState.value as List<*>
                val keySelector = `Data$$ExternalSyntheticLambda0`(21.toByte())
                val size = apps.size
                val key = `Latch$await$2$2`(keySelector, apps, 7.toByte())
                val contentType = AppsScreenItems3(apps, 0.toByte())
                val itemContent = AppsScreenItems4(apps, itemCallback, 0.toByte())
                content.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
                return Unit
            }

            1 -> {
                val layout = first as PopupLayout
                val onDismissRequest = second as Function0<*>
                val properties = third as PopupProperties
                val testTag = fourth as String
                val layoutDirection = fifth as LayoutDirection
                val density = sixth as Density
                // The view is added to the window manager before its parameters are applied.
                layout.windowManager.addView(layout, layout.params)
                layout.updateParameters(onDismissRequest, properties, testTag, layoutDirection, density)
                return `AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`(layout, 0.toByte())
            }

            else -> {
                val worker = first as RuleDatabaseUpdateWorker
                val firstCallback = second as RuleDatabaseUpdateWorkerLambda
                val onError = third as `URLParserKt$$ExternalSyntheticLambda0`
                val lastCallback = fourth as RuleDatabaseUpdateWorkerLambda
                val scope = fifth as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val jobs = sixth as ArrayList<Any?>
                val files: Iterable<*> = (argument as Configuration).filters.files

                // Skip filter files whose location only differs in case.
                val seen = HashSet<String>()
                val uniqueFiles = ArrayList<Any?>()
                for (entry in files) {
                    // Locale.ROOT keeps case folding independent of the device locale.
                    val key = (entry as FilterFile).data.lowercase(Locale.ROOT)
                    // The first entry for a location wins, and the original order is kept.
                    if (seen.add(key)) {
                        uniqueFiles.add(entry)
                    }
                }

                val size = uniqueFiles.size
                var i = 0
                while (i < size) {
                    val file = uniqueFiles[i] as FilterFile
                    i++
                    val context = worker.context
                    val networkRepository = worker.networkRepository
                    val data = file.data
                    var task: TooltipPopup? = null
                    if (data.startsWith("content://")) {
                        // Local files only need their read permission checked.
                        try {
                            val uri = Uri.parse(data)
                            context.contentResolver.takePersistableUriPermission(
                                uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                            // Opening and closing the stream checks that the file is readable; a
                            // null stream is ignored.
                            val stream = context.contentResolver.openInputStream(uri)
                            stream?.close()
                        } catch (e: SecurityException) {
                            onError.invoke(file, context.getString(R.string.permission_denied))
                        } catch (e: FileNotFoundException) {
                            onError.invoke(file, context.getString(R.string.file_not_found))
                        } catch (e: IOException) {
                            onError.invoke(file, context.getString(R.string.unknown_error_s, e.localizedMessage))
                        }
                    } else {
                        // Only http and https locations get a local file. Any other scheme yields
                        // null and is skipped with no error.
                        val localFile =
                            if (data.startsWith("https://") || data.startsWith("http://")) {
                                try {
                                    File(context.getExternalFilesDir(null), URLEncoder.encode(data, "UTF-8"))
                                } catch (e: UnsupportedEncodingException) {
                                    null
                                }
                            } else {
                                null
                            }
                        if (localFile != null) {
                            val validUrl =
                                try {
                                    // The URL is built only to check its syntax; the object itself
                                    // is discarded.
                                    URL(data)
                                    true
                                } catch (e: MalformedURLException) {
                                    onError.invoke(file, context.getString(R.string.invalid_url_s, data))
                                    false
                                }
                            if (validUrl) {
                                task = TooltipPopup(
                                    context,
                                    networkRepository,
                                    file,
                                    WriterJob(localFile),
                                    firstCallback,
                                    onError,
                                    lastCallback
                                )
                            }
                        }
                    }
                    if (task != null) {
                        // Each task runs in the scope's own context. Its job is added to jobs, one
                        // entry per started download.
                        val job = DelayKt.`async$default`(
                            scope,
                            scope.coroutineContext,
                            `OkHttpEngine$1`(task, null, 13.toByte()),
                            2
                        )
                        job.start()
                        jobs.add(job)
                    }
                }
                return Unit
            }
        }
    }
}
