/*
 * Two filter modes, Include and Exclude, with ordinals 0 and 1.
 */
package dev.zentatec.dnsnet.ui.common;

public enum FilterMode {
    Include, Exclude
}
