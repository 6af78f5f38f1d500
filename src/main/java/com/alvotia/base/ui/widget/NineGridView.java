/*
 * Grid of up to nine picture views in three columns. setAdapter rebuilds the children and offers
 * each adapter call the view that was at the same index before, so it can be reused. onMeasure
 * makes every cell a square sized from the width and sets the height from the row count. onLayout
 * places each child by its index. Each view's click handler reports its index and view to the
 * listener.
 */
package com.alvotia.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out up to nine pictures from its adapter in a grid of three columns, square cells with a
 * small gap, and tells a listener which picture was tapped.
 */
public class NineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    /**
     * Views beyond the ninth are never requested from the adapter.
     */
    private static final int MAX = 9;

    private Adapter<?> adapter;
    private OnImageClickListener onImageClickListener;
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * A 4dp gap converted to pixels; for example, density 2.75 gives 11.
     */
    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter gives zero views and clears the grid; 12 items give 9.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX);
        // The old views are copied before clearing, so getView can receive the view previously at
        // the same index as convertView.
        List<ImageView> old = new ArrayList<>(imageViews);
        removeAllViews();
        imageViews.clear();
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i, i < old.size() ? old.get(i) : null);
            // The adapter must return an ImageView; any other view throws ClassCastException.
            ImageView imageView = (ImageView) view;
            final int position = i;
            // position is captured per view, and the listener field is read at tap time, so it can
            // be set after setAdapter.
            imageView.setOnClickListener(v -> {
                if (onImageClickListener != null) onImageClickListener.onImageClick(position, v);
            });
            imageViews.add(imageView);
            addView(imageView);
        }
        requestLayout();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.onImageClickListener = listener;
    }

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Cell side: for a width of 1080, no padding and a spacing of 12, (1080 - 24) / 3 = 352.
        int cell = (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
        int count = getChildCount();
        // Ceiling division: 4 children give 2 rows, and 0 children give 0.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        // max(cell, 0) keeps the spec non-negative when the padding and gaps exceed the width.
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) getChildAt(i).measure(cellSpec, cellSpec);
        // With two rows of 352 and a spacing of 12, the height is 2 * 352 + 12 = 716, plus the
        // vertical padding.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell is recomputed from the laid-out width and matches onMeasure when the parent
        // keeps the measured width.
        int cell = (r - l - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            // Index i goes to column i % 3 and row i / 3; for example, i = 4 is column 1, row 1.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    /** Supplies the grid's picture views. */
    public interface Adapter<T> {
        /**
         * convertView is the view that was at this index before the last setAdapter, or null.
         */
        View getView(int position, View convertView);

        int getCount();

        T getItem(int index);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }
}
