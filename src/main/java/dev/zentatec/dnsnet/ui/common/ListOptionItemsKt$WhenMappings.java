/*
 * Table that turns a FilterMode ordinal into a 1-based case number, mapping Include (0) to 1 and
 * Exclude (1) to 2. Each entry tolerates NoSuchFieldError.
 */
package dev.zentatec.dnsnet.ui.common;

public abstract class ListOptionItemsKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FilterMode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
