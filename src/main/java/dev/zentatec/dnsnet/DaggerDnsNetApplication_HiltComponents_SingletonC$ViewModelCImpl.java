/*
 * Per-view-model component that gives the library's view-model factory two lookup maps. One maps
 * class names to providers for view models built from injected dependencies alone. The other maps
 * HomeViewModel's class name to an assisted factory, because it needs Settings from the caller. It
 * holds the singleton component for dependencies and the saved-state handle it was created with.
 */
package dev.zentatec.dnsnet;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider appListViewModelProvider;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider blockLogListViewModelProvider;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final Provider factoryProvider;
    public final SavedStateHandle savedStateHandle;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandle = savedStateHandle;
        // These two providers are left uncached, so each lookup through the map yields a fresh
        // view model; the factory provider is SingleCheck-wrapped, so the same HomeViewModel
        // factory is reused within this component.
        this.appListViewModelProvider = new DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 0);
        this.blockLogListViewModelProvider = new DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 1);
        this.factoryProvider = SingleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, this, 2));
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Rebuilt on each call; the values are providers, so no view model exists until the
        // library calls get on the one it needs.
        return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(2).put("dev.zentatec.dnsnet.ui.app.viewmodel.AppListViewModel", appListViewModelProvider).put("dev.zentatec.dnsnet.ui.app.viewmodel.BlockLogListViewModel", blockLogListViewModelProvider).build());
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Unlike the map above, this one holds the factory instance itself, so calling this method
        // creates the factory on first use.
        return LazyClassKeyMap.of(Collections.singletonMap("dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel", factoryProvider.get()));
    }
}
