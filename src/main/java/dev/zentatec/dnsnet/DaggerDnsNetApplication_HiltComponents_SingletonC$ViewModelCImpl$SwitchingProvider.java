/*
 * Chooses which view-model binding to build by the id fixed at construction: 0 and 1 make new list
 * view models from the application context, and 2 makes the HomeViewModel factory. Nothing is
 * cached here; the view-model component decides which ids are wrapped in a caching provider.
 */
package dev.zentatec.dnsnet;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;

import dev.zentatec.dnsnet.ui.app.viewmodel.AppListViewModel;
import dev.zentatec.dnsnet.ui.app.viewmodel.BlockLogListViewModel;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;
    public final byte id;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // Ids outside 0 to 2 reach the default branch and fail with an AssertionError.
        this.id = (byte) id;
    }

    @Override
    public final Object get() {
        ApplicationContextModule applicationContextModule = singletonCImpl.applicationContextModule;
        switch (this.id) {
            case 0:
                // The owning component does not wrap ids 0 and 1 in a cache, so every get returns
                // a new view model.
                return new AppListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            case 1:
                return new BlockLogListViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            case 2:
                return new DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1(this);
            default:
                throw new AssertionError(this.id);
        }
    }
}
