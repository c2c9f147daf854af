package dev.zentatec.dnsnet.service.db

import dev.zentatec.dnsnet.settings.FilterFile

/**
 * The worker's download callbacks; [id] 0 marks a file as downloading, any other value as done.
 */
class RuleDatabaseUpdateWorkerLambda(val worker: RuleDatabaseUpdateWorker, val id: Byte) : (FilterFile) -> Unit {
    override fun invoke(file: FilterFile) {
        synchronized(worker.pending) {
            when (id.toInt()) {
                0 -> worker.pending.add(file.title)
                else -> worker.pending.remove(file.title)
            }
        }
    }
}
