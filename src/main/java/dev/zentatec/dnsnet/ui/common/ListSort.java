/*
 * Serializable base for list sort orders. Its serializer is built by the stored initializer on
 * first use and cached after that.
 */
package dev.zentatec.dnsnet.ui.common;

import dev.zentatec.dnsnet.ui.app.AppsKt$$ExternalSyntheticLambda3;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.ranges.RangesKt;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class ListSort {
    public static final ListSort$Companion Companion = new ListSort$Companion();
    public static final Lazy $cachedSerializer$delegate;

    static {
        AppsKt$$ExternalSyntheticLambda3 initializer = new AppsKt$$ExternalSyntheticLambda3((byte) 29);
        // In PUBLICATION mode, concurrent first reads may each run the initializer, but only one
        // result is kept and returned from then on.
        $cachedSerializer$delegate = RangesKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
