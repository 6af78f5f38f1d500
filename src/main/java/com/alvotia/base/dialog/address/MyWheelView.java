/*
 * A self-drawn wheel: onDraw paints the current item in the centre in dark grey and its neighbours
 * above and below in light grey, shifted by the finger's drag offset. Touch moves build up an
 * offset that is turned into whole item steps, and each step goes through setCurrentItem.
 * setCurrentItem clamps the index to the list and tells the change listeners only when the index
 * really changes. Adapters supply the item count and text, and swapping an adapter keeps the index
 * if it still fits.
 */
package com.alvotia.base.dialog.address;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the current item sits in the middle row; dragging moves it item
 * by item, and each change is reported to the change listeners.
 */
public class MyWheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<WheelChangeListener> changeListeners = new ArrayList<>();
    private ListWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * 40 dp in pixels, e.g. 120 px at density 3; it is also how far the finger must move for one
     * step.
     */
    private final int itemHeight;
    private float lastY;
    /**
     * Drag distance not yet turned into steps, in pixels; it is positive when the finger moves up,
     * which goes toward later items.
     */
    private float dragOffset;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (40 * density);
    }

    public void setViewAdapter(ListWheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // An index past the new list is pulled back, e.g. 7 with a 3-item list becomes 2, and an
        // empty list gives 0; no listener is told.
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        invalidate();
    }

    public ListWheelAdapter<?> getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // With no items the index is left as it is and nothing is redrawn.
        if (count == 0) {
            return;
        }
        // Clamped into range, e.g. -2 becomes 0, and 12 with 10 items becomes 9.
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterates over a copy, so a listener may add listeners during the call.
            for (WheelChangeListener listener : new ArrayList<>(changeListeners)) {
                listener.onWheelChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangeListener(WheelChangeListener listener) {
        changeListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An exact height from the parent wins; otherwise the height is rows times item height,
        // e.g. 5 × 40 dp.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight * visibleItems;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        float centerY = getHeight() / 2f;
        // One row past each visible edge is drawn as well, so rows slide in during a drag: 5
        // visible items give i from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = adapter.getItemText(index);
            if (text == null) {
                continue;
            }
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // Row i sits i item heights from the centre, moved up by the drag; subtracting half of
            // descent plus ascent centres the text vertically on that line.
            float y = centerY + i * itemHeight - dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text.toString(), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops the parent from taking over the gesture while the wheel is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                // The cast truncates toward zero: with 120 px items an offset of 250 gives 2 steps
                // and leaves 10, and -130 gives -1 and leaves -10.
                int steps = (int) (dragOffset / itemHeight);
                if (steps != 0) {
                    dragOffset -= steps * itemHeight;
                    setCurrentItem(currentItem + steps);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, a leftover of more than half an item moves one item further, e.g. 70
                // px with 120 px items; a smaller leftover is dropped.
                if (Math.abs(dragOffset) > itemHeight / 2f) {
                    setCurrentItem(currentItem + (dragOffset > 0 ? 1 : -1));
                }
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
