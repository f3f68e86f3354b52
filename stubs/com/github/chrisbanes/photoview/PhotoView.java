package com.github.chrisbanes.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for the PhotoView library, which no registry here serves: an ImageView that a pinch
 * scales (from its normal size up to five times).
 */
public class PhotoView extends ImageView {

    private final ScaleGestureDetector scaler;

    public PhotoView(Context context) {
        super(context);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(5f, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scaler.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
