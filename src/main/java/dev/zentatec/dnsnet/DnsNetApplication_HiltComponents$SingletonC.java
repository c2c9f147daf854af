/*
 * Abstract singleton-level Hilt component that gathers the injectors for BootComplete and the
 * application, plus the VPN service's entry point, into one component type.
 */
package dev.zentatec.dnsnet;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import dev.zentatec.dnsnet.service.vpn.DnsNetVpnService;

/**
 * Declares no members of its own, so every method it exposes comes from the interfaces listed.
 */
public abstract class DnsNetApplication_HiltComponents$SingletonC
implements 
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent,
    BootComplete_GeneratedInjector, 
    DnsNetApplication_GeneratedInjector, 
    DnsNetVpnService.VpnServiceEntryPoint 
{
}
