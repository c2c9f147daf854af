/*
 * Collects content entries, each a three-argument function, in a growable vector that starts with
 * room for 16.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function3;

public final class SplitContentContainerScopeImpl {
    public final MutableVector itemList = new MutableVector(new Function3[16]);
}
