package dev.zentatec.dnsnet;

import androidx.navigation.internal.NavContext;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager$ServiceComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Root component. It holds one provider per singleton binding and is the parent every other
 * component reads from.
 */
public final class DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl implements ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager$ServiceComponentBuilderEntryPoint, GeneratedComponent, BootComplete_GeneratedInjector, DnsNetApplication_GeneratedInjector {
    public final NavContext applicationContextModule;
    public final Provider configurationManagerProvider;
    public final Provider preferencesProvider;
    public final Provider provideBlockLoggerProvider;
    public final Provider networkRepositoryProvider;
    public final Provider ruleDatabaseUpdateWorker_AssistedFactoryProvider;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl(NavContext navContext) {
        this.singletonCImpl = this;
        this.applicationContextModule = navContext;
        // Providers are lazy, so nothing is built here. Case 0 reads preferencesProvider only on
        // get(), and by then every field is assigned.
        this.preferencesProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
        this.configurationManagerProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
        this.networkRepositoryProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
        // The worker factory uses SingleCheck instead of DoubleCheck. It caches the first instance
        // without locking, so concurrent first calls may each create one.
        SingleCheck check = new SingleCheck();
        check.instance = SingleCheck.UNINITIALIZED;
        check.provider = new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2);
        this.ruleDatabaseUpdateWorker_AssistedFactoryProvider = check;
        this.provideBlockLoggerProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
    }
}
