/*
 * Returns ListSort's serializer from its lazily built, cached delegate.
 */
package dev.zentatec.dnsnet.ui.common;

import kotlinx.serialization.KSerializer;

public final class ListSort$Companion {
    public final KSerializer serializer() {
        return (KSerializer)ListSort.$cachedSerializer$delegate.getValue();
    }
}
