/*
 * BootComplete.onReceive casts the application's component to this and passes itself in.
 */
package dev.zentatec.dnsnet;

public interface BootComplete_GeneratedInjector {
    void injectBootComplete(BootComplete bootComplete);
}
