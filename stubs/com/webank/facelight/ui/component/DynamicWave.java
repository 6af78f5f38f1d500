// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the "checking" fill that rises inside the face circle. Called members only.
package com.webank.facelight.ui.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DynamicWave extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float initHeight;
    private float endHeight;
    private float level;
    private ValueAnimator animator;

    public DynamicWave(Context context) {
        this(context, null);
    }

    public DynamicWave(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x66, 0x40, 0x9e, 0xff));
    }

    /** Height (from the bottom) the fill starts at. */
    public void setInitHeight(float height) {
        initHeight = height;
    }

    /** Height the fill can rise by, above the start. */
    public void setEndHeight(float height) {
        endHeight = height;
    }

    /** Rises to the given fraction of the end height over duration ms. */
    public void startWave(int duration, float fraction) {
        riseTo(fraction, duration, null);
    }

    /** Rises the rest of the way over duration ms, then tells the listener. */
    public void stopWave(int duration, final OnWaveStopListener listener) {
        riseTo(1f, duration, listener);
    }

    private void riseTo(float fraction, int duration, final OnWaveStopListener listener) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(level, fraction);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            level = (float) a.getAnimatedValue();
            invalidate();
        });
        if (listener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onWaveStop();
                }
            });
        }
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() - initHeight - endHeight * level;
        canvas.drawRect(0, top, getWidth(), getHeight() - initHeight, paint);
    }

    public interface OnWaveStopListener {
        void onWaveStop();
    }
}
