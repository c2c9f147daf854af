package dev.zentatec.dnsnet;

import dagger.internal.Provider;

import dev.zentatec.dnsnet.network.di.NetworkModule_ProvideHttpClientFactory;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider {
    @Override
    public final Object get() {
        // Each call goes to the factory again. Caching comes only from the DoubleCheck wrapper in
        // ActivityRetainedCImpl.
        return NetworkModule_ProvideHttpClientFactory.provideActivityRetainedLifecycle();
    }
}
