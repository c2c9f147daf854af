/*
 * Activity-level injection component that holds the singleton and activity-retained components it
 * was built from and passes both to each new view-model component builder. The library's
 * view-model factory asks it for the set of injectable view-model class names and for that
 * builder, and the two are combined into an internal factory-factory. Each call builds new
 * objects; nothing is cached between calls.
 */
package dev.zentatec.dnsnet;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    /**
     * Shared with every other component built from the same application component; MainActivity's
     * injection reads its singletons through this field.
     */
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Returns the three view-model class names, each mapped to TRUE so the map serves as a key
     * set; the builder is sized for exactly those three entries, and LazyClassKeyMap wraps the
     * name-keyed map for lookup by class.
     */
    public final Map getViewModelKeys() {
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
        Boolean bool = Boolean.TRUE;
        mapBuilder.put("dev.zentatec.dnsnet.ui.app.viewmodel.AppListViewModel", bool);
        mapBuilder.put("dev.zentatec.dnsnet.ui.app.viewmodel.BlockLogListViewModel", bool);
        mapBuilder.put("dev.zentatec.dnsnet.ui.app.viewmodel.HomeViewModel", bool);
        Map unmodifiableMap = mapBuilder.build();
        return LazyClassKeyMap.of(unmodifiableMap);
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new DaggerDnsNetApplication_HiltComponents_SingletonC.ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilt on every call: a fresh key map and a fresh view-model component builder are
        // combined, so each returned factory-factory is independent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
