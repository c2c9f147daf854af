/*
 * Turns a Morph at a fixed progress into a Compose outline. Each call rebuilds a path from the
 * morph's cubic curves and then maps it through a matrix built from the requested size and the
 * stored rotation. The matrix field is the only state that outline calls write to.
 */
package dev.zentatec.dnsnet.ui.common;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.graphics.Outline$Generic;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.Morph;

import kotlin.collections.builders.ListBuilder;

public final class RotatingMorphShape implements Shape {

    public final Morph morph;
    /**
     * Morph progress passed to asCubics on every outline call.
     */
    public final float percentage;
    /**
     * Rotation about the Z axis, in degrees, applied through rotateZ.
     */
    public final float rotation;
    /**
     * A single matrix is created per shape and reused by every outline call, which resets it first.
     */
    public final float[] matrix;

    public RotatingMorphShape(Morph morph, float percentage, float rotation) {
        morph.getClass();
        this.morph = morph;
        this.percentage = percentage;
        this.rotation = rotation;
        this.matrix = Matrix.constructor_impl$default();
    }

    @Override
    public final ColorKt createOutline_Pq9zytI(long packedSize, LayoutDirection layoutDirection, Density density) {
        // Size is packed as two floats: width in the high bits, height in the low bits
        float halfWidth = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f;
        // For example, a size of 200 by 100 gives halfWidth 100 and halfHeight 50.
        float halfHeight = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL)) / 2.0f;
        float[] matrix = this.matrix;

        // Without this reset, the scale, shift and rotation from earlier calls would pile up on
        // the reused matrix.
        Matrix.reset_impl(matrix);
        Matrix.scale_impl(matrix, halfWidth, halfHeight);
        Matrix.translate_impl(matrix, 1.0f, 1.0f);
        Matrix.rotateZ_impl(matrix, this.rotation);

        Path nativePath = new Path();
        Morph morph = this.morph;
        morph.getClass();
        // asCubics returns the curves of the shape at this progress. If the list is empty, the
        // loop adds nothing and the path is closed with no segments.
        ListBuilder cubics = morph.asCubics(this.percentage);

        nativePath.rewind();
        int size = cubics.getSize();
        boolean first = true;
        for (int index = 0; index < size; index++) {
            Cubic cubic = (Cubic) cubics.get(index);
            // Only the first cubic starts a contour at its first anchor; each later cubic
            // continues from where the previous one ended.
            if (first) {
                nativePath.moveTo(cubic.points[0], cubic.points[1]);
                first = false;
            }
            // Indices 2 to 5 hold the two control points, and anchor1 is the end point of this
            // curve.
            nativePath.cubicTo(cubic.points[2], cubic.points[3], cubic.points[4], cubic.points[5], cubic.getAnchor1X(), cubic.getAnchor1Y());
        }
        nativePath.close();

        AndroidPath androidPath = new AndroidPath(nativePath);
        // The path is built in the morph's own coordinates and is only mapped to the shape's size
        // and rotation at this step.
        androidPath.transform_58bKbWc(matrix);

        return new Outline$Generic(androidPath);
    }
}
