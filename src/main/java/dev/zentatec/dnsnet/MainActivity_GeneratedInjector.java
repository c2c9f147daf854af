package dev.zentatec.dnsnet;

// Marker interface.
public interface MainActivity_GeneratedInjector {
}
