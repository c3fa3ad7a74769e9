/*
 * View that fills a solid isosceles triangle pointing in one of four directions. updatePath turns
 * direction, base and height into the view's size and a closed Path, and onDraw fills that path
 * with the paint set up in the constructor. For NORTH and SOUTH the base runs horizontally. For
 * EAST and WEST the triangle is turned, so the base becomes the view's height. A direction change
 * rebuilds the path at once, while new base or height values wait for the next rebuild.
 */
package com.zalviria.sdk.customviews;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;


public final class TriangleView extends View {
    private final Paint paint;
    /**
     * Replaced by a new Path on each updatePath call; the constructor builds the first one, so
     * onDraw finds it set.
     */
    private Path path;

    private Direction direction;
    private int triangleBase;
    private int triangleHeight;

    public TriangleView(Context context, int backgroundColor, int triangleBase, int triangleHeight) {
        super(context);
        this.triangleBase = triangleBase;
        this.triangleHeight = triangleHeight;
        // Direction must be set before updatePath, which switches on it.
        direction = Direction.NORTH;
        // Only the triangle shows.
        this.setBackgroundColor(Color.TRANSPARENT);
        this.paint = new Paint(1);
        this.paint.setColor(backgroundColor);
        this.paint.setStyle(Paint.Style.FILL);
        // Layout params are still null here, so only the path is built and no size is written.
        this.updatePath();
    }

    // Default-argument bridge: bit 2 selects the default color.
    public TriangleView(Context context, int backgroundColor, int triangleBase, int triangleHeight, int arg, DefaultConstructorMarker defaultConstructorMarker) {
        // The default color is opaque white.
        this(context, (arg & 2) != 0 ? Color.WHITE : backgroundColor, triangleBase, triangleHeight);
    }

    private final void updatePath() {
        float dimension;
        switch(direction) {
            case EAST:
            case WEST:
                // h is the view's height: the base for sideways triangles, the triangle height for
                // upright ones.
                dimension = (float)this.triangleBase;
                break;
            case NORTH:
            case SOUTH:
                dimension = (float)this.triangleHeight;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        float h = dimension;
        switch(direction) {
            case EAST:
            case WEST:
                dimension = (float)this.triangleHeight;
                break;
            case NORTH:
            case SOUTH:
                // w is the other side. With base 20 and height 10, EAST gives h 20 and w 10, while
                // NORTH gives h 10 and w 20.
                dimension = (float)this.triangleBase;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        float w = dimension;
        // Size is written only into existing layout params; without them the view keeps whatever
        // size layout gives it.
        if (this.getLayoutParams() != null) {
            this.getLayoutParams().height = (int)h;
            this.getLayoutParams().width = (int)w;
        }

       this.path = new Path();
        Path currentPath;
        switch(direction) {
            case EAST:
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                // EAST puts the base down the left edge and the tip at mid-height on the right,
                // for example (0,0), (0,20), (10,10).
                currentPath.moveTo(0.0F, 0.0F);
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                currentPath.lineTo(0.0F, h);
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                currentPath.lineTo(w, h / (float)2);
                break;
            case NORTH:
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                // NORTH puts the tip at the top center and the base along the bottom edge.
                currentPath.moveTo(w / (float)2, 0.0F);
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                currentPath.lineTo(0.0F, h);
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                currentPath.lineTo(w, h);
                break;
            case WEST:
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                // WEST mirrors EAST: the base is on the right edge and the tip at mid-height on
                // the left.
                currentPath.moveTo(w, 0.0F);
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                currentPath.lineTo(w, h);
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                currentPath.lineTo(0.0F, h / (float)2);
                break;
            case SOUTH:
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                // SOUTH puts the tip at the bottom center and the base along the top edge.
                currentPath.moveTo(w / (float)2, h);
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                currentPath.lineTo(0.0F, 0.0F);
                currentPath = this.path;
                if (currentPath == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("path");
                }

                currentPath.lineTo(w, 0.0F);
        }

        currentPath = this.path;
        if (currentPath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
        }

        // Closing adds the third side back to the start point.
        currentPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        Path currentPath = this.path;
        if (this.path == null) {
            Intrinsics.throwUninitializedPropertyAccessException("path");
        }

        canvas.drawPath(currentPath, this.paint);
    }

    /**
     * Rebuilds the path and view size right away for the new direction.
     */
    public final void setDirection(Direction value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        direction = value;
        this.updatePath();
    }

    public final void setTriangleBase(int triangleBase) {
        // Only stored; updatePath picks it up on the next setDirection call.
        this.triangleBase = triangleBase;
    }

    public final void setTriangleHeight(int triangleHeight) {
        // As with the base, the path and size change only when updatePath next runs.
        this.triangleHeight = triangleHeight;
    }
}
