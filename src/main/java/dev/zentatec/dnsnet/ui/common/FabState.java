/*
 * Three FAB states, each carrying a float progress of 0, 1 or 2.
 */
package dev.zentatec.dnsnet.ui.common;

public enum FabState {
    Inactive(0f),
    Loading(1f),
    Active(2f);

    public final float progress;

    FabState(float progress) {
        this.progress = progress;
    }
}
