/*
 * Draws a loading spinner made of twelve capsule-shaped spokes around the center, each with a
 * different alpha. A ValueAnimator drives the rotation in 30-degree steps and invalidates on every
 * update. The spoke path is rebuilt only when the bounds size changes.
 */
package ui.progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class LoadingDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public Path arcPath;
    public int rotation = 0;

    public LoadingDrawable() {
        super();
        arcPath = new Path();
        // The animator counts from 30 to 3600 over 10 seconds, which is ten full turns, and
        // restarts forever. A null interpolator makes ValueAnimator run linearly.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000L);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The radius scales with width but is never below 1. For example, width 220 gives radius
        // 10, which makes a spoke from x 160 to 220 and 20 pixels thick, centered vertically.
        float radius = Math.max(1, width / 22f);
        // The path is cached, so it is rebuilt only when the bounds size changes.
        if (cachedWidth != width || cachedHeight != height) {
            arcPath.reset();
            arcPath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            arcPath.addRect(width - radius * 5, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            arcPath.addCircle(width - radius * 5, height / 2f, radius, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        // save and restore keep the spinner's rotations from affecting what the canvas draws
        // later.
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        for (int i = 0; i < 12; i++) {
            // Each spoke's alpha rises by 17 per step, starting at 85 for the first spoke. Each
            // extra 30-degree rotation adds up, so twelve spokes cover the full 360 degrees.
            paint.setAlpha(17 * (5 + i));
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(arcPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // snap the rotation to 30-degree steps
        int angle = ((Integer) valueAnimator.getAnimatedValue()).intValue() / 30 * 30;
        // For example, an animated value of 95 gives 90. Values above 360 are still valid rotation
        // angles.
        rotation = angle;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps the update listener from being added twice while the animation runs.
        // stop removes it, so a later start adds it exactly once again.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // All listeners are removed before cancel, so cancelling triggers no callbacks or
            // redraws. Calling stop when the animation is not running does nothing.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
