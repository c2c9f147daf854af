/*
 * Draws an animated sort-direction arrow inside a box scope. When a sort icon is wanted, it shows
 * the ArrowUpward icon rotated by an animated angle and labelled ascending or descending;
 * otherwise it emits an empty group. Every branch opens and closes its own replace group, so the
 * composer can tell the cases apart when hasSortIcon or sortAscending flips.
 */
package dev.zentatec.dnsnet.ui.common;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme$Values;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.DpKt;

import dev.zentatec.dnsnet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SortOrderIconContent implements Function3 {
    
    /**
     * When this is false, only an empty group is emitted and no icon appears.
     */
    public final boolean hasSortIcon;
    public final boolean sortAscending;

    public SortOrderIconContent(boolean hasSortIcon, boolean sortAscending) {
        this.hasSortIcon = hasSortIcon;
        this.sortAscending = sortAscending;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScopeInstance scope = (BoxScopeInstance) scopeArg;
        GapComposer c = (GapComposer) composerArg;
        int flg = (Integer) changedArg;
        scope.getClass();
        if (c.shouldExecute(flg & 1, (flg & 17) != 16)) {
            if (this.hasSortIcon) {
                c.startReplaceGroup(-392056732);
                boolean isAsc = this.sortAscending;
                // Ascending keeps the arrow at 0 degrees, while descending turns it -180 degrees,
                // half a turn, so it points the other way.
                float targetRotation = isAsc ? 0.0f : -180.0f;
                // animateFloatAsState moves toward the new target using the theme's fast spatial
                // spec, so flipping sortAscending animates from 0 to -180 instead of jumping. The
                // current animated value is read on each composition.
                Modifier rotModifier = RotateKt.rotate(((Number) AnimateAsStateKt.animateFloatAsState(targetRotation,
                        ((MaterialTheme$Values) c.consume(MaterialThemeKt._localMaterialTheme)).motionScheme
                        .fastSpatialSpec(), "animatedRotation", c, 3072, 20).getValue()).floatValue());
                ImageVector arrowIcon = AddKt.getArrowUpward();
                
                String desc;
                // The content description follows the same flag as the rotation and comes from the
                // ascending or descending string resource.
                if (isAsc) {
                    c.startReplaceGroup(-391634295);
                    desc = DpKt.stringResource(R.string.ascending, c);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-391554904);
                    desc = DpKt.stringResource(R.string.descending, c);
                    c.end(false);
                }
                
                IconKt.Icon_ww6aTOc_2(arrowIcon, desc, rotModifier, 0L, c, 0, 8);
                c.end(false);
            } else {
                c.startReplaceGroup(-391458029);
                // This empty group keeps the group structure parallel to the icon branch.
                c.end(false);
            }
            return Unit.INSTANCE;
        } else {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
