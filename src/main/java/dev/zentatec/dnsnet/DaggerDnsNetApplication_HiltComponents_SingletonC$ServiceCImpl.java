/*
 * Service-level component that fills the VPN service's injectable fields from the singleton
 * component's providers. Because those providers cache their first result, the service gets the
 * same configuration manager, preferences and block logger as every other consumer of that
 * singleton component.
 */
package dev.zentatec.dnsnet;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import dev.zentatec.dnsnet.blocklogger.BlockLogger;
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService;
import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService_GeneratedInjector;
import dev.zentatec.dnsnet.settings.ConfigurationManager;
import dev.zentatec.dnsnet.settings.Preferences;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ServiceCImpl implements ServiceComponent, GeneratedComponent, DnsNetVpnService_GeneratedInjector {
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$ServiceCImpl(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final void injectDnsNetVpnService(DnsNetVpnService dnsNetVpnService) {
        // The configuration manager's own provider pulls preferences from the same cached
        // provider, so the manager and the preferences field below hold one shared preferences
        // instance.
        dnsNetVpnService.configuration = (ConfigurationManager) singletonCImpl.configurationManagerProvider.get();
        dnsNetVpnService.preferences = (Preferences) singletonCImpl.preferencesProvider.get();
        dnsNetVpnService.blockLogger = (BlockLogger) singletonCImpl.provideBlockLoggerProvider.get();
    }
}
