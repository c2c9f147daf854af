/*
 * Assisted factory used by WorkManager's injected worker factory to build the rule-database update
 * worker. The context and worker parameters come from the caller for each job, while the
 * configuration manager and network repository come from the singleton component.
 */
package dev.zentatec.dnsnet;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dev.zentatec.dnsnet.network.NetworkRepository;
import dev.zentatec.dnsnet.service.db.RuleDatabaseUpdateWorker;
import dev.zentatec.dnsnet.settings.ConfigurationManager;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements WorkerAssistedFactory<RuleDatabaseUpdateWorker> {
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider switchingProvider;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RuleDatabaseUpdateWorker create(Context context, WorkerParameters workerParameters) {
        // Reached through the enclosing switching provider, so every worker shares the cached
        // configuration manager and network repository; only the worker itself is new on each
        // create call.
        DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
        return new RuleDatabaseUpdateWorker(context, workerParameters, (ConfigurationManager) singletonCImpl.configurationManagerProvider.get(), (NetworkRepository) singletonCImpl.networkRepositoryProvider.get());
    }
}
