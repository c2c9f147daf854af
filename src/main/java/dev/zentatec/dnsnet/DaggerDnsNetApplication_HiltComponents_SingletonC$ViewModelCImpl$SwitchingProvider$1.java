/*
 * Builds HomeViewModel instances on request, combining the application context and the cached
 * preferences with the Settings object passed to create. A new view model is made on every create
 * call, while the view-model component caches the factory itself.
 */
package dev.zentatec.dnsnet;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dev.zentatec.dnsnet.settings.Preferences;
import dev.zentatec.dnsnet.settings.Settings;
import dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel;

/**
 * HomeViewModel's assisted factory: the caller gives the settings, the singleton component the rest.
 */
public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1 implements HomeViewModel.Factory {
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1(DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final HomeViewModel create(Settings settings) {
        // Singletons are reached through the enclosing switching provider, so every HomeViewModel
        // shares the same preferences instance.
        DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
        return new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (Preferences) singletonCImpl.preferencesProvider.get(), settings);
    }
}
