/*
 * Component that survives activity recreation: it owns one cached lifecycle object and builds
 * activity components that share it. Each activity component builder receives both the singleton
 * component and this retained component, so all activities created under it see the same
 * retained-scoped bindings.
 */
package dev.zentatec.dnsnet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final Provider provideActivityRetainedLifecycleProvider;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        // Self-reference assigned so that builders created later pass this same instance as the
        // retained component.
        this.activityRetainedCImpl = this;
        this.singletonCImpl = singletonCImpl;
        // DoubleCheck caches the first lifecycle returned, so every getActivityRetainedLifecycle
        // call on this component yields the same object.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call; each activity component it builds keeps references to the same
        // singleton and retained components.
        return new DaggerDnsNetApplication_HiltComponents_SingletonC.ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
