/*
 * Runs RuleDatabaseUpdateWorker against a local HTTP server and checks what it downloads and the
 * error strings it returns for each filter. update stores the given filters in the configuration,
 * builds the worker with the application's worker factory, runs doWork to completion and reads the
 * ERRORS array from the worker's output.
 */
package dev.zentatec.dnsnet.service.db

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.testing.TestListenableWorkerBuilder
import com.sun.net.httpserver.HttpServer
import dev.zentatec.dnsnet.DnsNetApplication
import dev.zentatec.dnsnet.configurationManager
import dev.zentatec.dnsnet.common.FileHelper
import dev.zentatec.dnsnet.settings.FilterFile
import dev.zentatec.dnsnet.settings.FilterState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.net.InetSocketAddress

@RunWith(AndroidJUnit4::class)
class RuleDatabaseUpdateWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<DnsNetApplication>()
    /**
     * Port 0 lets the system pick a free loopback port, which is read back into base. Only
     * /hosts.txt returns a body; every other path gets a 404 with no body, because a length of -1
     * means no body.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/hosts.txt") { exchange ->
            val body = "0.0.0.0 ads.test\n".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stopServer() = server.stop(0)

    private fun update(vararg files: FilterFile): List<String> {
        app.configurationManager.edit { filters.files = files.toList() }
        val worker = TestListenableWorkerBuilder<RuleDatabaseUpdateWorker>(app)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        val result = runBlocking { worker.doWork() }
        // The !! fails the test if the worker's output has no ERRORS array.
        return result.outputData.getStringArray(RuleDatabaseUpdateWorker.ERRORS)!!.toList()
    }

    @Test
    fun downloadsServedFileIntoItsCacheFile() {
        val url = "$base/hosts.txt"
        // A successful download gives an empty error list, and the served body lands unchanged in
        // the filter's item file.
        assertEquals(emptyList<String>(), update(FilterFile("Ads", url, FilterState.DENY)))
        assertEquals("0.0.0.0 ads.test\n", FileHelper.getItemFile(app, url).readText())
    }

    @Test
    fun reportsMissingFilesAndMalformedUrls() {
        val errors = update(
            FilterFile("Gone", "$base/gone.txt", FilterState.DENY),
            FilterFile("Broken", "http://127.0.0.1:port/hosts.txt", FilterState.DENY),
        )
        // Each error is the filter's title, a colon and the reason; sorting makes the comparison
        // independent of the order in which the worker reports them.
        assertEquals(
            listOf("Broken: Invalid URL: http://127.0.0.1:port/hosts.txt", "Gone: Unknown error: 404 Not Found"),
            errors.sorted(),
        )
    }
}
