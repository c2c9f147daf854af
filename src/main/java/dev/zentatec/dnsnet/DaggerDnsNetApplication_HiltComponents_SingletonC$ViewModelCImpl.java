package dev.zentatec.dnsnet;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Component created for a view model request. It carries the SavedStateHandle passed in, and its
 * bindings reach the singleton component.
 */
public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl implements HiltViewModelFactory$ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider appListViewModelProvider;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider blockLogListViewModelProvider;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final Provider factoryProvider;
    public final SavedStateHandle savedStateHandle;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl daggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl, DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl daggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl, SavedStateHandle savedStateHandle) {
        this.singletonCImpl = daggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl;
        this.savedStateHandle = savedStateHandle;
        // These two providers are not wrapped in a cache, so each get() builds a new view model.
        this.appListViewModelProvider = new DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(daggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl, this, 0);
        this.blockLogListViewModelProvider = new DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(daggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl, this, 1);
        // Only the factory object is cached, and SingleCheck does this without locking.
        SingleCheck check = new SingleCheck();
        check.instance = SingleCheck.UNINITIALIZED;
        check.provider = new DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(daggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl, this, 2);
        this.factoryProvider = check;
    }
}
