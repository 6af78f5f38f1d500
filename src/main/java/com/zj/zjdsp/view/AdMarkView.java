/*
 * Layout for the ad mark whose background is a filled rounded rectangle. The fill color is
 * cornerStrokeColor, or defaultColor when that field is null. Only the two-argument constructor
 * inflates zj_dsp_ad_mark. The background is rebuilt on the first layout and on every layout whose
 * bounds changed.
 */
package com.zj.zjdsp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.zj.zjdsp.R;

public class AdMarkView extends LinearLayout {
    public String cornerColor;
    public String cornerStrokeColor;
    public ShapeDrawable cornerDrawable;
    public String defaultColor = "#90CCCCCC";

    public AdMarkView(Context context) {
        super(context);
    }

    public AdMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.zj_dsp_ad_mark, this, true);
    }

    public AdMarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdMarkView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Whichever value is returned goes to Color.parseColor, so it must be a format that method
     * accepts, such as "#FFFFFFFF".
     */
    public String getCornerStrokeColor() {
        return cornerStrokeColor != null ? cornerStrokeColor : defaultColor;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A new color set after layout takes effect only at the next layout that rebuilds the
        // drawable.
        if (cornerDrawable == null || changed) {
            // The eight values are x and y radius pairs for the four corners, so every corner is
            // rounded by 4 px.
            float[] floats = {4, 4, 4, 4, 4, 4, 4, 4};
            RectF rectF = new RectF(0, 0, 0, 20);
            RoundRectShape roundRectShape = new RoundRectShape(floats, rectF, null);
            cornerDrawable = new ShapeDrawable(roundRectShape);
            cornerDrawable.getPaint().setColor(Color.parseColor(getCornerStrokeColor()));
            cornerDrawable.getPaint().setStyle(Paint.Style.FILL);
            // Zero padding keeps the background from adding padding to the layout's content.
            Rect padding = new Rect(0, 0, 0, 0);
            cornerDrawable.setPadding(padding);
            setBackgroundDrawable(cornerDrawable);
        }
    }
}
