/*
 * Shared corner shapes for split containers, each given as absolute corner radii in dp in
 * top-left, top-right, bottom-right, bottom-left order. Absolute corners are not mirrored in
 * right-to-left layouts.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape;
import androidx.compose.ui.unit.DpKt;

public abstract class SplitContentContainer {
    public static final AbsoluteRoundedCornerShape fullRoundCornerShape = DpKt.AbsoluteRoundedCornerShape_a9UjIt4(40.0f,
            40.0f, 40.0f, 40.0f);
    public static final AbsoluteRoundedCornerShape slightlyRoundCornerShape = DpKt.AbsoluteRoundedCornerShape_a9UjIt4(16.0f,
            16.0f, 16.0f, 16.0f);

    /**
     * Rounded 16 on the left corners and 4 on the right, for the first item of a row.
     */
    public static final AbsoluteRoundedCornerShape startRowContainerShape = DpKt.AbsoluteRoundedCornerShape_a9UjIt4(16.0f,
            4.0f, 4.0f, 16.0f);

    public static final AbsoluteRoundedCornerShape middleRowContainerShape = DpKt.AbsoluteRoundedCornerShape_a9UjIt4(4.0f,
            4.0f, 4.0f, 4.0f);
    /**
     * Mirror of the start shape, with 16 on the right corners, for the last item of a row.
     */
    public static final AbsoluteRoundedCornerShape endRowContainerShape = DpKt.AbsoluteRoundedCornerShape_a9UjIt4(4.0f,
            16.0f, 16.0f, 4.0f);

    /**
     * Rounded 16 on the top corners and 4 on the bottom, for the first item of a column; the end
     * shape swaps this.
     */
    public static final AbsoluteRoundedCornerShape startColumnContainerShape = DpKt.AbsoluteRoundedCornerShape_a9UjIt4(16.0f,
            16.0f, 4.0f, 4.0f);

    public static final AbsoluteRoundedCornerShape middleColumnContainerShape = DpKt.AbsoluteRoundedCornerShape_a9UjIt4(4.0f,
            4.0f, 4.0f, 4.0f);
    public static final AbsoluteRoundedCornerShape endColumnContainerShape = DpKt.AbsoluteRoundedCornerShape_a9UjIt4(4.0f,
            4.0f, 16.0f, 16.0f);
}
