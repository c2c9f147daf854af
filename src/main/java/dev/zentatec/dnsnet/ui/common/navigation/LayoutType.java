/*
 * Names the two layouts a navigation item can be placed in: a bar or a rail.
 */
package dev.zentatec.dnsnet.ui.common.navigation;

public enum LayoutType {
    NavigationBar,
    NavigationRail
}
