package dev.zentatec.dnsnet;

// Lets the singleton component inject the application.
public interface DnsNetApplication_GeneratedInjector {
    void injectDnsNetApplication(DnsNetApplication dnsNetApplication);
}
