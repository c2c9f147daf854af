/*
 * Forwards to the Kotlin object's INSTANCE, since provideHttpClient is a member of that object
 * rather than a static method.
 */
package dev.zentatec.dnsnet.network.di;

import android.content.Context;

import io.ktor.client.HttpClient;

// Dagger's factory for NetworkModule.provideHttpClient.
public final class NetworkModule_ProvideHttpClientFactory {
    public static HttpClient provideHttpClient(Context context) {
        return NetworkModule.INSTANCE.provideHttpClient(context);
    }
}
