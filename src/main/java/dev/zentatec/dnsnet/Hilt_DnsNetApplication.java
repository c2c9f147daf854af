package dev.zentatec.dnsnet;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class in place of Hilt's generated one: it builds the singleton component on first use and
 * injects the application in onCreate.
 */
public abstract class Hilt_DnsNetApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerDnsNetApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(this)).build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((DnsNetApplication_GeneratedInjector) generatedComponent()).injectDnsNetApplication((DnsNetApplication) this);
        super.onCreate();
    }
}
