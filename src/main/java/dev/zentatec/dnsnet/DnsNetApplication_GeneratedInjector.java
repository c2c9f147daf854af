package dev.zentatec.dnsnet;

// Marker interface.
public interface DnsNetApplication_GeneratedInjector {
}
