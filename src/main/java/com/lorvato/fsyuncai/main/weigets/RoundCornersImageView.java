/*
 * Clips the image view's drawing to a rounded rectangle covering the whole view. setRadius stores
 * the two corner radii and invalidates, and onDraw rebuilds one reused path from the current size
 * before the base class draws.
 */
package com.lorvato.fsyuncai.main.weigets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture is clipped to a rounded rectangle with the radii given to setRadius.
 */
public class RoundCornersImageView extends AppCompatImageView {
    private float radiusX;
    private float radiusY;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundCornersImageView(Context context) {
        super(context);
    }

    public RoundCornersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornersImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radiusX, int radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset first, because addRoundRect appends and each frame would otherwise add another
        // shape to the same path.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radiusX, radiusY, Path.Direction.CW);
        // The clip has to be in place before super.onDraw draws the picture; radii left at 0 give
        // plain square corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
