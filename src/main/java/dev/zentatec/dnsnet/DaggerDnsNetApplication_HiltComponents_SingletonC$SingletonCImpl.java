/*
 * Root injection component: it owns the application context module and five lazily created
 * providers, and passes itself to the retained and service component builders so every lower
 * component reads singletons from here. The providers are created in the constructor but build
 * nothing until their first get, after which DoubleCheck keeps the result for the component's
 * life. It also injects the boot receiver's configuration and the application's worker factory,
 * which maps the update worker's class name to its assisted factory.
 */
package dev.zentatec.dnsnet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import dev.zentatec.dnsnet.settings.ConfigurationManager;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, BootComplete_GeneratedInjector, DnsNetApplication_GeneratedInjector {
    public final ApplicationContextModule applicationContextModule;
    public final Provider configurationManagerProvider;
    public final Provider preferencesProvider;
    public final Provider provideBlockLoggerProvider;
    public final Provider networkRepositoryProvider;
    public final Provider ruleDatabaseUpdateWorker_AssistedFactoryProvider;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
        // Self-reference so that the builders returned below pass this same instance as the parent
        // component.
        this.singletonCImpl = this;
        this.applicationContextModule = applicationContextModule;
        // Each SwitchingProvider gets the id of the binding it builds: 1 preferences, 0
        // configuration manager, 3 network repository, 2 worker factory, 4 block logger. The
        // switching providers read sibling fields only inside get, so the assignment order here
        // does not matter as long as no get runs before the constructor finishes.
        this.preferencesProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
        this.configurationManagerProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0));
        this.networkRepositoryProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
        // SingleCheck also caches the assisted factory, but without DoubleCheck's locking, so
        // concurrent first calls may each create one.
        this.ruleDatabaseUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2));
        this.provideBlockLoggerProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new DaggerDnsNetApplication_HiltComponents_SingletonC.ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new DaggerDnsNetApplication_HiltComponents_SingletonC.ServiceCBuilder(singletonCImpl);
    }

    @Override
    public final void injectBootComplete(BootComplete bootComplete) {
        // Receives the same cached configuration manager that the VPN service and MainActivity's
        // settings use.
        bootComplete.configuration = (ConfigurationManager) configurationManagerProvider.get();
    }

    @Override
    public final void injectDnsNetApplication(DnsNetApplication dnsNetApplication) {
        // Builds a new one-entry map on each call, keyed by the worker's fully qualified class
        // name. The value is the provider, not the factory, so the factory is created only when a
        // worker is first requested.
        dnsNetApplication.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) MapBuilder.newMapBuilder(1).put("dev.zentatec.dnsnet.service.db.RuleDatabaseUpdateWorker", ruleDatabaseUpdateWorker_AssistedFactoryProvider).build());
    }
}
