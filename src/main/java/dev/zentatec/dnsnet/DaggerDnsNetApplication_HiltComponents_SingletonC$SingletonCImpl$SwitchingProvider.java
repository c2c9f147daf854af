/*
 * One provider class serves five singleton bindings, choosing what to build by the id fixed at
 * construction. The singleton component wraps each instance in a caching provider, so get normally
 * runs once per id. Bindings that depend on others, such as the configuration manager needing
 * preferences, fetch them through the component's cached providers at call time. The block logger
 * case restores saved history from an app-private JSON file and falls back to an empty logger when
 * the file is missing or cannot be decoded.
 */
package dev.zentatec.dnsnet;

import android.content.Context;
import android.util.Log;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;

import dev.zentatec.dnsnet.blocklogger.BlockLogger;
import dev.zentatec.dnsnet.common.FileHelper;
import dev.zentatec.dnsnet.common.LogKt;
import dev.zentatec.dnsnet.network.NetworkRepository;
import dev.zentatec.dnsnet.network.di.NetworkModule_ProvideHttpClientFactory;
import dev.zentatec.dnsnet.settings.ConfigurationManager;
import dev.zentatec.dnsnet.settings.Preferences;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import kotlin.io.CloseableKt;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;

public final class DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider implements Provider {
    public final DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    // Selects which binding this provider creates.
    public final byte id;

    public DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        // Narrowed to a byte; the ids used are 0 to 4, which fit, and any other value reaches the
        // default branch and fails with an AssertionError.
        this.id = (byte) id;
    }

    @Override
    public final Object get() {
        ApplicationContextModule applicationContextModule = singletonCImpl.applicationContextModule;
        switch (this.id) {
            case 0:
                // Preferences come from the component's cached provider, so the configuration
                // manager and every direct preferences consumer share one instance.
                return new ConfigurationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), (Preferences) singletonCImpl.preferencesProvider.get());
            case 1:
                return new Preferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            case 2:
                // Returns a factory, not a worker; each worker is built later, when WorkManager
                // calls create.
                return new DaggerDnsNetApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this);
            case 3:
                // The HTTP client is built here from the application context and handed to this
                // repository.
                return new NetworkRepository(NetworkModule_ProvideHttpClientFactory.provideHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
            case 4:
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                BlockLogger.Companion companion = BlockLogger.Companion;
                FileInputStream stream;
                try {
                    // Reads the saved connection history from app-private storage; a missing file
                    // is handled below rather than propagated.
                    stream = context.openFileInput("connections.json");
                } catch (FileNotFoundException e) {
                    Log.e(FileHelper.class.getSimpleName(), "Failed to open file", e);
                    // A null stream marks the missing-file case, so a fresh, empty logger is
                    // returned instead of failing.
                    stream = null;
                }
                BlockLogger logger;
                if (stream == null) {
                    logger = new BlockLogger();
                } else {
                    try {
                        Json json = companion.getJson();
                        // Decodes with the companion's Json settings and serializer; any failure,
                        // including malformed JSON, is logged and replaced by an empty logger, so
                        // the provider still returns a logger.
                        logger = (BlockLogger) JvmStreamsKt.decodeFromStream(json, (DeserializationStrategy) companion.serializer(), stream);
                    } catch (Exception e) {
                        LogKt.logError(companion, "Failed to load connection history", e);
                        logger = new BlockLogger();
                    } finally {
                        // Closes the stream after both success and failure; this branch runs only
                        // when the file was opened.
                        CloseableKt.closeFinally(stream, null);
                    }
                }
                if (logger == null) {
                    // Enforces the binding's non-null rule: a decoded null would otherwise be
                    // cached and handed to every consumer.
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return logger;
            default:
                throw new AssertionError(this.id);
        }
    }
}
