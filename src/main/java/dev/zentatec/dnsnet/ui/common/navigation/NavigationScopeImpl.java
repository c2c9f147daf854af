/*
 * Gathers navigation items in a growable vector that starts empty with room for 16.
 */
package dev.zentatec.dnsnet.ui.common.navigation;

import androidx.compose.runtime.collection.MutableVector;

public final class NavigationScopeImpl {
    public final MutableVector itemList = new MutableVector(new NavigationItem[16], 0);
}
