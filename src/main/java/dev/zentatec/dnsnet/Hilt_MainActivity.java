/*
 * Gives MainActivity its component manager, created with the activity, and hooks the
 * context-available listener in the constructor so it is registered before any onCreate runs.
 */
package dev.zentatec.dnsnet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class in place of Hilt's generated one: injection runs from the context-available listener,
 * and view models come from Hilt's factory.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    public boolean injected = false;

    public Hilt_MainActivity() {
        // The cast to MainActivity means only MainActivity can extend this class; any other
        // subclass fails here with a ClassCastException.
        addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this, (byte) 0));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed along for view models that Hilt's factory
        // does not create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
