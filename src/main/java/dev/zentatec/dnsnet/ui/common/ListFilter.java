/*
 * Generic serializable base for list filters; its Companion hands out the serializer.
 */
package dev.zentatec.dnsnet.ui.common;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class ListFilter<T> {
    public static final ListFilter$Companion Companion = new ListFilter$Companion();
}
