package dev.zentatec.dnsnet;

/**
 * Holds only the provider that built it; the class declares no other members.
 */
public final class DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1 {
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider switchingProvider;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1(DaggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider daggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider) {
        this.switchingProvider = daggerDnsNetApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider;
    }
}
