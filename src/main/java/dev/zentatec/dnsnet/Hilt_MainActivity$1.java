/*
 * Context-available listener for MainActivity that runs one of two setups, chosen by classId. Id 0
 * injects the activity once, building its Settings from the cached configuration manager and
 * preferences. Any other id installs the AppCompat view factory and hands the delegate its saved
 * state.
 */
package dev.zentatec.dnsnet;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import dev.zentatec.dnsnet.settings.ConfigurationManager;
import dev.zentatec.dnsnet.settings.Preferences;
import dev.zentatec.dnsnet.settings.Settings;

public final class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final byte classId;
    public final MainActivity mainActivity;

    public Hilt_MainActivity$1(MainActivity mainActivity, byte classId) {
        this.classId = classId;
        this.mainActivity = mainActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.classId) {
            case 0:
                // The injected flag makes injection happen at most once, even if the listener
                // fires again.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // The activity's component is cast to the activity implementation to reach the
                    // singleton component's providers.
                    DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = (DaggerDnsNetApplication_HiltComponents_SingletonC$ActivityCImpl) mainActivity.generatedComponent();
                    DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
                    // A new Settings is made per injection, but its configuration manager and
                    // preferences are the shared cached instances.
                    mainActivity.settings = new Settings((ConfigurationManager) singletonCImpl.configurationManagerProvider.get(), (Preferences) singletonCImpl.preferencesProvider.get());
                }
                return;
            default:
                AppCompatDelegate delegate = mainActivity.getDelegate();
                delegate.installViewFactory();
                // Passes the state saved under the AppCompat key, or null when none was saved, so
                // the delegate can restore its previous state.
                delegate.onCreate(mainActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
        }
    }
}
