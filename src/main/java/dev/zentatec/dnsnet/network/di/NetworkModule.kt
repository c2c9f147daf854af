/*
 * Builds the Ktor client on OkHttp with expectSuccess off, so error statuses come back as
 * responses, not exceptions.
 */
package dev.zentatec.dnsnet.network.di

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

object NetworkModule {
    fun provideHttpClient(context: Context): HttpClient = HttpClient(OkHttp) {
        expectSuccess = false
    }
}
