/*
 * Shows short, long or positioned toasts, catching and logging any Exception so a toast failure
 * does not reach the caller.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Null or empty text shows nothing here and in showShortToast.
     */
    public static void showLongToast(Context context, String text) {
        try {
            if (TextUtils.isEmpty(text)) return;
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShortToast(Context context, String text) {
        try {
            if (TextUtils.isEmpty(text)) return;
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other two, empty text is still shown. The gravity uses zero x and y offsets, and
     * newer Android versions may ignore it for text toasts.
     */
    public static void showToastWithGravity(Context context, String text, int gravity) {
        try {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
