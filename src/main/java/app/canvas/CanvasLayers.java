/*
 * Gives callers one static way to call Canvas.saveLayerAlpha whatever the API level. Above
 * Lollipop it uses the overload without flags; otherwise it uses the deprecated overload with
 * ALL_SAVE_FLAG. Both methods return the save count that the canvas gives back.
 */
package app.canvas;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Calls the saveLayerAlpha overload that fits the running API level.
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasLayers
{
    /**
     * Only static helpers, so no instances.
     */
    private CanvasLayers()
    {
    }

    public static int saveLayerAlpha(@NonNull Canvas canvas,
                                     float left, float top, float right, float bottom, int alpha)
    {
        // The check is strictly greater, so API 21 itself still takes the flagged overload and
        // only API 22 and up skip it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        else
            //noinspection deprecation
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }

    public static int saveLayerAlpha(@NonNull Canvas canvas,
                                     @Nullable RectF bounds, int alpha)
    {
        // Bounds are passed through unchanged, null included.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            return canvas.saveLayerAlpha(bounds, alpha);
        else
            //noinspection deprecation
            return canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
    }
}
