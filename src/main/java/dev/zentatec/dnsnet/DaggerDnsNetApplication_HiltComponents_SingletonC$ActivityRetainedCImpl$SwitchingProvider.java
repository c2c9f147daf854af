/*
 * Supplies the activity-retained lifecycle by delegating to the library's lifecycle module
 * factory; it has one case, so it needs no id, and caching is left to the DoubleCheck wrapper that
 * its retained component puts around it.
 */
package dev.zentatec.dnsnet;

import dagger.internal.Provider;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
