/*
 * Static helpers that fit camera output to the screen. They choose a preview size matching the
 * screen aspect, pick the size nearest a target under a maximum area, compute the display rotation
 * and preview transform, and read size and rotation from the default display. No state is shared.
 * The display helpers all fetch the display through getDefaultDisplay2.
 */
package camerautil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.webank.mbank.wecamera.config.feature.Size;

public class CameraSizeUtils {

    private static final String TAG = "CameraUtils";
    /**
     * Largest allowed difference between the width/height ratios of the preview and the screen.
     */
    private static final double ASPECT_TOLERANCE = 0.16;
    /**
     * Preview sizes with fewer than 153600 pixels are dropped.
     */
    private static final int MIN_PREVIEW_PIXELS = 480 * 320;

    public static Point choosePreviewSize(List<Size> supportPreviewSizes, Size screenResolution, int cameraOrientation, int displayOrientation) {
        if (supportPreviewSizes == null) {
            return null;
        }

        // Filtering runs on a copy, so removals do not touch the caller's list.
        List<Size> previewList = new ArrayList<>(supportPreviewSizes);

        // True when the two orientations differ by 90 or 270 degrees. For example, camera 90 and
        // display 0 give 90 vs 0, so width and height are swapped before being compared with the
        // screen.
        boolean isCameraSideChange = (cameraOrientation % 180) != (displayOrientation % 180);
        double screenRatio = (double) screenResolution.width / (double) screenResolution.height;

        for (Iterator<Size> iterator = previewList.iterator(); iterator.hasNext(); ) {
            Size size = iterator.next();
            int previewW = size.getWidth();
            int previewH = size.getHeight();
            if (previewW * previewH < MIN_PREVIEW_PIXELS) {
                iterator.remove();
                continue;
            }

            int outW = isCameraSideChange ? previewH : previewW;
            int outH = isCameraSideChange ? previewW : previewH;
            double previewRatio = (double) outW / (double) outH;

            // Example: screen 1080x1920 has ratio 0.5625. With a side change, preview 1920x1080
            // becomes 1080x1920 and is kept, while 1280x960 becomes 960x1280, ratio 0.75, which is
            // 0.1875 off and is removed.
            if (Math.abs(previewRatio - screenRatio) > ASPECT_TOLERANCE) {
                iterator.remove();
                continue;
            }

            if (outW == screenResolution.width && outH == screenResolution.height) {
                // The returned point uses the camera's own unswapped width and height.
                Point bestSize = new Point(previewW, previewH);
                Log.d(TAG, "found preview resolution exactly matching screen resolutions: " + bestSize);
                return bestSize;
            }
        }

        // With no exact match, the first surviving size in input order is returned.
        if (!previewList.isEmpty()) {
            Size maxSize = previewList.get(0);
            Point bestSize = new Point(maxSize.width, maxSize.height);
            Log.d(TAG, "using largest suitable preview resolution: " + bestSize);
            return bestSize;
        }

        if (previewList.isEmpty()) {
            // Fallback: 640x480 from the unfiltered list if present, otherwise null.
            for (Size size : supportPreviewSizes) {
                if (size.width == 640 && size.height == 480) {
                    return new Point(size.width, size.height);
                }
            }
        }

        return null;
    }

    public static int calculateDisplayOrientation(
            CameraFacing facing, int displayOrientation, int sensorOrientation) {
        if (facing == CameraFacing.FRONT) {
            // Front camera, e.g. sensor 270 and display 0: (360 - 270) % 360 = 90; sensor 270 and
            // display 90 gives 0.
            return (360 - ((sensorOrientation + displayOrientation) % 360)) % 360;
        }
        // Adding 360 keeps the result non-negative, e.g. sensor 0 and display 270 gives 90.
        int rotation = (sensorOrientation - displayOrientation + 360) % 360;
        return rotation;
    }

    private static Display getDefaultDisplay2(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay();
    }

    public static Size findClosestSize(List<Size> dst, List<Size> src, Size max, Size target) {
        // When dst is non-null it is pruned in place and src is used only for membership checks;
        // otherwise src itself is pruned. Either way, the caller's list loses every size whose
        // area exceeds max.
        List<Size> cloneSrc = dst != null ? dst : src;
        double targetRatio = (double) target.width / (double) target.height;
        Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        double minDiffSize = Double.MAX_VALUE;
        for (Iterator<Size> iterator = cloneSrc.iterator(); iterator.hasNext(); ) {
            Size size = iterator.next();
            if (size.area() > max.area()) {
                iterator.remove();
            }
        }

        for (Size size : cloneSrc) {
            double ratio = (double) size.width / size.height;
            // The first pass accepts only ratios within 0.001 of the target. Among those that are
            // also in src, it picks the height nearest the target height.
            if (Math.abs(ratio - targetRatio) > 0.001) {
                continue;
            }
            if (Math.abs(size.height - target.height) < minDiffSize && src.contains(size)) {
                minDiffSize = Math.abs(size.height - target.height);
                optimalSize = size;
            }
        }

        // If no size had the same ratio, the nearest height is chosen regardless of ratio. The
        // result stays null when no remaining size is in src.
        if (optimalSize == null) {
            for (Size size : cloneSrc) {
                if (Math.abs(size.height - target.height) < minDiff && src.contains(size)) {
                    minDiff = Math.abs(size.height - target.height);
                    optimalSize = size;
                }
            }
        }
        return optimalSize;
    }


    public static Matrix createPreviewMatrix(CameraFacing cameraFacing, int cameraOrientation) {

        Matrix matrix = new Matrix();

        // preview is mirror,so mirror it back
        if (cameraFacing == CameraFacing.FRONT) {
            matrix.setScale(-1, 1);
        }

        // postRotate applies the rotation after the mirror scale, so the flip happens in unrotated
        // coordinates.
        matrix.postRotate(cameraOrientation);
        return matrix;
    }


    public static Point getRealDisplaySize(Context context) {
        Point screenResolution = new Point();
        Display display = getDefaultDisplay2(context);
        // From API 17 the real size is read without subtracting window decor; older versions fall
        // back to getWidth and getHeight.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(screenResolution);
        } else {
            screenResolution.set(display.getWidth(), display.getHeight());
        }
        Log.i(TAG, String.format("real display size:%d,%d",
                screenResolution.x,
                screenResolution.y));
        return screenResolution;
    }

    public static int getDisplayRotation(Context context) {
        Display display = getDefaultDisplay2(context);
        // The value is a Surface.ROTATION_* constant, not degrees.
        return display.getOrientation();
    }

    public static int getDisplayDegrees(Context context) {
        Display display = getDefaultDisplay2(context);
        int rotation = display.getOrientation();
        return surfaceRotationToDegrees(rotation);
    }

    public static int surfaceRotationToDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;

            default:
                // Values that are not one of the four constants map to 0 degrees.
                return 0;
        }
    }

    public static Rect getScreenRect() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }

}
