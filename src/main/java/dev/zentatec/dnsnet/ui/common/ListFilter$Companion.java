/*
 * Supplies the serializer for ListFilter. The element serializer is only checked for null, and
 * each call returns a new polymorphic serializer over the ListFilter class.
 */
package dev.zentatec.dnsnet.ui.common;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

public final class ListFilter$Companion {
    public final <T> KSerializer serializer(KSerializer typeParamSerializer) {
        typeParamSerializer.getClass();
        return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ListFilter.class), new Annotation[0]);
    }
}
