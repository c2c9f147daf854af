/*
 * Application that gives WorkManager a configuration using the injected HiltWorkerFactory, so
 * workers are created through Hilt.
 */
package dev.zentatec.dnsnet

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

class DnsNetApplication : Hilt_DnsNetApplication(), Configuration.Provider {
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
