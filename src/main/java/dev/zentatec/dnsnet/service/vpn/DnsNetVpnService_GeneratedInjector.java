/*
 * DnsNetVpnService.onCreate casts its service component to this and passes itself in.
 */
package dev.zentatec.dnsnet.service.vpn;

public interface DnsNetVpnService_GeneratedInjector {
    void injectDnsNetVpnService(DnsNetVpnService dnsNetVpnService);
}
