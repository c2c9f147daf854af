/*
 * Builds the dependency graph in layers: builder() gives a Builder that takes the application
 * context module and makes the singleton component, and each nested builder makes one child scope
 * from the components above it. Activity-retained and service components hang off the singleton
 * alone, while activity and view-model components also carry the retained component they belong
 * to. Setters return the builder itself, so calls chain and build comes last.
 */
package dev.zentatec.dnsnet;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Entry to the generated component: the application builds the singleton component here, and each
 * builder below makes one child component from its parents.
 */
public final class DaggerDnsNetApplication_HiltComponents_SingletonC {
    /**
     * Each call gives a fresh Builder; Hilt_DnsNetApplication calls it from the factory it hands
     * its ApplicationComponentManager.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Set through the setter below and passed unchanged to the singleton implementation by
         * build; Hilt_DnsNetApplication wraps the application itself in it.
         */
        public ApplicationContextModule applicationContextModule;

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        /**
         * The return type is the application injector, which is how
         * Hilt_DnsNetApplication.onCreate can cast generatedComponent() to it.
         */
        public DnsNetApplication_GeneratedInjector build() {
            return new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * The component this builds depends only on the singleton component passed to the constructor.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Holds both the singleton and the retained component and passes both straight to the activity
     * component; activity() just returns the builder for chaining.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
        public final DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            return this;
        }

        @Override
        public ActivityComponent build() {
            return new DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
        }
    }

    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
        public final DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The only per-view-model input: kept by savedStateHandle() and passed to the view-model
         * component at build, or null if the setter was never called.
         */
        public SavedStateHandle savedStateHandle;

        public ViewModelCBuilder(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * The service component is built from the singleton component alone, whatever service()
     * receives.
     */
    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

        public ServiceCBuilder(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new DaggerDnsNetApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl);
        }
    }
}
