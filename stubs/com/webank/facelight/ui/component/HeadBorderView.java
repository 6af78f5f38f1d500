// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: the face circle: the preview is covered outside it, its border shows the state. Called members
// only.
package com.webank.facelight.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class HeadBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int coverColor = Color.BLACK;
    private int borderColor = Color.WHITE;
    private int circleColor = Color.WHITE;
    private boolean showInfo;
    private RectF faceRect;

    public HeadBorderView(Context context) {
        this(context, null);
    }

    public HeadBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the face circle sits on the screen: 70% of its width, a fifth of its height from the top. */
    public static Rect getBorderRect(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int size = (int) (dm.widthPixels * 0.7f);
        int left = (dm.widthPixels - size) / 2;
        int top = (int) (dm.heightPixels * 0.2f);
        return new Rect(left, top, left + size, top + size);
    }

    public void setCoverColor(int color) {
        coverColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setCircleColor(int color) {
        circleColor = color;
        invalidate();
    }

    /** Whether the found face's box is drawn too. */
    public void setShowInfo(boolean show) {
        showInfo = show;
        invalidate();
    }

    public void setFaceRect(RectF rect) {
        faceRect = rect;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF circle = new RectF(getBorderRect(getContext()));
        Path cover = new Path();
        cover.setFillType(Path.FillType.EVEN_ODD);
        cover.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        cover.addOval(circle, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(coverColor);
        canvas.drawPath(cover, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(borderColor);
        canvas.drawOval(circle, paint);
        paint.setStrokeWidth(2);
        paint.setColor(circleColor);
        canvas.drawOval(new RectF(circle.left + 8, circle.top + 8, circle.right - 8, circle.bottom - 8), paint);
        if (showInfo && faceRect != null) {
            canvas.drawRect(faceRect, paint);
        }
    }
}
